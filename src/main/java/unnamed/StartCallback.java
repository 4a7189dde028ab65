/*
 * When onStart is called, passes Unit.a to the held continuation's h method, ignoring which owner
 * started.
 */
package unnamed;

public final class StartCallback implements LifecycleCallbacks {
    public final CancellableContinuation target;

    public StartCallback(CancellableContinuation cancellableContinuation) {
        this.target = cancellableContinuation;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.target.h(Unit.a);
    }
}
