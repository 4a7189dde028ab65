/*
 * Immutable int wrapper with value semantics: two instances are equal and hash the same exactly
 * when value matches, and toString shows the value through LocaleSets.format.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutoClearFocusBehavior)) {
            return false;
        }
        int i = ((AutoClearFocusBehavior) obj).value;
        return this.value == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return LocaleSets.format("AutoClearFocusBehavior(value=", this.value, ")");
    }
}
