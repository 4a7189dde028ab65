/*
 * Key event callback for a pressable control. A key event of type 1 with a modifier held runs the
 * shortcut action and is consumed. Otherwise, when enabled and the key is one of three press keys,
 * pressed state is set true and the event consumed; any other event clears pressed state and is
 * not consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyShortcutHandler implements Function1 {
    public final boolean $enabled;
    public final Action $onShortcut;
    public final MutableState $pressed;

    public KeyShortcutHandler(Action action, boolean enabled, MutableState mutableState) {
        this.$onShortcut = action;
        this.$enabled = enabled;
        this.$pressed = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
        if (CoordinateUtils.eventType(keyEvent) == 1 && (FloatUtils.isModifierPressed(keyEvent) || KeyCode.matches(Exceptions.keyOf(keyEvent.getKeyCode()), KeyCode.triggerKey))) {
            if (FloatUtils.isModifierPressed(keyEvent)) {
                this.$onShortcut.perform();
                return Boolean.TRUE;
            }
        }
        // Checked after the shortcut path, so a modifier shortcut never sets pressed state.
        if (this.$enabled && (KeyCode.matches(Exceptions.keyOf(keyEvent.getKeyCode()), KeyCode.pressKey) || KeyCode.matches(Exceptions.keyOf(keyEvent.getKeyCode()), KeyCode.secondaryPressKey) || KeyCode.matches(Exceptions.keyOf(keyEvent.getKeyCode()), KeyCode.tertiaryPressKey))) {
            this.$pressed.setValue(Boolean.TRUE);
            return Boolean.TRUE;
        }
        this.$pressed.setValue(Boolean.FALSE);
        return Boolean.FALSE;
    }
}
