/*
 * Estimates text size from a style, direction, locale and density, caching two metrics. The first
 * measureLine call lays out a one-line sample and a two-line sample, and later calls reuse the
 * results. Each call repackages the incoming constraints with the estimate in place of one bound.
 */
package unnamed;

public final class TextSizeCache {
    public static TextSizeCache cache;
    public final DirectionSpec layoutDirection;
    public final TextStyleSpec textStyle;
    public final LocaleProvider localeProvider;
    public final DensitySpec density;
    public final TextStyleSpec resolvedStyle;
    public float cachedHeight;
    public float cachedWidth;

    public TextSizeCache(DirectionSpec layoutDirection, TextStyleSpec textStyle, LocaleProvider localeProvider, DensitySpec density) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.localeProvider = localeProvider;
        this.density = density;
        this.resolvedStyle = SingletonSets.create(textStyle, layoutDirection);
        // NaN marks metrics not yet measured, and either field being NaN triggers a new
        // measurement.
        this.cachedHeight = Float.NaN;
        this.cachedWidth = Float.NaN;
    }

    public final long measureLine(long constraints, int numLines) {
        float f = this.cachedWidth;
        float f2 = this.cachedHeight;
        int height = 0;
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String sampleShort = TextSizeDefaults.sampleShort;
            TextStyleSpec style = this.resolvedStyle;
            EmptyItems empty = EmptyItems.INSTANCE;
            ParagraphSpec shortSpec = new ParagraphSpec(sampleShort, style, empty, empty, this.density, this.localeProvider, false);
            long constraints1 = ConstraintBuilder.of(0, 0, 0, 0, 15);
            TextMeasure textMeasure = new TextMeasure(shortSpec, 1, 1, constraints1);
            String sampleLong = TextSizeDefaults.sampleLong;
            ParagraphSpec longSpec = new ParagraphSpec(sampleLong, style, empty, empty, this.density, this.localeProvider, true);
            long constraints2 = ConstraintBuilder.of(0, 0, 0, 0, 15);
            float f3 = new TextMeasure(longSpec, 2, 1, constraints2).measured;
            f = textMeasure.measured;
            // The per-line step is the two-line measure minus the one-line measure. For example,
            // 20 and 36 give a first line of 20 and a step of 16.
            f2 = f3 - f;
            this.cachedWidth = f;
            this.cachedHeight = f2;
        }
        if (numLines != 1) {
            // For n lines the estimate is first + step × (n − 1), rounded, so 20 and 16 give 52
            // for three lines. Negative results become 0, and the value is capped at the
            // constraints' max width.
            int round = Math.round(f2 * (numLines - 1) + f);
            if (round >= 0) {
                height = round;
            }
            int iMaxWidth = ConstraintReader.maxWidth(constraints);
            if (height > iMaxWidth) {
                height = iMaxWidth;
            }
        } else {
            // A single line takes the constraints' min value directly instead of the measured
            // sample.
            height = ConstraintReader.minValue(constraints);
        }
        return ConstraintBuilder.pack(ConstraintReader.minWidth(constraints), ConstraintReader.minHeight(constraints), height, ConstraintReader.maxWidth(constraints));
    }
}
