/*
 * Continuation frame for SuspendingOperation. It saves the value it is resumed with and calls
 * owner.run with itself, so the run can continue from its saved label.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationFrame {
    /**
     * Value passed to the latest invokeSuspend.
     */
    public Object result;
    public int label;
    public final SuspendingOperation owner;

    public ResumeContinuation2(SuspendingOperation owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 置最高位后重新进入挂起方法
        this.label |= 0x80000000;
        return this.owner.run(null, null, this);
    }
}
