package unnamed;

public final class ResumableContinuation2 extends t90 {
    public Object result;
    public int label;
    public final xh3 owner;

    public ResumableContinuation2(xh3 owner, s90 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before the owner is re-entered.
        label |= Integer.MIN_VALUE;
        this.owner.e(null, this);
        // Always reports suspension to the caller; the result reaches the owner through this
        // continuation.
        return db0.COROUTINE_SUSPENDED;
    }
}
