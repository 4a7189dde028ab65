/*
 * Holds one of four callbacks in a single class, and the classId set by each constructor picks the
 * branch that invoke runs. Three branches place children through a PlacementScope. One packs rows
 * of items toward the end edge with fixed gaps, one shifts a horizontally scrolled child by its
 * scroll offset, and one puts a row of children at precomputed x positions with per-child vertical
 * alignment. The remaining branch records state reads for a derived calculation into an
 * ObservedSet and rejects a read of the calculation itself. The four Object fields are cast back
 * to the types each constructor stored, so what a field holds depends on classId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ArrangementLambda implements Function1 {
    /**
     * Selects the invoke branch: 0 packs rows, 1 tracks reads, 2 places the scrolled overlay, and
     * 3 reaches the default branch for aligned row placement.
     */
    public final byte classId;
    public final Object source;
    public final Object scope;
    public final Object extra;
    /**
     * Available row width in branches 0 and 2, a version offset in branch 1, and the cross-axis
     * height used for alignment in branch 3.
     */
    public final int bound;

    public ArrangementLambda(DialogOverlay dialogOverlay, LayoutScope layoutScope, Placeable placeable, int width) {
        this.classId = 2;
        this.source = dialogOverlay;
        this.scope = layoutScope;
        this.extra = placeable;
        this.bound = width;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 0 compares the scope's direction against this Ltr value, and the default branch
        // passes it to parent-data alignment.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Unit unit = Unit.INSTANCE;
        SlideColor slideColor = null;
        switch (this.classId) {
            case 0:
                ArrayList rows = (ArrayList) this.source;
                ArrayList rowOffsets = (ArrayList) this.extra;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List items = (List) rows.get(row);
                    int itemCount = items.size();
                    int[] widths = new int[itemCount];
                    for (int index = 0; index < itemCount; index++) {
                        // Each slot is the item's width plus an 8-unit gap converted to pixels,
                        // except the last item, which gets no trailing gap.
                        widths[index] = ((Placeable) items.get(index)).width + (index < items.size() + (-1) ? ((LayoutScope) this.scope).toPx(8.0f) : 0);
                    }
                    int[] positions = new int[itemCount];
                    // Items are packed against the end edge of the row.
                    if (((LayoutScope) this.scope).getLayoutDirection() == layoutDirection) {
                        int total = 0;
                        for (int index = 0; index < itemCount; index++) {
                            total += widths[index];
                        }
                        // With a bound of 100, two items 20 px wide and an 8 px gap, the widths
                        // are [28, 20] and the total is 48, so x starts at 52 and the positions
                        // are [52, 80].
                        int x = this.bound - total;
                        int index = 0;
                        int slot = 0;
                        while (index < itemCount) {
                            int width = widths[index];
                            positions[slot] = x;
                            x += width;
                            index++;
                            slot++;
                        }
                    } else {
                        // Otherwise the end edge is x = 0. The last item sits at 0 and earlier
                        // items follow to its right after their gap, so the same widths give [28, 0].
                        int last = itemCount - 1;
                        int x = 0;
                        for (int index = last; -1 < index; index--) {
                            int width = widths[index];
                            positions[index] = x + width - ((Placeable) items.get(index)).width;
                            x += width;
                        }
                    }
                    int placeCount = items.size();
                    for (int index = 0; index < placeCount; index++) {
                        // The y coordinate is the row's entry in rowOffsets, so rowOffsets needs
                        // at least as many entries as there are rows.
                        PlacementScope.place((PlacementScope) obj, (Placeable) items.get(index), positions[index], ((Number) rowOffsets.get(row)).intValue());
                    }
                }
                return unit;
            case 1:
                Lazy2 lazy2 = (Lazy2) this.source;
                DerivedRecord derivedRecord = (DerivedRecord) this.extra;
                ObservedSet observedSet = (ObservedSet) this.scope;
                // A read of lazy2 itself goes to Checks.fail. Only other objects are recorded, and
                // only those that are StateObject instances.
                if (obj != lazy2) {
                    if (obj instanceof StateObject) {
                        // The level is the record's version minus bound. With version 5 and bound
                        // 2 the level is 3.
                        int level = derivedRecord.version - this.bound;
                        int found = observedSet.indexOf(obj);
                        // An object that is already present keeps the smaller of its old and new
                        // level. A missing object looks up as Integer.MAX_VALUE, so the new level
                        // is stored.
                        observedSet.insert(Math.min(level, found >= 0 ? observedSet.values[found] : Integer.MAX_VALUE), obj);
                    }
                    return unit;
                }
                Checks.fail("A derived state calculation cannot read itself");
                return null;
            case 2:
                PlacementScope placementScope = (PlacementScope) obj;
                DialogOverlay dialogOverlay = (DialogOverlay) this.source;
                int contentWidth = dialogOverlay.contentWidth;
                ScrollState scrollState = dialogOverlay.scrollState;
                TextTransform transform = dialogOverlay.transform;
                ScrollSlider scrollSlider = (ScrollSlider) dialogOverlay.slider.getValue();
                // The slider is optional; without one, slideColor stays null and is passed on as
                // null.
                if (scrollSlider != null) {
                    slideColor = scrollSlider.slideColor;
                }
                LayoutScope layoutScope = (LayoutScope) this.scope;
                boolean isRtl = layoutScope.getLayoutDirection() == LayoutDirection.Rtl;
                Placeable placeable = (Placeable) this.extra;
                Bounds bounds = LazyListScrollerKt.createLazyListScroller(placementScope, contentWidth, transform, slideColor, isRtl, placeable.width);
                // The scroll state's layout is updated with this layout's width (bound) and the
                // child's width before its offset is read on the next line.
                scrollState.layoutValue(Orientation.Horizontal, bounds, this.bound, placeable.width);
                // The child moves left as the offset grows; an offset of 12.6 places it at x =
                // -13.
                PlacementScope.placeWithOffset(placementScope, placeable, Math.round(-scrollState.offset.getValue()), 0);
                return unit;
            default:
                Placeable[] placeables = (Placeable[]) this.source;
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) this.extra;
                int count = placeables.length;
                int index = 0;
                int column = 0;
                while (index < count) {
                    Placeable item = placeables[index];
                    int nextColumn = column + 1;
                    Object parentData = item.getParentData();
                    AlignmentParentData alignmentParentData = parentData instanceof AlignmentParentData ? (AlignmentParentData) parentData : null;
                    CoordinateUtils coordinateUtils = alignmentParentData != null ? alignmentParentData.alignment : null;
                    // An alignment from the child's parent data wins when there is one. Otherwise
                    // the policy's default alignment is used, and it takes its arguments in the
                    // opposite order: height, then bound.
                    int align = coordinateUtils != null ? coordinateUtils.align(this.bound, item.height, layoutDirection) : rowMeasurePolicy.defaultAlignment.align(item.height, this.bound);
                    // x comes from the positions array indexed by column, which advances together
                    // with index, so the array must be at least as long as placeables.
                    PlacementScope.place((PlacementScope) obj, item, ((int[]) this.scope)[column], align);
                    index++;
                    column = nextColumn;
                }
                return unit;
        }
    }

    /**
     * Unlike the other constructors, the record goes into extra and the set into scope, which
     * matches the casts in branch 1.
     */
    public ArrangementLambda(Lazy2 lazy2, DerivedRecord derivedRecord, ObservedSet observedSet, int level) {
        this.classId = 1;
        this.source = lazy2;
        this.extra = derivedRecord;
        this.scope = observedSet;
        this.bound = level;
    }

    public ArrangementLambda(ArrayList rows, LayoutScope layoutScope, int width, ArrayList rowOffsets) {
        this.classId = 0;
        this.source = rows;
        this.scope = layoutScope;
        this.bound = width;
        this.extra = rowOffsets;
    }

    /**
     * The x positions go into scope as an int[] and the cross-axis height into bound.
     */
    public ArrangementLambda(Placeable[] placeables, RowMeasurePolicy rowMeasurePolicy, int height, int[] positions) {
        this.classId = 3;
        this.source = placeables;
        this.extra = rowMeasurePolicy;
        this.bound = height;
        this.scope = positions;
    }
}
