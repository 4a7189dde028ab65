/*
 * Draws a slider track into a CanvasScope. It splits the track at a point derived from
 * layout.fraction(), draws the part past the split in startColor with an optional label at its
 * outer end, and draws the part before the split in endColor. It then marks each tick fraction
 * through tickRenderer. Positions are worked out along the axis and packed into x/y offsets for
 * vertical, left-to-right and right-to-left layouts.
 */
package unnamed;

public final class TickLineDrawer implements ComposeCallback {
    public final SliderModel layout;
    public final long startColor;
    public final long endColor;
    public final long outsideColor;
    public final long insideColor;
    public final Callback3 tickRenderer;
    public final Callback2 labelRenderer;
    public final float labelPadding;
    public final float tickSize;

    /**
     * The parameter order differs from the field order: tickSize comes before labelPadding, and
     * labelRenderer before tickRenderer.
     */
    public TickLineDrawer(SliderModel layout, long startColor, long endColor, long outsideColor, long insideColor, float tickSize, float labelPadding, Callback2 labelRenderer,
                          Callback3 tickRenderer) {
        this.layout = layout;
        this.startColor = startColor;
        this.endColor = endColor;
        this.outsideColor = outsideColor;
        this.insideColor = insideColor;
        this.tickSize = tickSize;
        this.labelPadding = labelPadding;
        this.labelRenderer = labelRenderer;
        this.tickRenderer = tickRenderer;
    }

