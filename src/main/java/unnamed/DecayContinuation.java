/*
 * Continuation frame for DecayRunner.run. amount, host, result and label persist across a
 * suspension. On resume it stores the incoming value, sets the label's sign bit and calls run
 * again with this frame as the last argument.
 */
package unnamed;

public final class DecayContinuation extends ContinuationBase {
    public float amount;
    public Decayer host;
    public Object resumeValue;
    public DecayState result;
    public int label;
    public final DecayRunner scope;

    public DecayContinuation(DecayRunner runner, ContinuationBase continuation) {
        super(continuation);
        this.scope = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.scope.run(null, null, 0.0f, 0.0f, this);
    }
}
