/*
 * Writes a circle layer's style into a StyleBuilder, which is passed as the receiver of invoke. It
 * writes the source layer, a zoom range that starts at 0, the filter, visibility, and twelve
 * circle paint properties. Every property uses the shared LifecycleScopes.IDENTITY transform. The
 * instance only stores the values it was built with, and each invoke writes them again.
 */
package unnamed;

public final class CircleLayerStyle implements ComposeCallback {
    public final String sourceLayer;
    /**
     * Written as "maxzoom", while "minzoom" is always 0.
     */
    public final float maxZoom;
    public final ScrollCallbacks filter;
    /**
     * Written as layout "visibility", with "visible" when true and "none" when false.
     */
    public final boolean visible;
    public final ScrollCallbacks circleRadius;
    public final ScrollCallbacks circleColor;
    public final ScrollCallbacks circleBlur;
    public final ScrollCallbacks circleOpacity;
    public final ScrollCallbacks circleTranslate;
    public final ScrollCallbacks circleTranslateAnchor;
    public final ScrollCallbacks circlePitchScale;
    public final ScrollCallbacks circlePitchAlignment;
    public final ScrollCallbacks circleStrokeWidth;
    public final ScrollCallbacks circleStrokeColor;
    public final ScrollCallbacks circleStrokeOpacity;

    /**
     * Stores every argument as given, with no checks; nulls pass through to the builder.
     */
    public CircleLayerStyle(String sourceLayer, float maxZoom, ScrollCallbacks filter, boolean visible, ScrollCallbacks circleRadius, ScrollCallbacks circleColor, ScrollCallbacks circleBlur, ScrollCallbacks circleOpacity, ScrollCallbacks circleTranslate, ScrollCallbacks circleTranslateAnchor, ScrollCallbacks circlePitchScale, ScrollCallbacks circlePitchAlignment, ScrollCallbacks circleStrokeWidth, ScrollCallbacks circleStrokeColor, ScrollCallbacks circleStrokeOpacity) {
        this.sourceLayer = sourceLayer;
        this.maxZoom = maxZoom;
        this.filter = filter;
        this.visible = visible;
        this.circleRadius = circleRadius;
        this.circleColor = circleColor;
        this.circleBlur = circleBlur;
        this.circleOpacity = circleOpacity;
        this.circleTranslate = circleTranslate;
        this.circleTranslateAnchor = circleTranslateAnchor;
        this.circlePitchScale = circlePitchScale;
        this.circlePitchAlignment = circlePitchAlignment;
        this.circleStrokeWidth = circleStrokeWidth;
        this.circleStrokeColor = circleStrokeColor;
        this.circleStrokeOpacity = circleStrokeOpacity;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a StyleBuilder, or the cast throws ClassCastException.
        StyleBuilder builder = (StyleBuilder) receiver;
        JsonPrimitive ofString = JsonConverters.ofString(this.sourceLayer);
        // A null group places the key at the top level, outside "layout" and "paint".
        builder.put(ofString, null, "source-layer");
        builder.put(JsonConverters.ofFloat(0.0f), null, "minzoom");
        builder.put(JsonConverters.ofFloat(this.maxZoom), null, "maxzoom");
        ValueTransform transform = LifecycleScopes.IDENTITY;
        // filter is also top level, unlike the layout and paint keys below.
        builder.putProperty(null, "filter", this.filter, transform);
        JsonPrimitive ofString2 = JsonConverters.ofString(this.visible ? "visible" : "none");
        builder.put(ofString2, "layout", "visibility");
        // circle-sort-key is always written with a null value.
        builder.putProperty("layout", "circle-sort-key", null, transform);
        builder.putProperty("paint", "circle-radius", this.circleRadius, transform);
        // putDefault follows radius, color, blur, opacity, translate and the three stroke
        // properties, but not translate-anchor, pitch-scale or pitch-alignment. Keep this pairing
        // when adding properties.
        builder.putDefault("circle-radius");
        builder.putProperty("paint", "circle-color", this.circleColor, transform);
        builder.putDefault("circle-color");
        builder.putProperty("paint", "circle-blur", this.circleBlur, transform);
        builder.putDefault("circle-blur");
        builder.putProperty("paint", "circle-opacity", this.circleOpacity, transform);
        builder.putDefault("circle-opacity");
        builder.putProperty("paint", "circle-translate", this.circleTranslate, transform);
        builder.putDefault("circle-translate");
        builder.putProperty("paint", "circle-translate-anchor", this.circleTranslateAnchor, transform);
        builder.putProperty("paint", "circle-pitch-scale", this.circlePitchScale, transform);
        builder.putProperty("paint", "circle-pitch-alignment", this.circlePitchAlignment, transform);
        builder.putProperty("paint", "circle-stroke-width", this.circleStrokeWidth, transform);
        builder.putDefault("circle-stroke-width");
        builder.putProperty("paint", "circle-stroke-color", this.circleStrokeColor, transform);
        builder.putDefault("circle-stroke-color");
        builder.putProperty("paint", "circle-stroke-opacity", this.circleStrokeOpacity, transform);
        builder.putDefault("circle-stroke-opacity");
        // Unit is the result the callback contract expects.
        return Unit.INSTANCE;
    }
}
