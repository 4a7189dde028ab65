/*
 * Resume hook for a suspending call on ViewModelLazy. It stores the incoming result, sets the sign
 * bit of label and re-enters owner.resumeWith with itself.
 */
package unnamed;

public final class SuspendingWrapper extends ScopedNode {
    public Object result;
    public int label;
    public final ViewModelLazy owner;

    public SuspendingWrapper(ViewModelLazy viewModelLazy, ScopedNode scopedNode) {
        super(scopedNode);
        this.owner = viewModelLazy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(this);
    }
}
