/*
 * Focus flag reached through a singleton. The flag is static, so every instance reads and writes
 * the same value.
 */
package unnamed;

public final class FocusState implements FocusStateHolder {
    public static final FocusState instance = new FocusState();

    public static Boolean canFocus;

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reading before any setCanFocus call throws an illegal-state error.
        throw StringBuilderExt.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void setCanFocus(boolean value) {
        canFocus = Boolean.valueOf(value);
    }
}
