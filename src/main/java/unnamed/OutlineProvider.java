/*
 * The outline defaults to the shared empty outline unless an implementer overrides it.
 */
package unnamed;

public interface OutlineProvider extends MapEventSource2 {
    default FloatUtils outline() {
        return OutlineDefaults.empty;
    }
}
