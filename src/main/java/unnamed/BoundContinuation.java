/*
 * Continuation for AnchorDragState.animateToAnchor: invokeSuspend saves the resumed result, sets
 * the sign bit of label, and calls that method again, passing itself.
 */
package unnamed;

public final class BoundContinuation extends Coroutines {
    public final AnchorDragState owner;
    public Object result;
    public int label;

    public BoundContinuation(AnchorDragState animatedDraggable, Coroutines completion) {
        super(completion);
        this.owner = animatedDraggable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToAnchor(null, null, null, this);
    }
}
