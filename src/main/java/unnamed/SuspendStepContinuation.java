/*
 * Holds the state that RequestQueue.processItem keeps across a suspension. Its fields save the
 * locals needed to resume. invokeSuspend stores the delivered result, sets the sign bit of
 * stateFlags and calls processItem again with a null item and this continuation.
 */
package unnamed;

public final class SuspendStepContinuation extends ScopedNode {
    public RequestHandler handler;
    public RequestItem item;
    public Throwable failure;
    public long timestamp;
    public int counter;
    public Object result;
    public int stateFlags;
    public final RequestQueue owner;

    public SuspendStepContinuation(RequestQueue owner, ScopedNode parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, and the other flag bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.processItem((RequestItem) null, (ScopedNode) this);
    }
}
