/*
 * An immutable set of graphics-layer properties, used as a node element. create builds a
 * StyleState holding every property and a new layer block. update copies the same properties into
 * an existing StyleState and, when attached, pushes that block to the wrapped coordinator. equals
 * and hashCode both cover all nineteen fields in the same order, and toString prints them.
 */
package unnamed;

final class GraphicsLayerElement extends NodeType {
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final float translationX;
    public final float translationY;
    public final float shadowElevation;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final float cameraDistance;
    /**
     * Packed long, compared and described through TransformOrigins rather than as a plain number.
     */
    public final long transformOrigin;
    /**
     * hashCode calls shape.hashCode directly, so shape must be non-null for hashing.
     */
    public final ColorHolder shape;
    public final boolean clip;
    /**
     * This and the spot color are packed color longs, compared with PackedLongs.areEqual and
     * printed through PackedColor.describe.
     */
    public final long ambientShadowColor;
    public final long spotShadowColor;
    public final int compositingStrategy;
    public final int blendMode;
    /**
     * May be null: hashCode maps null to 0, and toString prints "null".
     */
    public final ColorValue colorFilter;
    /**
     * hashCode calls outsets.hashCode directly, so outsets must be non-null.
     */
    public final FillValue outsets;

    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, ColorHolder shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorValue colorFilter, FillValue outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GraphicsLayerElement) {
                GraphicsLayerElement that = (GraphicsLayerElement) other;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==. This matches Float.hashCode, so equal elements hash alike. Object fields go
                // through Builders.areEqual.
                if (Float.compare(this.scaleX, that.scaleX) == 0 && Float.compare(this.scaleY, that.scaleY) == 0 && Float.compare(this.alpha, that.alpha) == 0 && Float.compare(this.translationX, that.translationX) == 0 && Float.compare(this.translationY, that.translationY) == 0 && Float.compare(this.shadowElevation, that.shadowElevation) == 0 && Float.compare(this.rotationX, that.rotationX) == 0 && Float.compare(this.rotationY, that.rotationY) == 0 && Float.compare(this.rotationZ, that.rotationZ) == 0 && Float.compare(this.cameraDistance, that.cameraDistance) == 0 && TransformOrigins.areEqual(this.transformOrigin, that.transformOrigin) && Builders.areEqual(this.shape, that.shape) && this.clip == that.clip) {
                    long otherAmbient = that.ambientShadowColor;
                    int srgbId = PackedColor.SRGB_ID;
                    // The second half checks colors, the two ints, colorFilter and outsets. Any
                    // mismatch falls through to return false.
                    if (PackedLongs.areEqual(this.ambientShadowColor, otherAmbient) && PackedLongs.areEqual(this.spotShadowColor, that.spotShadowColor) && this.compositingStrategy == that.compositingStrategy && this.blendMode == that.blendMode && Builders.areEqual(this.colorFilter, that.colorFilter) && Builders.areEqual(this.outsets, that.outsets)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final SheetBase create() {
        // A fresh state receives a copy of every property.
        StyleState state = new StyleState();
        state.scaleX = this.scaleX;
        state.scaleY = this.scaleY;
        state.alpha = this.alpha;
        state.translationX = this.translationX;
        state.translationY = this.translationY;
        state.shadowElevation = this.shadowElevation;
        state.rotationX = this.rotationX;
        state.rotationY = this.rotationY;
        state.rotationZ = this.rotationZ;
        state.cameraDistance = this.cameraDistance;
        state.transformOrigin = this.transformOrigin;
        state.shape = this.shape;
        state.clip = this.clip;
        state.ambientShadowColor = this.ambientShadowColor;
        state.spotShadowColor = this.spotShadowColor;
        state.compositingStrategy = this.compositingStrategy;
        state.blendMode = this.blendMode;
        state.colorFilter = this.colorFilter;
        state.outsets = this.outsets;
        // The layer block is created once per state, with that state and code 28. update reuses it
        // rather than making a new one.
        state.layerBlock = new ActionHandler(state, (byte) 28);
        return state;
    }

    @Override
    public final void update(SheetBase node) {
        StyleState state = (StyleState) node;
        state.scaleX = this.scaleX;
        state.scaleY = this.scaleY;
        state.alpha = this.alpha;
        state.translationX = this.translationX;
        state.translationY = this.translationY;
        state.shadowElevation = this.shadowElevation;
        state.rotationX = this.rotationX;
        state.rotationY = this.rotationY;
        state.rotationZ = this.rotationZ;
        state.cameraDistance = this.cameraDistance;
        state.transformOrigin = this.transformOrigin;
        state.shape = this.shape;
        state.clip = this.clip;
        state.ambientShadowColor = this.ambientShadowColor;
        state.spotShadowColor = this.spotShadowColor;
        state.compositingStrategy = this.compositingStrategy;
        state.blendMode = this.blendMode;
        state.colorFilter = this.colorFilter;
        state.outsets = this.outsets;
        // The existing block is reused. The layer is refreshed only when the node is attached and
        // the coordinator from requireCoordinator(state, 2) wraps another one. Otherwise only the
        // fields change.
        ActionHandler block = state.layerBlock;
        if (state.node.isAttached) {
            LayerCoordinator coordinator = NodeUtils.requireCoordinator(state, 2).wrapped;
            if (coordinator != null) {
                coordinator.updateLayerBlock(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, each step using multiplier 31.
        int result = Float.hashCode(this.scaleX) * 31;
        int withScaleY = FormatHelpers.combineFloat(this.scaleY, result, 31);
        int withAlpha = FormatHelpers.combineFloat(this.alpha, withScaleY, 31);
        int withTranslationX = FormatHelpers.combineFloat(this.translationX, withAlpha, 31);
        int withTranslationY = FormatHelpers.combineFloat(this.translationY, withTranslationX, 31);
        int withElevation = FormatHelpers.combineFloat(this.shadowElevation, withTranslationY, 31);
        int withRotationX = FormatHelpers.combineFloat(this.rotationX, withElevation, 31);
        int withRotationY = FormatHelpers.combineFloat(this.rotationY, withRotationX, 31);
        int withRotationZ = FormatHelpers.combineFloat(this.rotationZ, withRotationY, 31);
        int withDistance = FormatHelpers.combineFloat(this.cameraDistance, withRotationZ, 31);
        int originMarker = TransformOrigins.MARKER;
        int withOrigin = HashHelpers.combineLong(withDistance, 31, this.transformOrigin);
        // The shape's hash is added to the running value before the clip flag is folded in.
        int withClip = HashHelpers.combineBoolean((this.shape.hashCode() + withOrigin) * 31, 961, this.clip);
        int srgbId = PackedColor.SRGB_ID;
        // Ambient and then spot color are folded as longs.
        int withColors = HashHelpers.combineLong(HashHelpers.combineLong(withClip, 31, this.ambientShadowColor), 31, this.spotShadowColor);
        int withStrategy = FormatHelpers.combineInt(this.compositingStrategy, withColors, 31);
        int withBlend = FormatHelpers.combineInt(this.blendMode, withStrategy, 31);
        ColorValue filter = this.colorFilter;
        // A null colorFilter contributes 0, and outsets' hash is added last without a multiplier.
        int withFilter = (withBlend + (filter == null ? 0 : filter.hashCode())) * 31;
        return this.outsets.hashCode() + withFilter;
    }

    @Override
    public final String toString() {
        // Packed values and int codes are turned into readable strings before the builder is
        // filled.
        String origin = TransformOrigins.describe(this.transformOrigin);
        String ambient = PackedColor.describe(this.ambientShadowColor);
        String spot = PackedColor.describe(this.spotShadowColor);
        String strategy = HashHelpers.concat("CompositingStrategy(value=", this.compositingStrategy, ")");
        String blend = GraphicsConstants.blendModeName(this.blendMode);
        StringBuilder builder = FormatHelpers.builderOf("GraphicsLayerElement(scaleX=", this.scaleX, ", scaleY=", this.scaleY, ", alpha=");
        builder.append(this.alpha);
        builder.append(", translationX=");
        builder.append(this.translationX);
        builder.append(", translationY=");
        builder.append(this.translationY);
        builder.append(", shadowElevation=");
        builder.append(this.shadowElevation);
        builder.append(", rotationX=");
        builder.append(this.rotationX);
        builder.append(", rotationY=");
        builder.append(this.rotationY);
        builder.append(", rotationZ=");
        builder.append(this.rotationZ);
        builder.append(", cameraDistance=");
        builder.append(this.cameraDistance);
        builder.append(", transformOrigin=");
        builder.append(origin);
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", clip=");
        builder.append(this.clip);
        // renderEffect is written as a fixed literal null; no field backs it.
        builder.append(", renderEffect=null, ambientShadowColor=");
        builder.append(ambient);
        builder.append(", spotShadowColor=");
        FormatHelpers.appendAll(builder, spot, ", compositingStrategy=", strategy, ", blendMode=");
        return builder.append(blend).append(", colorFilter=").append(this.colorFilter).append(", outsets=").append(this.outsets).append(")")
                .toString();
    }
}
