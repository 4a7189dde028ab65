/*
 * Continuation that resumes ExecutionTask.execute: it stores the resumed result, sets the top bit
 * of label and re-enters execute passing itself as the continuation.
 */
package unnamed;

public final class ExecutionContinuation extends ScopedNode {
    public Object result;
    public int label;
    public SuspendMarker suspendMarker;
    public final ExecutionTask this$0;

    public ExecutionContinuation(ExecutionTask task, Continuation continuation) {
        super(continuation);
        this.this$0 = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.execute(null, this);
    }
}
