/*
 * Measures and places a horizontal row of children. Intrinsic queries combine child intrinsics
 * with the arrangement's spacing, converted to pixels through the scope, and with each child's
 * weight from its parent data. measure hands all children to JrLayoutKt.layoutRow with this
 * policy, which supplies constraints, axis sizes, horizontal placement and the final arrangement.
 * Width is the main axis and height the cross axis.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * For each child, finds the space it would get along the row and returns the largest child
     * getIntrinsicWidth at that space. An empty list yields 0, and i is the available size, with
     * Integer.MAX_VALUE meaning unbounded.
     */
    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        int px = measureScope.toPx(this.horizontalArrangement.getSpacing());
        int i2 = 0;
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing for n children is (n - 1) * px, capped at i, so for a bounded i usedSpace starts
        // no higher than i.
        int usedSpace = Math.min((list.size() - 1) * px, i);
        int size = list.size();
        float totalWeight = 0.0f;
        int maxSize = 0;
        // Unweighted children take their space first, weighted ones share what is left.
        for (int i3 = 0; i3 < size; i3++) {
            Constraints t = (Constraints) list.get(i3);
            float weight = FieldsKt.readWeight(FieldsKt.getParentData(t));
            if (weight == 0.0f) {
                // Each mainSize is at most remaining, so usedSpace never exceeds a bounded i and
                // remaining stays non-negative. An unbounded i stays unbounded rather than being
                // reduced.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(t.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                maxSize = Math.max(maxSize, t.getIntrinsicWidth(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // Example: i = 100, px = 10, and three children, where A is unweighted with max width
            // 30, B has weight 1 and C has weight 3. Then usedSpace = 20 + 30 = 50, totalWeight =
            // 4 and weightUnitSpace = round(50 / 4) = 13. B gets 13 and C gets round(39) = 39.
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size2 = list.size();
        while (i2 < size2) {
            Constraints t2 = (Constraints) list.get(i2);
            float weight2 = FieldsKt.readWeight(FieldsKt.getParentData(t2));
            if (weight2 > 0.0f) {
                // An unbounded unit is passed through as Integer.MAX_VALUE rather than scaled by
                // the weight.
                maxSize = Math.max(maxSize, t2.getIntrinsicWidth(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight2) : Integer.MAX_VALUE));
            }
            i2++;
        }
        return maxSize;
    }

    /**
     * Sums the max widths of unweighted children and adds the spacing. Weighted children are sized
     * so each reaches its max width: the largest width-per-weight ratio times the total weight.
     * Example: A is unweighted at 40, B has weight 1 and width 30, C has weight 2 and width 50,
     * and px = 8. The ratios are 30 and 25, so the result is 30 * 3 + 40 + 2 * 8 = 146.
     */
    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, List list, int i) {
        int px = measureScope.toPx(this.horizontalArrangement.getSpacing());
        int i2 = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float f = 0.0f;
        int index = 0;
        int maxRatio = 0;
        while (index < size) {
            Constraints t = (Constraints) list.get(index);
            float weight = FieldsKt.readWeight(FieldsKt.getParentData(t));
            int maxIntrinsicWidth = t.getMaxIntrinsicWidth(i);
            if (weight == 0.0f) {
                i2 += maxIntrinsicWidth;
            } else if (weight > 0.0f) {
                f += weight;
                maxRatio = Math.max(maxRatio, Math.round(maxIntrinsicWidth / weight));
            }
            index++;
        }
        return Math.round(maxRatio * f) + i2 + ((list.size() - 1) * px);
    }

    /**
     * Passes layoutRow this policy, the four constraint bounds, the spacing in pixels, a fresh
     * Placeable array with one slot per child, and the index range 0 to list.size().
     */
    @Override
    public final ProviderListener measure(LayoutScope z, List list, long j) {
        return JrLayoutKt.layoutRow(this, ConstraintUtils.minWidth(j), ConstraintUtils.minHeight(j), ConstraintUtils.maxWidth(j), ConstraintUtils.maxHeight(j), z.toPx(this.horizontalArrangement.getSpacing()), z, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same space-sharing pass as minIntrinsicWidth, but each child reports its min intrinsic
     * height for its width share and the tallest one wins. In the earlier example, A is asked at
     * width 30, B at 13 and C at 39.
     */
    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        int px = measureScope.toPx(this.horizontalArrangement.getSpacing());
        int i2 = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((list.size() - 1) * px, i);
        int size = list.size();
        float totalWeight = 0.0f;
        int maxSize = 0;
        // Unweighted children take their space first, weighted ones share what is left.
        for (int i3 = 0; i3 < size; i3++) {
            Constraints t = (Constraints) list.get(i3);
            float weight = FieldsKt.readWeight(FieldsKt.getParentData(t));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedSpace;
                int mainSize = Math.min(t.getMaxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedSpace += mainSize;
                maxSize = Math.max(maxSize, t.getMinIntrinsicHeight(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnitSpace;
        if (totalWeight == 0.0f) {
            weightUnitSpace = 0;
        } else if (i == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(i - usedSpace, 0) / totalWeight);
        }
        int size2 = list.size();
        while (i2 < size2) {
            Constraints t2 = (Constraints) list.get(i2);
            float weight2 = FieldsKt.readWeight(FieldsKt.getParentData(t2));
            if (weight2 > 0.0f) {
                maxSize = Math.max(maxSize, t2.getMinIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight2) : Integer.MAX_VALUE));
            }
            i2++;
        }
        return maxSize;
    }

    /**
     * Every child is queried at the full size i rather than a share. Heights are then combined
     * like widths in maxIntrinsicWidth: unweighted ones are summed, weighted ones give the largest
     * ratio times the total weight, and the spacing is added.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, List list, int i) {
        int px = measureScope.toPx(this.horizontalArrangement.getSpacing());
        int i2 = 0;
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        float f = 0.0f;
        int index = 0;
        int maxRatio = 0;
        while (index < size) {
            Constraints t = (Constraints) list.get(index);
            float weight = FieldsKt.readWeight(FieldsKt.getParentData(t));
            int maxIntrinsicHeight = t.getMaxIntrinsicHeight(i);
            if (weight == 0.0f) {
                i2 += maxIntrinsicHeight;
            } else if (weight > 0.0f) {
                f += weight;
                maxRatio = Math.max(maxRatio, Math.round(maxIntrinsicHeight / weight));
            }
            index++;
        }
        return Math.round(maxRatio * f) + i2 + ((list.size() - 1) * px);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
        return this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement) && Builders.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
    }

    /**
     * The layout direction is read from the scope and passed to the arrangement together with i
     * and both arrays.
     */
    @Override
    public final void placeHorizontally(int i, int[] iArr, int[] iArr2, LayoutScope z) {
        this.horizontalArrangement.placeHorizontally(z, i, iArr, z.getLayoutDirection(), iArr2);
    }

    /**
     * The flag z chooses between two constraint builders that receive the same bounds, with 0 in
     * the third position.
     */
    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        return !z ? ConstraintFactory.fromBounds(i, i2, 0, i3) : TextDisplay.createFixedConstraints(i, i2, 0, i3);
    }

    @Override
    public final int getMainAxisSize(Placeable placeable) {
        return placeable.width;
    }

    /**
     * Only the arrangement and the alignment's bias feed the hash.
     */
    public final int hashCode() {
        int hash = (this.horizontalArrangement.hashCode() + 0) * 31;
        float f = this.verticalAlignment.bias;
        return Float.hashCode(f) + hash;
    }

    @Override
    public final int getCrossAxisSize(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Builds a layout i wide and i2 tall whose placement step is an ArrangeWrapper holding the
     * placeables, this policy, i2 and iArr.
     */
    @Override
    public final ProviderListener arrangeChildren(Placeable[] placeables, LayoutScope z, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        ArrangeWrapper w = new ArrangeWrapper(placeables, this, i2, iArr);
        return z.layout(i, i2, LayoutDefaults.INSTANCE, w);
    }

    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
