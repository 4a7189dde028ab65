/*
 * Drops one reference on a shared target at most once per handle; the kind byte, set by the chosen
 * constructor, picks a SharedResource or a ResourceRequestGuard. close atomically moves closed
 * from 0 to 1 first, so later or concurrent calls do nothing. It then decrements the target's
 * packed atomic counter in a compare-and-set loop. When the decrement lands on the flagged,
 * zero-count state, it runs that target's final step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedHandle implements AutoCloseable {
    public final byte kind;
    public final AutoCloseable resource;
    /**
     * 0 while open; the first close sets it to 1 and it never returns to 0.
     */
    public final AtomicInteger closed;
    public RefCountedHandle(SharedResource sharedResource) {
        kind = 0;
        this.resource = sharedResource;
        this.closed = new AtomicInteger(0);
    }
    public RefCountedHandle(ResourceRequestGuard resourceRequestGuard) {
        kind = 1;
        this.resource = resourceRequestGuard;
        this.closed = new AtomicInteger(0);
    }
    @Override
    public final void close() {
        switch (kind) {
            case 0:
                if (this.closed.compareAndSet(0, 1)) {
                    SharedResource shared = (SharedResource) this.resource;
                    AtomicInteger counter = shared.counter;
                    int current;
                    int next;
                    do {
                        current = counter.get();
                        // The low 30 bits hold the count and bit 30 is a separate flag, so
                        // 0x40000003 is a count of 3 with the flag set.
                        int count = current & 1073741823;
                        // A zero count is reported through Failures.fail and the counter is left
                        // unchanged.
                        if (count <= 0) {
                            Failures.fail(shared.name.concat(" count underflow"));
                            return;
                        }
                        // the last reference of a resource marked for release moves the counter to its final state
                        if (count == 1 && (current & 1073741824) != 0) {
                            // For example, 0x40000001 becomes Integer.MIN_VALUE, with only the
                            // sign bit left. A plain decrement keeps the flag, so 0x40000003
                            // becomes 0x40000002.
                            next = Integer.MIN_VALUE;
                        } else {
                            next = current - 1;
                        }
                    } while (!counter.compareAndSet(current, next));
                    DepthLocal depth = (DepthLocal) shared.scope.depth;
                    Integer num = (Integer) depth.get();
                    // An absent depth counts as 0; a value that reaches 0 is removed instead of
                    // being stored.
                    int remaining = (num != null ? num.intValue() : 0) - 1;
                    if (remaining == 0) {
                        depth.remove();
                    } else {
                        depth.set(Integer.valueOf(remaining));
                    }
                    // The released flag moving from 0 to 1 lets onRelease fire once for the shared
                    // resource, even across several handles.
                    if (next == Integer.MIN_VALUE && shared.released.compareAndSet(0, 1)) {
                        shared.onRelease.fire();
                    }
                }
                return;
            default:
                if (this.closed.compareAndSet(0, 1)) {
                    ResourceRequestGuard resourceRequestGuard = (ResourceRequestGuard) this.resource;
                    int current;
                    int next;
                    do {
                        current = resourceRequestGuard.activeCount.get();
                        // Here the low 31 bits hold the count and the sign bit is the flag.
                        if ((current & Integer.MAX_VALUE) <= 0) {
                            Checks.failState("ResourceRequestHandle operation count underflow");
                            return;
                        }
                        next = current - 1;
                    } while (!resourceRequestGuard.activeCount.compareAndSet(current, next));
                    // Finishes only when the flag is set and the count has just reached zero:
                    // 0x80000001 becomes 0x80000000 and calls tryFinish, while 1 becoming 0 does
                    // not.
                    if ((((-2147483648) & next) != 0) && (next & Integer.MAX_VALUE) == 0) {
                        resourceRequestGuard.tryFinish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
