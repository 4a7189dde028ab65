/*
 * Holds the saved state of a suspended call run by SuspendOwner; resuming stores the result, sets
 * the top bit of labelBits, and runs the owner again with this object.
 */
package unnamed;

public final class ContinuationState2 extends ScopedNode {
    public SuspendState spilled;
    public Object result;
    public int labelBits;
    public final SuspendOwner owner;

    public ContinuationState2(SuspendOwner suspendOwner, ScopedNode continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.labelBits |= 1 << 31;
        return this.owner.run(this);
    }
}
