/*
 * Controller that holds replaceable composable content and a MutableState2, which updateState
 * overwrites. Construction installs a pointer-input modifier whose dispatcher refers back to this
 * controller.
 */
package unnamed;

public final class StatefulController extends ControllerBase implements ValueHolder, Updatable {
    public ComposableLambda content;
    public final MutableState2 state;

    public StatefulController(ComposableLambda composableLambda) {
        this.content = composableLambda;
        this.state = new MutableState2(null, Initial.INSTANCE);
        addModifier(new PointerInputNode(null, null, null, new PointerInputDispatcher(this, (byte) 9)));
    }

    @Override // unnamed.Updatable
    public final void updateState(StateValue stateValue) {
        this.state.setValue(stateValue);
    }
}
