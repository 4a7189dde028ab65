/*
 * Continuation frame that records the resumed value, sets the sign bit of flags, and hands itself
 * back to owner.resume with two null arguments.
 */
package unnamed;

public final class ContinuationState extends ScopedNode {
    public StateRef state;
    public Object result;
    public final ContinuationOwner owner;
    public int flags;

    public ContinuationState(ContinuationOwner owner, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
