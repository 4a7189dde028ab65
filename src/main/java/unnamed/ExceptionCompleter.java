/*
 * Completes a pending continuation with a failure. It takes the failure from the future first. If
 * there are waiters, it races on the waiter's state field with Unsafe compare-and-swap, then
 * completes the future. When no waiters remain, it cleans up.
 */
package unnamed;

import sun.misc.Unsafe;

public final class ExceptionCompleter extends CompletableBase {
    public final PendingContinuation future;

    public ExceptionCompleter(PendingContinuation future) {
        this.future = future;
    }

    @Override // unnamed.CompletableBase
    public final void completeWithError(Throwable throwable) {
        ChannelBase result = createResult();
        PendingContinuation future = this.future;
        // Taken before the loop because the swap below may store this same failure in the waiter.
        Throwable failure = future.takeFailure(result);
        if (future.hasWaiters()) {
            Waiter waiter = (Waiter) future.waiter;
            long j = Waiter.offset;
            casLoop:
            while (true) {
                // Volatile read of the waiter state at its field offset; each outer pass reads it
                // again.
                Object state = UnsafeHolder.unsafe.getObjectVolatile(waiter, j);
                Sentinel sentinel = UiHelpers.reusableClaimedState;
                // If the waiter holds the shared claimed sentinel, the failure is swapped in and
                // the method returns without completing the future. A failed swap is retried only
                // while the sentinel is still there; after that the outer loop starts over.
                if (Builders.equal(state, sentinel)) {
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.unsafe;
                        if (unsafe.compareAndSwapObject(waiter, Waiter.offset, sentinel, failure)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(waiter, j) == sentinel);
                    continue;
                }
                // A Throwable already in the slot means a failure was stored earlier, and nothing
                // more is done.
                if (state instanceof Throwable) {
                    return;
                }
                // Any other state is cleared to null. Once that succeeds, the loop exits so the
                // future is completed.
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.unsafe;
                    if (unsafe.compareAndSwapObject(waiter, Waiter.offset, state, null)) {
                        break casLoop;
                    }
                } while (unsafe.getObjectVolatile(waiter, j) == state);
            }
        }
        future.complete(failure);
        // Cleanup runs only once the future reports no waiters.
        if (future.hasWaiters()) {
            return;
        }
        future.cleanup();
    }
}
