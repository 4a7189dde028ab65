/*
 * Continuation that stores the resumed result and re-enters awaitTasks on its owner.
 */
package unnamed;

public final class ResultContinuation2 extends ScopedNode {
    public Object result;
    public int label;
    public final RuntimeDriver owner;

    public ResultContinuation2(RuntimeDriver runtimeDriver, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = runtimeDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this continuation back to awaitTasks.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitTasks(this);
    }
}
