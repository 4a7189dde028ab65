/*
 * Resumption state for a suspending collect: invokeSuspend stores the resumed value in result,
 * sets the sign bit of labelBits, and calls collect again passing itself.
 */
package unnamed;

public final class ResultContinuation3 extends ScopedNode {
    public CoroutineScope2 owner;
    public PointerEventPass sharedFlow;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendFunctions.collect(null, null, this);
    }

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }
}
