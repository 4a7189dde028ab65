/*
 * Holds a layer's symbol, icon and text settings and, when invoked with a LayerStyleBuilder,
 * writes each one into it under a fixed style key. The source id, zoom ceiling and visibility go
 * in as plain values built with JsonConverters. Every StyleValue field goes through putProperty at
 * the top level, in the layout group or in the paint group. Every paint entry except the two
 * translate-anchor keys is followed by a putTransition for the same key. text-size and a group of
 * text spacing and offset keys use the two converters given at construction, all other keys use
 * LifecycleScopes.defaultConverter, and invoke changes none of the object's fields.
 */
package unnamed;

public final class ShapeLayerStyle implements h41 {
    /**
     * Written as the top-level source-layer string; a null id is handed to
     * JsonConverters.stringValue as is.
     */
    public final String sourceId;
    /**
     * Becomes the top-level maxzoom. The matching minzoom is not a field and is written as 0.0 on
     * every call, so only the upper bound differs between instances.
     */
    public final float maxZoom;
    /**
     * Written at the top level rather than under layout or paint, through the default converter.
     */
    public final StyleValue filter;
    /**
     * A two-way choice only: true writes layout visibility "visible" and false writes "none".
     */
    public final boolean visible;
    /**
     * From here through iconPitchAlignment, every field is a layout entry, written in declaration
     * order.
     */
    public final StyleValue symbolPlacement;
    public final StyleValue symbolSpacing;
    public final StyleValue symbolAvoidEdges;
    public final StyleValue symbolZOrder;
    public final StyleValue iconAllowOverlap;
    public final StyleValue iconIgnorePlacement;
    public final StyleValue iconOptional;
    public final StyleValue iconRotationAlignment;
    public final StyleValue iconSize;
    public final StyleValue iconTextFit;
    public final StyleValue iconTextFitPadding;
    public final StyleValue iconImage;
    public final StyleValue iconRotate;
    public final StyleValue iconPadding;
    public final StyleValue iconKeepUpright;
    public final StyleValue iconOffset;
    public final StyleValue iconAnchor;
    public final StyleValue iconPitchAlignment;
    /**
     * iconOpacity through iconTranslateAnchor are paint entries, and each of them except
     * iconTranslateAnchor also gets a transition entry.
     */
    public final StyleValue iconOpacity;
    public final StyleValue iconColor;
    public final StyleValue iconHaloColor;
    public final StyleValue iconHaloWidth;
    public final StyleValue iconHaloBlur;
    public final StyleValue iconTranslate;
    public final StyleValue iconTranslateAnchor;
    /**
     * textPitchAlignment through textOptional are layout entries; textOpacity onward are paint
     * entries.
     */
    public final StyleValue textPitchAlignment;
    public final StyleValue textRotationAlignment;
    public final StyleValue textField;
    public final StyleValue textFont;
    public final StyleValue textSize;
    /**
     * Converter used for text-size alone, in place of the default converter.
     */
    public final ValueConverter textSizeFunction;
    public final StyleValue textMaxWidth;
    /**
     * Converter shared by text-max-width, text-line-height, text-letter-spacing,
     * text-radial-offset, text-variable-anchor-offset and text-offset.
     */
    public final ValueConverter textOffsetFunction;
    public final StyleValue textLineHeight;
    public final StyleValue textLetterSpacing;
    public final StyleValue textJustify;
    public final StyleValue textRadialOffset;
    public final StyleValue textAnchor;
    public final StyleValue textMaxAngle;
    public final StyleValue textRotate;
    public final StyleValue textPadding;
    public final StyleValue textKeepUpright;
    public final StyleValue textTransform;
    public final StyleValue textOffset;
    public final StyleValue textAllowOverlap;
    public final StyleValue textIgnorePlacement;
    public final StyleValue textOptional;
    public final StyleValue textOpacity;
    public final StyleValue textColor;
    public final StyleValue textHaloColor;
    public final StyleValue textHaloWidth;
    public final StyleValue textHaloBlur;
    public final StyleValue textTranslate;
    public final StyleValue textTranslateAnchor;

