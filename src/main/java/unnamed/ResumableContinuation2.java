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
        // Returns the owner's result, which is the suspension marker only when the owner
        // actually suspended.
        return this.owner.e(null, this);
    }
}
