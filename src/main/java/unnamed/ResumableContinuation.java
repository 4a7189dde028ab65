/*
 * Resumes a suspended call on the native map session. It stores the result, sets the top bit of
 * the label state, and re-enters acquireAndRun with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends ScopedNode {
    public Object value;
    public int labelState;
    public final NativeMapSession owner;

    public ResumableContinuation(NativeMapSession nativeMapSession, ScopedNode completion) {
        super(completion);
        this.owner = nativeMapSession;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.acquireAndRun(null, this);
    }
}
