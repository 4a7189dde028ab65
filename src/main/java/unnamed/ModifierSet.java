/*
 * Wraps a set built from key modifiers so that two instances compare and hash by that set's
 * contents alone, and print through NativeResultChecker.describe under the label Exactly.
 */
package unnamed;

import java.util.Set;

public final class ModifierSet extends HandleUtil {
    public final Set modifiers;

    public ModifierSet(KeyModifier... keyModifiers) {
        this.modifiers = SetUtils.toSet(keyModifiers);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, yields false, because instanceof is false for null.
        return other instanceof ModifierSet ? this.modifiers.equals(((ModifierSet)other).modifiers) : false;
    }

    @Override
    public final int hashCode() {
        return this.modifiers.hashCode();
    }

    @Override
    public final String toString() {
        return NativeResultChecker.describe("Exactly", new LabelPair[]{new LabelPair("modifiers", this.modifiers)});
    }
}
