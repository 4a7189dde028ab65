/*
 * Pointer input handler that picks its gesture detector by mode, passing the same spring value and
 * mutable state to either block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final byte mode;
    public final MutableState onEvent;
    public final SpringValue pointerBlock;

    public PointerInputHandler2(SpringValue jnque, MutableState e7f, byte b) {
        this.mode = b;
        this.pointerBlock = jnque;
        this.onEvent = e7f;
    }

    /**
     * Mode 0 runs a custom gesture loop through awaitGestures; any other mode runs
     * detectTapGestures with a TapCallback. In both cases the coroutine suspension marker is
     * returned unchanged so the caller resumes later, and a run that finishes without suspending
     * returns Unit.
     */
    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        byte mode = this.mode;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableState onEvent = this.onEvent;
        SpringValue pointerBlock = this.pointerBlock;
        switch (mode) {
            case 0: {
                PointerHandlerBlock block = new PointerHandlerBlock(pointerBlock, onEvent, (byte) 0);
                Object result = GestureScopes.awaitGestures(scope, new GestureBlock(block, null), continuation);
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            default: {
                Object result = TapGestures.detectTapGestures(scope, new TapCallback(pointerBlock, onEvent, (byte) 15), null, null, continuation, 14);
                return result == suspended ? result : unit;
            }
        }
    }
}
