/*
 * Layout node that keeps a child's height within a range taken from a style's line metrics.
 * onAttach resolves the style for the layout direction, loads the font state and starts observing
 * reads. Observed changes, layout changes and style changes set needsUpdate, and measure and the
 * intrinsic queries then recompute the bounds lazily. A bound of -1 means no bound, and after
 * onDetach requireResolvedStyle throws until the node is attached again.
 */
package unnamed;

public final class ResolvedStyleNode extends NodeBase implements LayoutHooks, ObserverHooks, AttachHooks {
    public ExtraStyleState fontState;
    public MapState style;
    public boolean hasMinLine;
    public int maxLines;
    public boolean needsUpdate;
    public int minHeight;
    public int maxHeight;
    public MapState resolvedStyle;

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasureTarget measureTarget, int i) {
        // When both bounds are equal the child is not queried. Otherwise the child's value is
        // clamped, e.g. bounds 40 to 100 and a child value of 120 give 100.
        ensureConstraints(intrinsicScope);
        int min = this.minHeight;
        if (min == this.maxHeight) {
            return min;
        }
        int height = measureTarget.maxIntrinsicHeight(i);
        int min1 = this.minHeight;
        int max = this.maxHeight;
        if (height < min1) {
            height = min1;
        }
        if (height > max) {
            return max;
        }
        return height;
    }

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Missing weight falls back to the default resolver, missing style to 0, and missing
        // synthesis to 65535. The node then observes reads with a kind-0 callback and marks the
        // bounds stale.
        FontLoader t = (FontLoader) HandleUtil.currentValue(this, ModifierKeys.fontLoader);
        this.resolvedStyle = SetFactory.resolve(this.style, Builders.requireNode(this).layoutDirection);
        FontFamilies f = requireResolvedStyle().attributes.family;
        FontResolver weight = requireResolvedStyle().attributes.weight;
        FontResolver f2 = weight == null ? FontResolver.DEFAULT : weight;
        WeightSpec d = requireResolvedStyle().attributes.style;
        int i = d != null ? d.value : 0;
        StyleSpec styleSpec = requireResolvedStyle().attributes.synthesis;
        int i1 = styleSpec != null ? styleSpec.value : 65535;
        this.fontState = ((FontLoaderImpl) t).resolve(f, f2, i, i1);
        ReadObserver.observeReads(this, new NodeCallback(this, (byte) 0));
        this.needsUpdate = true;
    }

    @Override
    public final void onDetach() {
        this.resolvedStyle = null;
        this.fontState = null;
        this.needsUpdate = false;
    }

    @Override
    public final void onLayoutChanged() {
        // Reads are observed again only while font state exists, i.e. between attach and detach.
        if (this.fontState != null) {
            ReadObserver.observeReads(this, new NodeCallback(this, (byte) 1));
        }
        this.needsUpdate = true;
        CoordinateUtils.invalidateMeasurement(this);
    }

    // Recomputes the height bounds from the line metrics of the resolved style.
    public final void updateConstraints(LayoutScope layoutScope, MapState mapState, FontLoader fontLoader) {
        ExtentSpec d = HpackKeys.create(mapState, layoutScope, fontLoader, 3, true).metrics;
        float g = d.valueAt(0);
        float g2 = d.valueAt(1);
        float g3 = d.valueAt(2);
        // The minimum uses a line count of 1 when hasMinLine is set, else 0; the maximum uses
        // maxLines.
        this.minHeight = MaterialIconsKt.heightFor(g, g2, g3, this.hasMinLine ? 1 : 0, 1);
        this.maxHeight = MaterialIconsKt.heightFor(g, g2, g3, this.maxLines, Integer.MAX_VALUE);
    }

    public final void ensureConstraints(IntrinsicScope intrinsicScope) {
        boolean needsUpdate = this.needsUpdate;
        int i = 0;
        if (needsUpdate) {
            updateConstraints(intrinsicScope, requireResolvedStyle(), (FontLoader) HandleUtil.currentValue(this, ModifierKeys.fontLoader));
            this.needsUpdate = false;
        }
        // The fields are normalized in place: a negative minimum becomes 0 and a -1 maximum
        // becomes Integer.MAX_VALUE. After an intrinsic query, measure therefore sees those values
        // rather than -1.
        int min = this.minHeight;
        this.minHeight = min >= 0 ? min : i;
        int max = this.maxHeight;
        this.maxHeight = max == -1 ? Integer.MAX_VALUE : max;
    }

    public final MapState requireResolvedStyle() {
        MapState z = this.resolvedStyle;
        if (z == null) {
            throw ErrorFactory.illegalState("Resolved style is not set.");
        }
        return z;
    }

    @Override
    public final void onObservedReadsChanged() {
        this.needsUpdate = true;
        CoordinateUtils.invalidateMeasurement(this);
    }

    @Override
    public final ProviderListener measure(LayoutScope layoutScope, MeasureTarget measureTarget, long j) {
        if (this.needsUpdate) {
            updateConstraints(layoutScope, requireResolvedStyle(), (FontLoader) HandleUtil.currentValue(this, ModifierKeys.fontLoader));
            this.needsUpdate = false;
        }
        int min = this.minHeight;
        // A bound of -1 keeps the incoming constraint; otherwise the bound is clamped into the
        // incoming range. Example: minimum 40 with incoming heights 0 to 30 becomes 30.
        int i = min != -1 ? FieldsKt.clamp(min, Density2.minHeight(j), Density2.maxHeight(j)) : Density2.minHeight(j);
        int max = this.maxHeight;
        PlacedItem e = measureTarget.measure(Density2.derive(j, 0, 0, i, max != -1 ? FieldsKt.clamp(max, Density2.minHeight(j), Density2.maxHeight(j)) : Density2.maxHeight(j), 3));
        int f = e.width;
        int g = e.height;
        PlaceAction placeAction = new PlaceAction(e, (byte) 7);
        // The node takes the child's measured size and places it through the PlaceAction.
        return layoutScope.layout(f, g, NoAlignmentLines.INSTANCE, placeAction);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasureTarget measureTarget, int i) {
        ensureConstraints(intrinsicScope);
        int min = this.minHeight;
        int max = this.maxHeight;
        if (min == max) {
            return max;
        }
        int f = measureTarget.minIntrinsicHeight(i);
        int i2 = this.minHeight;
        int i3 = this.maxHeight;
        if (f < i2) {
            f = i2;
        }
        if (f > i3) {
            return i3;
        }
        return f;
    }

    @Override
    public final void onStyleChanged() {
        this.resolvedStyle = SetFactory.resolve(this.style, Builders.requireNode(this).layoutDirection);
        this.needsUpdate = true;
        CoordinateUtils.invalidateMeasurement(this);
    }
}
