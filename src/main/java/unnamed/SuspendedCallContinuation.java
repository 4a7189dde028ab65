/*
 * Continuation that stores the resumed value in input, sets label's sign bit, and calls
 * DelayHelpers.await(0L, null, this) again.
 */
package unnamed;

public final class SuspendedCallContinuation extends Coroutines {
    public ObjectHolder owner;
    public Object input;
    public int label;

    public SuspendedCallContinuation(ContinuationRef completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return DelayHelpers.await(0L, null, this);
    }
}
