/*
 * A continuation frame for RequestQueue.load. On resume it stores the result, sets the sign bit of
 * label, and calls load again with itself so load can continue from this frame.
 */
package unnamed;

import java.util.List;

public final class SuspendingContinuation extends SuspendFrame {
    public List items;
    public long offset;
    public Object result;
    public int label;
    public final RequestQueue owner;

    public SuspendingContinuation(RequestQueue owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit of label and keeps its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
