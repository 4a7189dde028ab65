/*
 * A continuation step that stores the result it is resumed with, marks span, and re-enters the
 * owner's continueWith, passing itself.
 */
package unnamed;

public final class ResultContinuation extends ScopedNode {
    public final NativeMapController owner;
    public int span;
    public Object value;

    public ResultContinuation(NativeMapController owner, ScopedNode parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.value = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit of span and leaves the lower bits as they
        // were.
        this.span |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
