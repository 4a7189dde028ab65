package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    /**
     * Shared event with no changes and a null second argument, so callers can reuse one instance.
     */
    public static final PointerEvent EMPTY_POINTER_EVENT = new PointerEvent(EmptyList.INSTANCE, null);

    public static final ModifierHolder pointerInput(ModifierHolder modifier, Object key1, PointerInputEventHandler block) {
        // Only the first key is supplied; the trailing 6 is a default mask passed through to the
        // element constructor.
        return modifier.then(new PointerInputElement(key1, null, null, block, 6));
    }
}