    /**
     * Stores every argument unchanged in the field of the same name. Nothing is validated and only
     * references are kept, so null StyleValues reach the builder as given.
     */
    public ShapeLayerStyle(String sourceId, float maxZoom, StyleValue filter, boolean visible, StyleValue symbolPlacement,
            StyleValue symbolSpacing, StyleValue symbolAvoidEdges, StyleValue symbolZOrder, StyleValue iconAllowOverlap,
            StyleValue iconIgnorePlacement, StyleValue iconOptional, StyleValue iconRotationAlignment, StyleValue iconSize,
            StyleValue iconTextFit, StyleValue iconTextFitPadding, StyleValue iconImage, StyleValue iconRotate,
            StyleValue iconPadding, StyleValue iconKeepUpright, StyleValue iconOffset, StyleValue iconAnchor,
            StyleValue iconPitchAlignment, StyleValue iconOpacity, StyleValue iconColor, StyleValue iconHaloColor,
            StyleValue iconHaloWidth, StyleValue iconHaloBlur, StyleValue iconTranslate, StyleValue iconTranslateAnchor,
            StyleValue textPitchAlignment, StyleValue textRotationAlignment, StyleValue textField, StyleValue textFont,
            StyleValue textSize, final ValueConverter textSizeFunction, StyleValue textMaxWidth,
            final ValueConverter textOffsetFunction, StyleValue textLineHeight, StyleValue textLetterSpacing,
            StyleValue textJustify, StyleValue textRadialOffset, StyleValue textAnchor, StyleValue textMaxAngle,
            StyleValue textRotate, StyleValue textPadding, StyleValue textKeepUpright, StyleValue textTransform,
            StyleValue textOffset, StyleValue textAllowOverlap, StyleValue textIgnorePlacement, StyleValue textOptional,
            StyleValue textOpacity, StyleValue textColor, StyleValue textHaloColor, StyleValue textHaloWidth,
            StyleValue textHaloBlur, StyleValue textTranslate, StyleValue textTranslateAnchor) {
        // Assignments follow the parameter list, which is also the order in which invoke writes
        // the keys.
        this.sourceId = sourceId;
        this.maxZoom = maxZoom;
        this.filter = filter;
        this.visible = visible;
        this.symbolPlacement = symbolPlacement;
        this.symbolSpacing = symbolSpacing;
        this.symbolAvoidEdges = symbolAvoidEdges;
        this.symbolZOrder = symbolZOrder;
        this.iconAllowOverlap = iconAllowOverlap;
        this.iconIgnorePlacement = iconIgnorePlacement;
        this.iconOptional = iconOptional;
        this.iconRotationAlignment = iconRotationAlignment;
        this.iconSize = iconSize;
        this.iconTextFit = iconTextFit;
        this.iconTextFitPadding = iconTextFitPadding;
        this.iconImage = iconImage;
        this.iconRotate = iconRotate;
        this.iconPadding = iconPadding;
        this.iconKeepUpright = iconKeepUpright;
        this.iconOffset = iconOffset;
        this.iconAnchor = iconAnchor;
        this.iconPitchAlignment = iconPitchAlignment;
        this.iconOpacity = iconOpacity;
        this.iconColor = iconColor;
        this.iconHaloColor = iconHaloColor;
        this.iconHaloWidth = iconHaloWidth;
        this.iconHaloBlur = iconHaloBlur;
        this.iconTranslate = iconTranslate;
        this.iconTranslateAnchor = iconTranslateAnchor;
        this.textPitchAlignment = textPitchAlignment;
        this.textRotationAlignment = textRotationAlignment;
        this.textField = textField;
        this.textFont = textFont;
        this.textSize = textSize;
        this.textSizeFunction = textSizeFunction;
        this.textMaxWidth = textMaxWidth;
        this.textOffsetFunction = textOffsetFunction;
        this.textLineHeight = textLineHeight;
        this.textLetterSpacing = textLetterSpacing;
        this.textJustify = textJustify;
        this.textRadialOffset = textRadialOffset;
        this.textAnchor = textAnchor;
        this.textMaxAngle = textMaxAngle;
        this.textRotate = textRotate;
        this.textPadding = textPadding;
        this.textKeepUpright = textKeepUpright;
        this.textTransform = textTransform;
        this.textOffset = textOffset;
        this.textAllowOverlap = textAllowOverlap;
        this.textIgnorePlacement = textIgnorePlacement;
        this.textOptional = textOptional;
        this.textOpacity = textOpacity;
        this.textColor = textColor;
        this.textHaloColor = textHaloColor;
        this.textHaloWidth = textHaloWidth;
        this.textHaloBlur = textHaloBlur;
        this.textTranslate = textTranslate;
        this.textTranslateAnchor = textTranslateAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayerStyleBuilder; any other object makes this cast throw
        // ClassCastException before anything is written.
        LayerStyleBuilder builder = (LayerStyleBuilder) obj;
        // A null group places source-layer, minzoom and maxzoom at the top level of the layer,
        // beside the layout and paint groups.
        builder.putValue(JsonConverters.stringValue(this.sourceId), null, "source-layer");
        // minzoom comes from no field and is 0.0 for every instance.
        builder.putValue(JsonConverters.numberValue(0.0f), null, "minzoom");
        builder.putValue(JsonConverters.numberValue(this.maxZoom), null, "maxzoom");
        // filter goes through putProperty with a null group, so a null filter is handed to the
        // builder like any other unset StyleValue.
        builder.putProperty(null, "filter", this.filter, LifecycleScopes.defaultConverter);
        // Visibility is written as a plain string through putValue rather than putProperty, so no
        // converter is involved.
        builder.putValue(JsonConverters.stringValue(this.visible ? "visible" : "none"), "layout", "visibility");
        // putProperty takes the group first and the key second, then the value and the converter;
        // putValue takes the value first and the key last.
        builder.putProperty("layout", "symbol-placement", this.symbolPlacement, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "symbol-spacing", this.symbolSpacing, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "symbol-avoid-edges", this.symbolAvoidEdges, LifecycleScopes.defaultConverter);
        // symbol-sort-key has no backing field and gets a null value on every call, as do
        // symbol-height-offset and symbol-height-anchor below.
        builder.putProperty("layout", "symbol-sort-key", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "symbol-z-order", this.symbolZOrder, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "symbol-height-offset", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "symbol-height-anchor", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-allow-overlap", this.iconAllowOverlap, LifecycleScopes.defaultConverter);
        // icon-overlap likewise always gets null, between the two icon placement keys that do have
        // fields.
        builder.putProperty("layout", "icon-overlap", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-ignore-placement", this.iconIgnorePlacement, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-optional", this.iconOptional, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-rotation-alignment", this.iconRotationAlignment, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-size", this.iconSize, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-text-fit", this.iconTextFit, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-text-fit-padding", this.iconTextFitPadding, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-image", this.iconImage, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-rotate", this.iconRotate, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-padding", this.iconPadding, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-keep-upright", this.iconKeepUpright, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-offset", this.iconOffset, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-anchor", this.iconAnchor, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "icon-pitch-alignment", this.iconPitchAlignment, LifecycleScopes.defaultConverter);
        // Each paint key is followed right away by a putTransition on the same key, so renaming
        // only one side of a pair would register the transition under a different key.
        builder.putProperty("paint", "icon-opacity", this.iconOpacity, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-opacity");
        builder.putProperty("paint", "icon-color", this.iconColor, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-color");
        builder.putProperty("paint", "icon-halo-color", this.iconHaloColor, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-halo-color");
        builder.putProperty("paint", "icon-halo-width", this.iconHaloWidth, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-halo-width");
        builder.putProperty("paint", "icon-halo-blur", this.iconHaloBlur, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-halo-blur");
        builder.putProperty("paint", "icon-translate", this.iconTranslate, LifecycleScopes.defaultConverter);
        builder.putTransition("icon-translate");
        // icon-translate-anchor is the one icon paint key written without a transition call.
        builder.putProperty("paint", "icon-translate-anchor", this.iconTranslateAnchor, LifecycleScopes.defaultConverter);
        // Text entries start here, after all icon entries, and repeat the icon pattern of layout
        // keys first and paint keys after.
        builder.putProperty("layout", "text-pitch-alignment", this.textPitchAlignment, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-rotation-alignment", this.textRotationAlignment, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-field", this.textField, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-font", this.textFont, LifecycleScopes.defaultConverter);
        // text-size is the only key converted with textSizeFunction.
        builder.putProperty("layout", "text-size", this.textSize, this.textSizeFunction);
        // This key, the next two, text-radial-offset, text-variable-anchor-offset and text-offset
        // all use textOffsetFunction instead of the default converter.
        builder.putProperty("layout", "text-max-width", this.textMaxWidth, this.textOffsetFunction);
        builder.putProperty("layout", "text-line-height", this.textLineHeight, this.textOffsetFunction);
        builder.putProperty("layout", "text-letter-spacing", this.textLetterSpacing, this.textOffsetFunction);
        builder.putProperty("layout", "text-justify", this.textJustify, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-radial-offset", this.textRadialOffset, this.textOffsetFunction);
        // text-variable-anchor, text-writing-mode and text-overlap have no field and always get
        // null.
        builder.putProperty("layout", "text-variable-anchor", null, LifecycleScopes.defaultConverter);
        // Always null like its neighbour, but it is passed textOffsetFunction, so it stays in the
        // converter group with text-offset.
        builder.putProperty("layout", "text-variable-anchor-offset", null, this.textOffsetFunction);
        builder.putProperty("layout", "text-anchor", this.textAnchor, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-max-angle", this.textMaxAngle, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-writing-mode", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-rotate", this.textRotate, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-padding", this.textPadding, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-keep-upright", this.textKeepUpright, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-transform", this.textTransform, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-offset", this.textOffset, this.textOffsetFunction);
        builder.putProperty("layout", "text-allow-overlap", this.textAllowOverlap, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-overlap", null, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-ignore-placement", this.textIgnorePlacement, LifecycleScopes.defaultConverter);
        builder.putProperty("layout", "text-optional", this.textOptional, LifecycleScopes.defaultConverter);
        // The text paint keys mirror the icon paint keys, each with its transition, except
        // text-translate-anchor at the end.
        builder.putProperty("paint", "text-opacity", this.textOpacity, LifecycleScopes.defaultConverter);
        builder.putTransition("text-opacity");
        builder.putProperty("paint", "text-color", this.textColor, LifecycleScopes.defaultConverter);
        builder.putTransition("text-color");
        builder.putProperty("paint", "text-halo-color", this.textHaloColor, LifecycleScopes.defaultConverter);
        builder.putTransition("text-halo-color");
        builder.putProperty("paint", "text-halo-width", this.textHaloWidth, LifecycleScopes.defaultConverter);
        builder.putTransition("text-halo-width");
        builder.putProperty("paint", "text-halo-blur", this.textHaloBlur, LifecycleScopes.defaultConverter);
        builder.putTransition("text-halo-blur");
        builder.putProperty("paint", "text-translate", this.textTranslate, LifecycleScopes.defaultConverter);
        builder.putTransition("text-translate");
        // Like icon-translate-anchor, this key is written without a transition.
        builder.putProperty("paint", "text-translate-anchor", this.textTranslateAnchor, LifecycleScopes.defaultConverter);
        // The same field is returned on every call and carries nothing from the builder; all
        // output goes through the calls above.
        return b94.a;
    }
}
