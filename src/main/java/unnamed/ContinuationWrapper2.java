/*
 * Continuation for a suspending StateMachine.step call. On resumption it records the incoming
 * result in state and re-enters step with itself, so step can continue from the fields saved on
 * this object.
 */
package unnamed;

public final class ContinuationWrapper2 extends ScopedNode {
    public final StateMachine machine;
    public Object result;
    public Object lastValue;
    public int flags;
    public RequestHolder owner;
    public long savedOffset;
    public Object state;

    public ContinuationWrapper2(StateMachine machine, ScopedNode scopedNode) {
        super(scopedNode);
        this.machine = machine;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        // Setting the sign bit of flags before re-entering step marks this object as resumed and
        // keeps the other bits unchanged.
        this.flags |= Integer.MIN_VALUE;
        return this.machine.step(null, 0L, null, this);
    }
}
