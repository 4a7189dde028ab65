/*
 * Continuation for LayerSyncController.runSuspending. When resumed, it stores the result, sets the
 * sign bit of labelBits, and calls runSuspending again with itself as the frame.
 */
package unnamed;

public final class SuspendedCall extends ScopedNode {
    public Object result;
    public int labelBits;
    public final LayerSyncController owner;

    public SuspendedCall(LayerSyncController u, ScopedNode cont) {
        super(cont);
        this.owner = u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runSuspending(null, null, this);
    }
}
