/*
 * mo2 variant whose a method ignores every argument except textNode, on which it only calls k(0).
 * EMPTY is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizePadding extends mo2 {
    public static final ZeroSizePadding EMPTY = new ZeroSizePadding(0, 0, 3);

    @Override
    public final void a(final j10 contentPainter, final pj currentSelectEnd, final dn3 textNode, final ph1 currentFocus, final no2 onTextLayout) {
        textNode.k(0);
    }

    public ZeroSizePadding(int cellWidth, int cellHeight, int maxLines) {
        super(cellWidth, cellHeight, maxLines);
    }
}
