/*
 * A mutable record pairing a RequestTarget and a timestamp with a layer controller and a ready
 * flag. The controller starts null and the flag false.
 */
package unnamed;

public final class PendingRequest {
    public NativeMapController layer;
    public boolean ready;
    public final long timestamp;
    public final RequestTarget target;

    public PendingRequest(RequestTarget requestTarget, long timestamp) {
        this.target = requestTarget;
        this.timestamp = timestamp;
        this.layer = null;
        this.ready = false;
    }
}
