/*
 * Continuation frame that stores the resumed result, sets the top bit of label with
 * Integer.MIN_VALUE, and calls owner.resume with null and itself.
 */
package unnamed;

public final class ResumeContinuation extends ScopedNode {
    public Object savedValue;
    public Object result;
    public int label;
    public final Owner owner;

    public ResumeContinuation(Owner owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
