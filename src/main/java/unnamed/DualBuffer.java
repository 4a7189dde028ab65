/*
 * Owns two Dispatchers created together; flush signals only the front one with
 * DispatchSignals.DEFAULT.
 */
package unnamed;

public final class DualBuffer {
    public final Dispatcher front;
    public final Dispatcher back;

    public final void flush() {
        this.front.dispatch(DispatchSignals.DEFAULT);
    }

    public DualBuffer() {
        this.front = new Dispatcher();
        this.back = new Dispatcher();
    }
}
