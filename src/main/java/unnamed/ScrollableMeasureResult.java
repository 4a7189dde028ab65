/*
 * Holds the outcome of measuring a scrollable list: the visible items, content padding, spacing
 * and layout settings, plus a ProviderListener to which every interface method is forwarded.
 * copyWithScrollDelta lets a small scroll reuse this measurement by shifting every non-fixed
 * item's offsets in place and wrapping the same item list in a new result, returning null when
 * that cannot be done. getPackedSize packs two int values from the delegate into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ScrollableMeasureResult implements ProviderListener {

    public final MeasuredItem layoutItem;

    public final int firstIndex;

    public final boolean canScrollBackward;

    public final float density;

    public final ProviderListener delegate;

    public final float viewportSize;

    public final boolean isLookingAhead;

    public final Context2 orientation;

    public final ScreenDensity alignment;

    public final long packedOffset;

    public final int itemCount;

    public final List items;

    public final int beforeContent;

    public final int afterContent;

    public final int spacing;

    public final Direction layoutDirection;

    public final int mainAxisSpan;

    public final int crossAxisSpan;

    public ScrollableMeasureResult(MeasuredItem layoutItem, int firstIndex, boolean canScrollBackward, float density, ProviderListener delegate, float viewportSize, boolean isLookingAhead, Context2 orientation, ScreenDensity alignment, long packedOffset, int itemCount, List items, int beforeContent, int afterContent, int spacing, Direction layoutDirection, int mainAxisSpan, int crossAxisSpan) {
        super();
        this.layoutItem = layoutItem;
        this.firstIndex = firstIndex;
        this.canScrollBackward = canScrollBackward;
        this.density = density;
        this.delegate = delegate;
        this.viewportSize = viewportSize;
        this.isLookingAhead = isLookingAhead;
        this.orientation = orientation;
        this.alignment = alignment;
        this.packedOffset = packedOffset;
        this.itemCount = itemCount;
        this.items = items;
        this.beforeContent = beforeContent;
        this.afterContent = afterContent;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
        this.mainAxisSpan = mainAxisSpan;
        this.crossAxisSpan = crossAxisSpan;
    }

    @Override
    public final int getMinZoom() {
        return this.delegate.getMinZoom();
    }

    @Override
    public final int getMaxZoom() {
        return this.delegate.getMaxZoom();
    }

    @Override
    public final Map getOverlays() {
        return this.delegate.getOverlays();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final LayerContent getFallbackLayer() {
        return this.delegate.getFallbackLayer();
    }

    @Override
    public final LayerCallback getTopLayer() {
        return this.delegate.getTopLayer();
    }

    @Override
    public final LayerCallback getBottomLayer() {
        return this.delegate.getBottomLayer();
    }

    // Shifts the items by delta in place and returns the updated result, or null when that is not possible.
    public final ScrollableMeasureResult copyWithScrollDelta(int delta, boolean updateSnapshots) {
        compute: {
            // Lookahead passes and empty results are never shifted, so they fall through to null.
            if (this.isLookingAhead || this.items.isEmpty()) break compute;
            MeasuredItem layoutItem = this.layoutItem;
            if (layoutItem != null) {
                int itemCount = layoutItem.mainAxisSize();
                // The index moves against delta and must stay in [0, layoutItem.mainAxisSize());
                // e.g. firstIndex 5 with delta 3 gives 2, kept only if that size exceeds 2.
                int firstIndex = this.firstIndex - delta;
                if (firstIndex >= 0 && firstIndex < itemCount) {
                    List list = this.items;
                    MeasuredItem first = (MeasuredItem) CollectionUtils.first(list);
                    MeasuredItem last = (MeasuredItem) CollectionUtils.last(list);
                    // A fixed item at either end keeps its position whatever the scroll, so
                    // shifting is refused.
                    if (first.fixed || last.fixed) break compute;
                    int firstOffset = first.offset;
                    int beforeContent = this.beforeContent;
                    int afterContent = this.afterContent;
                    if (delta < 0) {
                        // A negative delta is allowed only if both edge items keep more than
                        // -delta past their content edge; e.g. first offset 10, size 50,
                        // beforeContent 0 gives 60, last offset 400, size 50, afterContent 420
                        // gives 30, so the minimum is 30: delta -20 passes, -30 gives null.
                        int minToEnd = Math.min(firstOffset + first.mainAxisSize() - beforeContent, last.offset + last.mainAxisSize() - afterContent);
                        if (minToEnd <= -delta) break compute;
                    } else {
                        // For a positive delta the margins are beforeContent minus first offset
                        // and afterContent minus last offset; e.g. 0 - (-40) = 40 and 420 - 400 =
                        // 20 give 20, so delta 20 gives null and 19 passes.
                        int minToStart = Math.min(beforeContent - firstOffset, afterContent - last.offset);
                        if (minToStart <= delta) break compute;
                    }
                    int size = list.size();
                    int index = 0;
                    do {
                        if (index >= size) break;
                        MeasuredItem item = (MeasuredItem) list.get(index);
                        item.getClass();
                        int[] offsets = item.offsets;
                        if (!item.fixed) {
                            // Items are mutated in place, so this result's own list sees the shift
                            // too.
                            item.offset += delta;
                            int length = offsets.length;
                            int i = 0;
                            while (i < length) {
                                // Only odd indices of offsets shift by delta; even entries stay
                                // unchanged.
                                if ((i & 1) != 0) {
                                    offsets[i] += delta;
                                }
                                ++i;
                            }
                            if (updateSnapshots) {
                                // With updateSnapshots, the state-map entry for the item's key is
                                // read once per placeable and passed to Helpers.consume.
                                int count = item.placeables.size();
                                for (i = 0; i < count; ++i) {
                                    Helpers.consume(((StateMap) item.stateHolder.stateMap).get(item.key));
                                }
                            }
                        }
                        ++index;
                    } while (true);
                    // The new result shares the shifted list and receives delta in the density
                    // slot; canScrollBackward becomes true once any positive delta is applied.
                    ScrollableMeasureResult result = new ScrollableMeasureResult(this.layoutItem, firstIndex, this.canScrollBackward || delta > 0, delta, this.delegate, this.viewportSize, this.isLookingAhead, this.orientation, this.alignment, this.packedOffset, this.itemCount, list, this.beforeContent, this.afterContent, this.spacing, this.layoutDirection, this.mainAxisSpan, this.crossAxisSpan);
                    return result;
                }
            }
        }
        return null;
    }

    public final long getPackedSize() {
        // getMaxZoom goes into the high 32 bits and getMinZoom into the low 32, masked so a
        // negative value cannot fill the high half with sign bits; e.g. 3 and 2 give
        // 0x0000000300000002.
        return (long) this.delegate.getMaxZoom() << 32 | this.delegate.getMinZoom() & 0xFFFFFFFFL;
    }

}
