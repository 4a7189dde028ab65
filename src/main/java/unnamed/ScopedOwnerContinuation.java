/*
 * Stores the resumed result, sets the top bit of label while keeping its lower bits, then hands
 * itself back to owner.resume and returns whatever that returns.
 */
package unnamed;

public final class ScopedOwnerContinuation extends ScopedNode {
    public int label;
    public Object result;
    public final ScopedOwner owner;

    public ScopedOwnerContinuation(ScopedOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.owner.resume(null, this);
    }
}
