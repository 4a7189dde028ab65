/*
 * Immutable holder of five packed long colors for a context menu: background, text, icon, disabled
 * text and disabled icon. equals compares all five, hashCode folds the same five in the same
 * order, and toString prints each one through PackedColor.describe.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters must be given in the order background, text, icon, disabled text, disabled icon.
     * All five are plain longs, so swapping two of them still compiles.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        // Only another ContextMenuColors can compare equal.
        if (p0 == null || !(p0 instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors other = (ContextMenuColors) p0;
        int flags = PackedColor.FLAGS;
        if (ULongValue.areEqual(this.backgroundColor, other.backgroundColor) && ULongValue.areEqual(this.textColor, other.textColor) && ULongValue.areEqual(this.iconColor, other.iconColor) && ULongValue.areEqual(this.disabledTextColor, other.disabledTextColor) && ULongValue.areEqual(this.disabledIconColor, other.disabledIconColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int flags = PackedColor.FLAGS;
        // Each Hashing.combine folds in one more color, and the last color is added without a
        // further combine. Because hashCode reads the same five fields as equals, equal objects
        // get equal hashes.
        int result = Hashing.combine(Hashing.combine(Hashing.combine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        String background = PackedColor.describe(this.backgroundColor);
        String text = PackedColor.describe(this.textColor);
        String icon = PackedColor.describe(this.iconColor);
        String disabledText = PackedColor.describe(this.disabledTextColor);
        String disabledIcon = PackedColor.describe(this.disabledIconColor);
        StringBuilder builder = TextBuilder.begin("ContextMenuColors(backgroundColor=", background, ", textColor=", text, ", iconColor=");
        TextBuilder.appendPairs(builder, icon, ", disabledTextColor=", disabledText, ", disabledIconColor=");
        return TextBuilder.finish(builder, disabledIcon, ")");
    }
}
