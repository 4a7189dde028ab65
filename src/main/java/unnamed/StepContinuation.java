/*
 * Continuation for a suspending StepMachine.step call. On resumption it stores the result, sets
 * the sign bit of label to mark the call as resumed, and re-enters step with itself.
 */
package unnamed;

public final class StepContinuation extends ScopedNode {
    public final StepMachine owner;
    public int label;
    public Object lastValue;
    public Object result;

    public StepContinuation(StepMachine stepMachine, Continuation continuation) {
        super(continuation);
        this.owner = stepMachine;
    }

    @Override // unnamed.ScopedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step((Object) null, this);
    }
}
