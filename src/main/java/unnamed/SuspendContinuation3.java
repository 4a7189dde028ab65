/*
 * Continuation that resumes owner.collect. invokeSuspend stores the resumed value in result and
 * sets the sign bit of label to mark a resumption. It then re-enters collect with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends ScopedNode {
    public Object result;
    public final StateFlowLike owner;
    public int label;

    public SuspendContinuation3(StateFlowLike owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
