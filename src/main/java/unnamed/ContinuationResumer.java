/*
 * Captures a resumed result and hands control back to the owning NativeMapController's
 * continueWith.
 */
package unnamed;

public final class ContinuationResumer extends ScopedNode {
    public Object result;
    public int resumeState;
    public final NativeMapController owner;

    public ContinuationResumer(NativeMapController owner, ScopedNode uCont) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of resumeState and leaves the other bits as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
