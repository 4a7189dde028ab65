/*
 * Nested-scroll callbacks whose defaults consume nothing. Both scroll hooks return 0 and both
 * fling hooks return a zero VelocityValue, so an implementer overrides only the phases it handles.
 */
package unnamed;

public interface NestedScrollCallbacks {
    default Object onPostFling(long consumed, long available, Continuation continuation) {
        return new VelocityValue(0L);
    }

    default long onPostScroll(int consumed, long available, long remaining) {
        return 0;
    }

    default Object onPreFling(long cras, Continuation continuation) {
        return new VelocityValue(0L);
    }

    default long onPreScroll(long available, int source) {
        return 0;
    }
}
