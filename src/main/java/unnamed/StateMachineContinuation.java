/*
 * Continuation for Session.run: invokeSuspend stores the result, sets the sign bit of label and
 * calls run again, passing itself.
 */
package unnamed;

public final class StateMachineContinuation extends Coroutines {
    public final Session owner;
    public Object result;
    public int label;

    public StateMachineContinuation(Session handle, Coroutines completion) {
        super(completion);
        this.owner = handle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
