/*
 * Measures a single child inside padding. It resolves the four sides from paddingValues (start and
 * end follow the layout direction), requires each to be non-negative, and rounds them to pixels.
 * It then shrinks the constraints, measures the child, grows the result back within the original
 * constraints, and places the child at the start and top offsets.
 */
package unnamed;

public final class PaddingLayout extends SheetBase implements LayoutNodeModifier {
    public PaddingSpec paddingValues;

    @Override
    public final ProviderListener measure(LayoutScope layoutScope,
                                     Measurable measurable, long j) {
        float start = paddingValues.start(layoutScope.getLayoutDirection());
        float top = paddingValues.top();
        float end = paddingValues.end(layoutScope.getLayoutDirection());
        float bottom = paddingValues.bottom();
        // pad starts at 1 and is ANDed with each side's check, so one negative side drives it to 0
        // and triggers the failure report.
        int pad = DpCompare.compare(start, 0.0F) >= 0 ? 1 : 0;
        pad &= (DpCompare.compare(top, 0.0F) >= 0 ? 1 : 0);
        pad &= (DpCompare.compare(end, 0.0F) >= 0 ? 1 : 0);
        pad &= (DpCompare.compare(bottom, 0.0F) >= 0 ? 1 : 0);

        if (pad == 0) {
            ErrorReporter.fail("Padding must be non-negative");
        }

        int startPx = layoutScope.roundToPx(start);
        // Horizontal and vertical totals are each the sum of two separately rounded sides. For
        // example, start 8 and end 4 give hPad = 12.
        int hPad = layoutScope.roundToPx(end) + startPx;
        int topPx = layoutScope.roundToPx(top);
        int vPad = layoutScope.roundToPx(bottom) + topPx;
        Placeable placeable = measurable.e(ConstraintsUtil.offset(-hPad, -vPad, j));

        // The padded size is clamped back into j. For example, a child measured at 100 plus hPad
        // 12 yields 112 unless j caps it lower.
        int width = ConstraintsUtil.constrainWidth(j, placeable.f + hPad);
        int height = ConstraintsUtil.constrainHeight(j, placeable.g + vPad);
        // Only startPx and topPx position the child. The end and bottom padding show up only in
        // the reported size.
        return layoutScope.layout(width, height, EmptyMapHolder.INSTANCE,
                new PlaceAction(placeable, startPx, topPx, (byte) 2));
    }
}
