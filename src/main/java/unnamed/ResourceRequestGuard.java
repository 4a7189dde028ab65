/*
 * Counts active handles on one resource request and runs a release action after the guard is
 * closed with no handles left. acquire adds a handle unless the guard is closed. close sets the
 * closed bit, and tryFinish runs the action when both conditions hold.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceRequestGuard implements AutoCloseable {
    // High bit marks the guard as closed; the low bits count active handles.
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final TypedHolder releaser;
    public final AtomicInteger pendingCount = new AtomicInteger(0);
    public final AtomicInteger finishedCount = new AtomicInteger(0);

    public ResourceRequestGuard(ActionTask activeRequest) {
        this.releaser = new TypedHolder(activeRequest);
    }

    /**
     * Sets the closed bit with a compare-and-set loop, and a guard already closed only retries
     * finishing. For example, count 0 becomes 0x80000000 with zero low bits, so finishing is tried
     * at once.
     */
    public final void releaseRef() {
        AtomicInteger ref;
        int current;
        int next;
        do {
            ref = this.activeCount;
            current = ref.get();
            if ((current & Integer.MIN_VALUE) != 0) {
                tryFinish();
                return;
            }
            next = current | Integer.MIN_VALUE;
        } while (!ref.compareAndSet(current, next));
        if ((next & Integer.MAX_VALUE) == 0) {
            tryFinish();
        }
    }

    public final void tryFinish() {
        int iDec = this.activeCount.get();
        if ((iDec & Integer.MIN_VALUE) != 0 && (iDec & Integer.MAX_VALUE) == 0) {
            TypedHolder typedHolder = this.releaser;
            // Only one caller can move the counter from 1 to 2, so the action runs at most once
            // even under concurrent calls.
            if (((AtomicInteger) typedHolder.secondary).compareAndSet(1, 2)) {
                ((ActionTask) typedHolder.primary).run();
            }
        }
    }

    public final RefCountedHandle acquire() {
        while (true) {
            AtomicInteger ref = this.activeCount;
            int current = ref.get();
            if ((Integer.MIN_VALUE & current) != 0) {
                throw new ResourceException("ResourceRequestHandle is already closed", -2, -2);
            }
            // A count at Integer.MAX_VALUE leaves the loop and fails instead of overflowing into
            // the closed bit.
            if ((current & Integer.MAX_VALUE) >= Integer.MAX_VALUE) {
                break;
            }
            // A failed compare-and-set means another thread changed the count or closed the guard,
            // so the loop re-reads and checks again.
            if (ref.compareAndSet(current, current + 1)) {
                return new RefCountedHandle(this);
            }
        }
        Checks.fail("too many active ResourceRequestHandle operations");
        return null;
    }

    @Override
    public final void close() {
        releaseRef();
    }
}
