/*
 * Continuation frame for a controller model: each resume stores the result, sets the top bit of
 * label with Integer.MIN_VALUE and calls model.resume with itself.
 */
package unnamed;

public final class SuspendStateMachine extends ScopedNode {
    public ControllerModel savedModel;
    public Object result;
    public int label;
    public final ControllerModel model;

    public SuspendStateMachine(ControllerModel controllerModel, ScopedNode scopedNode) {
        super(scopedNode);
        this.model = controllerModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.model.resume(this);
    }
}
