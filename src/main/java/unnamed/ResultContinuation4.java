/*
 * Continuation state for a suspend call: invokeSuspend saves the result, sets the sign bit of
 * label, and re-enters SuspendHelper.resume with itself.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationBase {
    public TargetHolder holder;
    public CoroutineScope2 scope;
    public Object result;
    public int label;

    public ResultContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.resume(null, 0L, this);
    }
}
