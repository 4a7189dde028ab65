/*
 * Places a popup centred horizontally over the anchor and above it, separated by offset. Sizes and
 * the result pack x or width into the high 32 bits and y or height into the low 32 bits.
 */
package unnamed;

public final class OffsetPositionProvider implements PopupPlacement {
    public final int offset;

    public OffsetPositionProvider(int offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDir layoutDirection, long popupContentSize) {
        // Example: anchor left 100 and width 50 with popup width 30 gives x = 110. A negative x
        // snaps to the anchor's left edge, and overflowing the window width aligns the popup to
        // the anchor's right edge.
        int popupWidth = (int) (popupContentSize >> 32);
        int direction2 = (anchorBounds.width() - popupWidth) / 2 + anchorBounds.left;
        if (direction2 < 0) {
            direction2 = anchorBounds.left;
        } else if (direction2 + popupWidth > ((int) (windowSize >> 32))) {
            direction2 = anchorBounds.right - popupWidth;
        }
        // Example: anchor top 40, popup height 30 and offset 20 give y = -10. That is negative, so
        // the popup goes below the anchor at bottom + 20.
        int k = anchorBounds.top - ((int) (popupContentSize & 0xffffffffL));
        int k2 = k - this.offset;
        if (k2 < 0) {
            k2 = anchorBounds.bottom + this.offset;
        }
        return (long) direction2 << 32 | (k2 & 0xffffffffL);
    }
}
