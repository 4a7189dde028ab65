/*
 * An IllegalStateException that keeps its message in its own field; getMessage returns that field,
 * since the superclass is given no message.
 */
package unnamed;

public final class StateException2 extends IllegalStateException {
    public final String message;

    public StateException2(String str) {
        this.message = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
