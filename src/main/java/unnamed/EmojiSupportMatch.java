/*
 * Wraps an int mode. describe names 0, 1 and 2 as Default, None and All, and any other value, such
 * as 5, takes the Invalid(value=…) form. equals and hashCode use only value.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int v0) {
        this.value = v0;
    }

    public static String describe(int value) {
        return value == 0 ? "EmojiSupportMatch.Default"
                : value == 1 ? "EmojiSupportMatch.None"
                : value == 2 ? "EmojiSupportMatch.All"
                : StringFormat2.format("Invalid(value=", value, ")");
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut; null and other types fail the instanceof test and return
        // false.
        if (other instanceof EmojiSupportMatch) {
            int otherValue = ((EmojiSupportMatch) other).value;
            return this.value == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