    @Override
    public final Object invoke(Object o) {
        CanvasScope scope = (CanvasScope) o;

        boolean isNaN = DpMath.dpEquals(Float.NaN, Float.NaN);
        SliderOrientation orientation = SliderOrientation.Vertical;
        SliderModel layout = this.layout;
        // When DpMath.dpEquals reports the two NaN arguments equal, this is half the canvas size
        // across the axis: the width for a vertical slider, the height otherwise. A horizontal
        // canvas 48 high gives 24.
        float crossSpacing = isNaN ? ((layout.orientation == orientation
                ? Float.intBitsToFloat((int) (scope.getSize() >> 32))
                : Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))) / 2.0f)
                : scope.toPx(Float.NaN);

        TrackPainter box = TrackPainter.INSTANCE;
        float[] ticks = layout.tickFractions;
        float factor = layout.fraction();
        float f = scope.intToDp(0);
        float startOffset = scope.intToDp(0);
        float baseLabelLength = scope.intToDp(layout.thumbWidth.getIntValue());
        float baseTickLength = scope.intToDp(layout.thumbHeight.getIntValue());
        float halfCross = scope.toDp(crossSpacing);

        SliderOrientation layoutOrientation = layout.orientation;
        boolean vertical = layoutOrientation == orientation;
        ReadingDirection layoutDirection = scope.getLayoutDirection();
        boolean rtl = layoutDirection == ReadingDirection.Rtl;
        boolean isReversed = rtl && !vertical;
        // That half size is taken to dp and back to px. It insets both ends of the track, so tick
        // positions run from space to size minus space.
        float space = scope.toPx(halfCross);
        // The length along the slider axis: the low 32 bits (height) when vertical, the high bits
        // (width) otherwise.
        float size = Float.intBitsToFloat((int) (vertical ? scope.getSize() & 0xFFFFFFFFL : scope.getSize() >> 32));

        Float minVal = ticks.length == 0 ? null : ticks[0];
        boolean startsAtZero = EqualityChecks.floatEquals(0.0f, minVal) || EqualityChecks.floatEquals(0.0f, SetUtils.lastOrNull(ticks));

        Float maxVal = ticks.length == 0 ? null : ticks[0];
        boolean endsAtZero = EqualityChecks.floatEquals(factor, maxVal) || EqualityChecks.floatEquals(factor, SetUtils.lastOrNull(ticks));

        // With no ticks, or when factor equals the first or last tick, the split is size times
        // factor. Otherwise it is placed between the insets: size 200, space 10 and factor 0.25
        // give 180 × 0.25 + 10 = 55 instead of 50.
        float spacingStart = (ticks.length == 0 || endsAtZero)
                ? (size - 0.0f) * factor + 0.0f
                : (size - 0.0f - space * 2.0f) * factor + 0.0f + space;

        int tickCount = ticks.length;
        float labelMargin = scope.toPx(this.labelPadding);
        float tickSpace;
        // Half the gap around the split: the tick size in px plus half the thumb length (height
        // when vertical, width otherwise), or 0 when tickSize is not positive. A 2 dp tick at
        // density 2 with a 20 px thumb gives 4 + 10 = 14.
        if (DpMath.dpCompare(this.tickSize, 0.0f) > 0) {
            float halfThumb;
            float scaledTick;
            if (vertical) {
                scope.toPx(startOffset);
                scope.toPx(this.tickSize);
                halfThumb = scope.toPx(baseTickLength) / 2.0f;
                scaledTick = scope.toPx(this.tickSize);
            } else {
                scope.toPx(f);
                scope.toPx(this.tickSize);
                halfThumb = scope.toPx(baseLabelLength) / 2.0f;
                scaledTick = scope.toPx(this.tickSize);
            }
            tickSpace = scaledTick + halfThumb;
        } else {
            tickSpace = 0.0f;
        }

        long labelSize = scope.getCenter();
        float labelAxis = Float.intBitsToFloat((int) (vertical ? labelSize & 0xFFFFFFFFL : labelSize >> 32));

        Callback2 renderLabel = this.labelRenderer;
        // The far segment is drawn only if it reaches past the end inset. In the example it starts
        // at 55 + 14 = 69 and is 200 − 69 = 131 long.
        if (spacingStart < size - tickSpace - space) {
            // Right-to-left swaps the margins, keeping labelMargin on the side facing the split
            // and space on the outer end.
            float marginLow = isReversed ? space : labelMargin;
            float marginHigh = isReversed ? labelMargin : space;
            float labelStart = spacingStart + tickSpace;
            float labelEnd = size - labelStart;

            // Offsets are packed as x in the high and y in the low 32 bits
            long trackStart;
            // The start offset is (0, 69) vertically, (69, 0) left-to-right and (0, 0)
            // right-to-left, where the far segment sits at the left edge. The second offset holds
            // the segment length along the axis and the full cross size.
            if (vertical) {
                trackStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(labelStart) & 0xFFFFFFFFL);
            } else if (rtl) {
                trackStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            } else {
                trackStart = ((long) Float.floatToRawIntBits(labelStart) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            }

            long trackEnd;
            if (vertical) {
                trackEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(labelEnd) & 0xFFFFFFFFL);
            } else if (rtl) {
                trackEnd = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - labelStart) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            } else {
                float height = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                trackEnd = ((long) Float.floatToRawIntBits(labelEnd) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
            }

            TrackPainter.drawTrack(scope, layoutOrientation, trackStart, trackEnd, this.startColor, marginLow, marginHigh);

            long labelPosition;
            // The label goes at the outer inset, centred across the axis: 190 along the axis in
            // the example, or x 10 right-to-left.
            if (vertical) {
                labelPosition = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getCenter() >> 32))) << 32) | (Float.floatToRawIntBits(size - space) & 0xFFFFFFFFL);
            } else if (rtl) {
                labelPosition = ((long) Float.floatToRawIntBits(space) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            } else {
                labelPosition = ((long) Float.floatToRawIntBits(size - space) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            }

            if (renderLabel != null) {
                renderLabel.invoke(scope, new PackedOffset(labelPosition));
            }
        }

        // The near segment runs from 0 to split minus tickSpace, 41 in the example, and is drawn
        // only when that length exceeds its start margin. Right-to-left it starts at width − 41,
        // and its margins are swapped in the same way.
        float activeEnd = spacingStart - tickSpace;
        float startMargin = isReversed ? labelMargin : space;
        float endMargin = isReversed ? space : labelMargin;
        float activeLength = isReversed ? activeEnd : activeEnd - 0.0f;
        if (activeLength > startMargin) {
            long activeStart;
            if (vertical) {
                activeStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            } else if (rtl) {
                activeStart = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - activeEnd) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            } else {
                activeStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            }

            long endSpan;
            if (vertical) {
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                endSpan = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(activeLength) & 0xFFFFFFFFL);
            } else if (rtl) {
                float span = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                endSpan = ((long) Float.floatToRawIntBits(activeEnd) << 32) | (Float.floatToRawIntBits(span) & 0xFFFFFFFFL);
            } else {
                float span = Float.intBitsToFloat((int) (scope.getSize() & 0xFFFFFFFFL));
                endSpan = ((long) Float.floatToRawIntBits(activeLength) << 32) | (Float.floatToRawIntBits(span) & 0xFFFFFFFFL);
            }

            TrackPainter.drawTrack(scope, layoutOrientation, activeStart, endSpan, this.endColor, startMargin, endMargin);
        }

        // Ticks falling between split − tickSpace and split + tickSpace, 41 to 69 here, are
        // skipped, so none is drawn inside the gap.
        float rangeStart = 0.0f + space;
        float rangeEnd = size - space;
        float activeRange = spacingStart - tickSpace;
        float inactiveRange = spacingStart + tickSpace;

        int index = 0;
        for (float tick : ticks) {
            // next is computed before the skip tests, so index advances for skipped ticks too.
            int next = index + 1;
            // The last tick is left out when a label is drawn in its place
            if (renderLabel == null || index != ticks.length - 1) {
                // Maps the tick linearly between the insets: 0.5 gives 10 + 0.5 × 180 = 100, and
                // 0.25 gives 55, which lies in the gap.
                float fraction = Interpolation.lerp(rangeStart, rangeEnd, tick);
                if (!(fraction >= activeRange) || !(fraction <= inactiveRange)) {
                    long offsetBits;
                    if (vertical) {
                        float x = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
                        offsetBits = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(fraction) & 0xFFFFFFFFL);
                    } else if (rtl) {
                        // Right-to-left mirrors the axis position about the canvas width, so 100
                        // becomes width − 100.
                        float x = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - fraction;
                        float y = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                        offsetBits = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                    } else {
                        float y = Float.intBitsToFloat((int) (scope.getCenter() & 0xFFFFFFFFL));
                        offsetBits = ((long) Float.floatToRawIntBits(fraction) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                    }

                    PackedOffset offset = new PackedOffset(offsetBits);

                    long colorBits;
                    // Ticks from 0 up to the near segment's end use insideColor and the rest use
                    // outsideColor. Fraction 0.1 maps to 28 and is inside; 0.5 maps to 100 and is
                    // outside.
                    if (fraction >= 0.0f && fraction <= activeEnd) {
                        colorBits = this.insideColor;
                    } else {
                        colorBits = this.outsideColor;
                    }

                    ColorValue color = new ColorValue(colorBits);
                    this.tickRenderer.call(scope, offset, color);
                }
            }
            index = next;
        }

        return UnitValue.INSTANCE;
    }
}
