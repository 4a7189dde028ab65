/*
 * On each invoke, casts target to the type its mode expects and starts a suspending gesture
 * routine with the given continuation. If the routine returns the suspension marker, invoke
 * returns it at once so the caller suspends. Any other result is discarded and unit is returned. A
 * target of the wrong type for its mode throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Starts the gesture detection selected by mode on the given target.
public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final byte mode;
    /**
     * Expected type by mode: 0 PressHandlerNode, 1 GestureNode, 2 SliderController, 3 ValueSource,
     * 4 UnaryFunction, 5 ScrollableNode, 6 MediaSessionState, 7 SelectionNode, 8 TextFieldNode, 9
     * ContextMenuTarget, and ControllerModel for all others.
     */
    public final Object target;

    public PointerInputDispatcher(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(PointerScope scope, Resumable continuation) {
        // Every branch compares its result with this marker only, by identity.
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Object unit = UnitValue.INSTANCE;
        Object result;
        switch (this.mode) {
            case 0:
                // Modes 0, 1, 8 and 9 all run through NodeUtils.awaitGestures, each with a
                // different block built around the target.
                result = NodeUtils.awaitGestures(scope, new GestureLoop((PressHandlerNode) this.target, null, (byte) 0), continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 1:
                result = NodeUtils.awaitGestures(scope, new GestureLoop((GestureNode) this.target, null, (byte) 1), continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 2:
                // Mode 2 runs its block inside Scopes.runScoped rather than awaitGestures.
                result = Scopes.runScoped(new ScopedGestureBlock(scope, (SliderController) this.target, null, (byte) 16), continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 3:
                ValueSource action = (ValueSource) this.target;
                // The target is wrapped in an ErrorAction with code 4 and passed as the third
                // argument. The trailing 7 is passed through unchanged.
                result = TapGestures.detect(scope, null, null, new ErrorAction(action, (byte) 4), continuation, 7);
                if (result == suspended) {
                    return result;
                }
                break;
            case 4:
                PointerEventBlock block = new PointerEventBlock((UnaryFunction) this.target, null, (byte) 1);
                // This assumes the scope also implements AwaitingPointerScope.
                result = ((AwaitingPointerScope) scope).awaitEventScope(block, continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 5:
                // The drag config is read from dragState each time invoke runs, so the latest
                // value is used.
                result = ArgumentChecks.detectGestures(scope, (DragConfig) ((ScrollableNode) this.target).dragState.getValue(), null, continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 6:
                MediaSessionState state = (MediaSessionState) this.target;
                result = ArgumentChecks.detectGestures(scope, state.listenerHolder, state.renderer, continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 7:
                SelectionNode selection = (SelectionNode) this.target;
                // Passes both a press block and a SelectionAction for the same node, with trailing
                // argument 3.
                result = TapGestures.detect(scope, null, new SelectionPressBlock(selection, null), new SelectionAction(selection, (byte) 2), continuation, 3);
                if (result == suspended) {
                    return result;
                }
                break;
            case 8:
                result = NodeUtils.awaitGestures(scope, new LongPressBlock((TextFieldNode) this.target, null, (byte) 2), continuation);
                if (result == suspended) {
                    return result;
                }
                break;
            case 9:
                // Builds a reference to the target's tryShowContextMenu and wraps it in a
                // GestureLoop with code 2.
                MethodReference reference = new MethodReference(1, (ContextMenuTarget) this.target, ContextMenuTarget.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 17);
                result = NodeUtils.awaitGestures(scope, new GestureLoop(reference, null, (byte) 2), continuation);
                // Any result that is not a suspension becomes unit before the shared check.
                if (result != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return result;
                }
                break;
            default:
                ControllerModel model = (ControllerModel) this.target;
                // The fallback mode uses the model's dragConfig and dragCallback.
                result = ArgumentChecks.detectGestures(scope, model.dragConfig, model.dragCallback, continuation);
                if (result == suspended) {
                    return result;
                }
        }

        return unit;
    }
}
