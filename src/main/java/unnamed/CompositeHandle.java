/*
 * A handle pairing a route state with an optional inner handle: release passes through to the
 * inner handle, and it counts as valid only while the route's manager accepts the route and the
 * inner handle is absent or itself valid.
 */
package unnamed;

public final class CompositeHandle implements Handle {
    public final RouteState owner;
    public final Handle delegate;

    public CompositeHandle(RouteState routeState, Handle handle) {
        this.owner = routeState;
        this.delegate = handle;
    }

    @Override
    public final void release() {
        Handle handle = this.delegate;
        if (handle != null) {
            handle.release();
        }
    }

    @Override
    public final boolean isValid() {
        RouteState owner = this.owner;
        if (owner.manager.validate(owner)) {
            Handle handle = this.delegate;
            if (handle == null || handle.isValid()) {
                return true;
            }
        }
        return false;
    }
}
