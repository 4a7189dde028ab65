package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    /**
     * Shared event with no changes and a null second argument, so callers can reuse one instance.
     */
    public static final PointerEvent EMPTY_POINTER_EVENT = new PointerEvent(EmptyList.INSTANCE, null);

    public static final ModifierHolder pointerInput(ModifierHolder modifier, Object key1, PointerInputEventHandler block) {
        // Only the first key is supplied; the second key and the key array stay null.
        return modifier.then(new SuspendPointerInputElement(key1, null, null, block));
    }
}
