/*
 * Ten packed color values for a selectable control. colorFor picks one of four of them from two
 * flags, and equality and hashing cover all ten.
 */
package unnamed;

public final class SelectionColors {
    public final long containerColor;
    public final long enabledSelectedColor;
    public final long contentColor;
    public final long enabledUnselectedColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long selectedColor;
    public final long checkedColor;
    public final long unselectedColor;
    public final long disabledColor;

    public SelectionColors(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.containerColor = j;
        this.enabledSelectedColor = j2;
        this.contentColor = j3;
        this.enabledUnselectedColor = j4;
        this.disabledContainerColor = j5;
        this.disabledContentColor = j6;
        this.selectedColor = j7;
        this.checkedColor = j8;
        this.unselectedColor = j9;
        this.disabledColor = j10;
    }

    /**
     * The first flag picks the enabledSelected/enabledUnselected pair or the selected/unselected
     * pair, and the second flag picks the selected member of that pair. colorFor(true, false)
     * gives enabledUnselectedColor and colorFor(false, true) gives selectedColor. The other six
     * colors are never returned here.
     */
    public final long colorFor(boolean z, boolean z2) {
        return z ? z2 ? this.enabledSelectedColor : this.enabledUnselectedColor : z2 ? this.selectedColor : this.unselectedColor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof SelectionColors)) {
                SelectionColors selectionColors = (SelectionColors) obj;
                int i = PackedColor.SRGB_ID;
                // Each of the ten colors is compared through ULongValue.areEqual, and the first
                // mismatch returns false.
                if (!ULongValue.areEqual(this.containerColor, selectionColors.containerColor) || !ULongValue.areEqual(this.enabledSelectedColor, selectionColors.enabledSelectedColor) || !ULongValue.areEqual(this.contentColor, selectionColors.contentColor) || !ULongValue.areEqual(this.enabledUnselectedColor, selectionColors.enabledUnselectedColor) || !ULongValue.areEqual(this.disabledContainerColor, selectionColors.disabledContainerColor) || !ULongValue.areEqual(this.disabledContentColor, selectionColors.disabledContentColor) || !ULongValue.areEqual(this.selectedColor, selectionColors.selectedColor) || !ULongValue.areEqual(this.checkedColor, selectionColors.checkedColor) || !ULongValue.areEqual(this.unselectedColor, selectionColors.unselectedColor) || !ULongValue.areEqual(this.disabledColor, selectionColors.disabledColor)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = PackedColor.SRGB_ID;
        // Folds the first nine colors in field order through mixLong with a multiplier of 31, then
        // adds disabledColor's hash, so equal instances hash equally.
        return Long.hashCode(this.disabledColor) +
                StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(StringFormat2.mixLong(Long.hashCode(this.containerColor) * 31, 31, this.enabledSelectedColor), 31, this.contentColor), 31, this.enabledUnselectedColor), 31, this.disabledContainerColor), 31, this.disabledContentColor), 31, this.selectedColor), 31, this.checkedColor), 31, this.unselectedColor);
    }
}
