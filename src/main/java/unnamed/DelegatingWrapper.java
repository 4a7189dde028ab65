/*
 * Holds one EventDelegate as a MapEventSource, with no behavior of its own.
 */
package unnamed;

public final class DelegatingWrapper implements MapEventSource {
    public final EventDelegate delegate;

    public DelegatingWrapper(EventDelegate delegate) {
        this.delegate = delegate;
    }
}
