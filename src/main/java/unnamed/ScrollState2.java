/*
 * Mutable page-scroll state. adjacentPageIndex returns the index one past the last measured item
 * when moving forward, or one before the first item otherwise.
 */
package unnamed;

public final class ScrollState2 {
    public int index;

    public PageInfo page;

    public boolean settled;

    public int offsetPx;

    public float velocity;

    public static int adjacentPageIndex(ScrollableMeasureResult measureResult, boolean forward) {
        if (forward) {
            // Example: measured items 3 to 5 give 6 forward and 2 backward, with no clamping, so
            // the result can be -1 or beyond the item count.
            return ((MeasuredItem) CollectionUtils.lastItem(measureResult.items)).index + 1;
        }
        return ((MeasuredItem) CollectionUtils.firstItem(measureResult.items)).index - 1;
    }
}
