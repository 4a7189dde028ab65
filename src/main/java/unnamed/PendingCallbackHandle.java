/*
 * Cancels a scheduled task by passing the same Runnable instance it was created with to the
 * owner's handler removeCallbacks.
 */
package unnamed;

public final class PendingCallbackHandle implements Cancellable {
    public final CallbackScheduler owner;

    public final Runnable task;

    public PendingCallbackHandle(CallbackScheduler owner, Runnable runnable) {
        this.owner = owner;
        this.task = runnable;
    }

    @Override
    public final void cancel() {
        Runnable task = this.task;
        owner.handler.removeCallbacks(task);
    }
}
