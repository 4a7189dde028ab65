/*
 * Composes the map layers for the artwork screen. When the source JSON is present, it becomes one
 * map source that backs several layers: cluster circles with count labels (only while clustering
 * is on), a circle for features flagged is_dirty, and an icon layer for unclustered features that
 * handles clicks. Apart from that JSON, it adds a search pin at titleState's location, a
 * user-location dot at subtitleState's location, and, while loading, a translucent circle at the
 * camera centre. Values kept in composer slots (style lambda, font list, click handler) are
 * rebuilt only when their inputs change. Every optional branch opens a replace group under its own
 * key, so the slot table keeps the same shape from one composition to the next.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Composable lambda invoked with (Composer, changed flags). It captures the states and icons that
 * the layers read at composition time.
 */
public final class ArtworkMapLayers implements ComposableLambda {
    public final ArtworkMapViewModel viewModel;
    public final ValueHolder3 sourceJson;
    public final ValueHolder3 clusteringEnabled;
    /**
     * iconType0 to iconType13 supply the icons for artwork_type values "0" to "13". iconType0 is
     * also the fallback when no value matches.
     */
    public final IconValue iconType1;
    public final IconValue iconType2;
    public final IconValue iconType3;
    public final IconValue iconType4;
    public final IconValue iconType5;
    public final IconValue iconType6;
    public final IconValue iconType7;
    public final IconValue iconType8;
    public final IconValue iconType9;
    public final IconValue iconType10;
    public final IconValue iconType11;
    public final IconValue iconType12;
    public final IconValue iconType13;
    public final IconValue iconType0;
    public final ActivityDelegate clickHandler;
    public final Context appContext;
    public final MutableState fontName;
    /**
     * Icon for the symbol drawn at the location held in viewModel.titleState.
     */
    public final IconValue searchPinIcon;
    /**
     * Its integer value is divided by metersPerPixel to get the pixel radius of the loading
     * circle.
     */
    public final ValueHolder3 radiusScale;

    public ArtworkMapLayers(
            ArtworkMapViewModel viewModel,
            MutableState sourceJson,
            MutableState clusteringEnabled,
            IconValue iconType1,
            IconValue iconType2,
            IconValue iconType3,
            IconValue iconType4,
            IconValue iconType5,
            IconValue iconType6,
            IconValue iconType7,
            IconValue iconType8,
            IconValue iconType9,
            IconValue iconType10,
            IconValue iconType11,
            IconValue iconType12,
            IconValue iconType13,
            IconValue iconType0,
            ActivityDelegate clickHandler,
            Context appContext,
            MutableState fontName,
            IconValue searchPinIcon,
            MutableState radiusScale
    ) {
        this.viewModel = viewModel;
        this.sourceJson = sourceJson;
        this.clusteringEnabled = clusteringEnabled;
        this.iconType1 = iconType1;
        this.iconType2 = iconType2;
        this.iconType3 = iconType3;
        this.iconType4 = iconType4;
        this.iconType5 = iconType5;
        this.iconType6 = iconType6;
        this.iconType7 = iconType7;
        this.iconType8 = iconType8;
        this.iconType9 = iconType9;
        this.iconType10 = iconType10;
        this.iconType11 = iconType11;
        this.iconType12 = iconType12;
        this.iconType13 = iconType13;
        this.iconType0 = iconType0;
        this.clickHandler = clickHandler;
        this.appContext = appContext;
        this.fontName = fontName;
        this.searchPinIcon = searchPinIcon;
        this.radiusScale = radiusScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute gets bit 0 of changed and a check of whether the low two bits equal 2.
        // When it returns false, the whole body is skipped through skipToGroupEnd below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Both composition locals may be null. The loading circle is drawn only when both are
            // non-null.
            MapState2 mapState2 = (MapState2) composer.consume(CompositionLocals.MAP_STATE);
            ScaleInfo scaleInfo = (ScaleInfo) composer.consume(CompositionLocals.SCALE);
            JsonObject jsonObject = (JsonObject) this.sourceJson.getValue();
            ArtworkMapViewModel artworkMapViewModel = this.viewModel;
            Defaults defaults = Defaults.DEFAULT;
            // Even when there is no JSON, an empty replace group is opened and closed so the group
            // structure matches the non-null branch. Each branch uses its own key.
            if (jsonObject == null) {
                composer.startReplaceGroup(1045355150);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1045355151);
                // The source text is the serialised form of the current JSON object, rebuilt on
                // each composition and handed to rememberSource.
                JsonSource jsonSource = new JsonSource(Objects.requireNonNull(jsonObject.toString()));
                ValueHolder3 clustering = this.clusteringEnabled;
                // This is the remember pattern. Markers.EMPTY means the slot has never been
                // filled, so a new StyleUpdateLambda (kind 1) is stored on the first composition
                // or when the clustering state object changes.
                boolean clusteringChanged = composer.changed(clustering);
                Object styleUpdate = composer.rememberedValue();
                Marker empty = Markers.EMPTY;
                if (clusteringChanged || styleUpdate == empty) {
                    styleUpdate = new StyleUpdateLambda(clustering, (byte) 1);
                    composer.updateRememberedValue(styleUpdate);
                }
                // Every layer in this branch attaches to the returned MapNode.
                MapNode mapNode = CoordinateUtils.rememberSource(jsonSource, (UnaryFunction) styleUpdate, composer, 2);
                // Cluster layers are emitted only while clustering is true. Otherwise a different,
                // empty group is recorded.
                if ((Boolean) clustering.getValue()) {
                    composer.startReplaceGroup(-1569678032);
                    MutableState styleJson = this.fontName;
                    // The font list is cached against the style string, so the style JSON is
                    // parsed again only when the fontName text changes.
                    boolean styleChanged = composer.changed((String) styleJson.getValue());
                    Object fonts = composer.rememberedValue();
                    if (styleChanged || fonts == empty) {
                        String style = (String) styleJson.getValue();
                        Collection foundFonts = EmptyList.INSTANCE;
                        // Use the first non-empty "text-font" list found in the style's layers
                        try {
                            JsonArray layers = new JsonObject(style).getArray("layers");
                            if (layers != null) {
                                ArrayList elements = layers.elements;
                                int size = elements.size();
                                for (int i = 0; i < size; i++) {
                                    Object element;
                                    if (i >= 0 && i < elements.size()) {
                                        element = elements.get(i);
                                    } else {
                                        element = null;
                                    }
                                    // Elements that are not objects, and layers without layout or
                                    // text-font, resolve to null and are skipped without throwing.
                                    JsonObject layer = element instanceof JsonObject ? (JsonObject) element : null;
                                    JsonObject layout = layer != null ? layer.getObject("layout") : null;
                                    JsonArray textFont = layout != null ? layout.getArray("text-font") : null;
                                    if (textFont == null) {
                                        continue;
                                    }
                                    ArrayList fontElements = textFont.elements;
                                    if (fontElements.size() <= 0) {
                                        continue;
                                    }
                                    ArrayList fontList = new ArrayList<>();
                                    int fontCount = fontElements.size();
                                    for (int j = 0; j < fontCount; j++) {
                                        fontList.add(textFont.getString(j));
                                    }
                                    if (!fontList.isEmpty()) {
                                        foundFonts = fontList;
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                        // If the style is malformed, has no layers, or has no non-empty text-font,
                        // the list stays empty and a single default font is used. Example: layers
                        // [{paint}, {layout:{text-font:["A","B"]}}] yields ["A","B"], and parsing
                        // stops at that layer.
                        if (!foundFonts.isEmpty()) {
                            fonts = foundFonts;
                        } else {
                            fonts = Coroutines.listOf("Noto Sans Regular");
                        }
                        composer.updateRememberedValue(fonts);
                    }
                    List fontNames = (List) fonts;
                    ColorLiteral circleColor = ComposableFactory.colorValue(FloatUtils.fromLong(4282339765L));
                    // Cluster radius uses exponential interpolation with base 1.5 on point_count.
                    // Stops: 10 → 18, 100 → 26, 500 → 34. A cluster of 100 gets radius 26. Under
                    // the map style expression rules, counts below 10 stay at 18 and counts above
                    // 500 stay at 34.
                    Interpolate interpolate = new Interpolate(new InterpolationType(IndexUtils.fromArray(new LiteralValue[]{Literals.ofString("exponential"), Literals.ofFloat(1.5F)})));
                    Expression pointCount = IntUtils.asNumber(IntrinsicUtils.call("get", ComposableFactory.literal("point_count")));
                    LabelPair[] stops = new LabelPair[3];
                    Integer stop10 = 10;
                    FloatValue radius10 = ComposableFactory.floatValue(18.0F);
                    stops[0] = new LabelPair(stop10, radius10);
                    Integer stop100 = 100;
                    FloatValue radius100 = ComposableFactory.floatValue(26.0F);
                    stops[1] = new LabelPair(stop100, radius100);
                    Integer stop500 = 500;
                    FloatValue radius500 = ComposableFactory.floatValue(34.0F);
                    stops[2] = new LabelPair(stop500, radius500);
                    Expression circleRadius = InterpolateExpressions.interpolate(interpolate, pointCount, stops);
                    // The filter on the cluster property limits this circle layer to cluster
                    // features.
                    ComposableFactory.circleLayer("cluster-circle-layer", mapNode, null, 0.0F, IntUtils.asBoolean(IntrinsicUtils.call("get", ComposableFactory.literal("cluster"))), false, null, null,
                            null, circleColor, null, circleRadius, null, null, null, null, null, composer, 70, 2147344348);
                    // Cluster labels show point_count_abbreviated in white, using the fonts taken
                    // from the style.
                    Expression countText = IntUtils.asString(IntrinsicUtils.call("get", ComposableFactory.literal("point_count_abbreviated")));
                    StringListValue textFonts = ComposableFactory.stringList(fontNames);
                    ColorLiteral textColor = ComposableFactory.colorValue(PackedColor.WHITE);
                    ArgumentChecks.symbolLayer("cluster-text-layer", mapNode, null, 0.0F, IntUtils.asBoolean(IntrinsicUtils.call("get", ComposableFactory.literal("cluster"))), false, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, defaults, null, null, null, countText, null, textColor, null, null, null, textFonts, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, defaults, null, null,
                            null, null, null, composer, 70, 2147483612, 2143270847, 2096127);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1568145237);
                    composer.endGroup(false);
                }
                ColorLiteral dirtyColor = ComposableFactory.colorValue(FloatUtils.fromLong(4294940672L));
                FloatValue dirtyRadius = ComposableFactory.floatValue(22.0F);
                // Features whose is_dirty property is true get a fixed circle of radius 22 drawn
                // from this same source.
                ComposableFactory.circleLayer("artwork-dirty-layer", mapNode, null, 0.0F, IntUtils.asBoolean(IntrinsicUtils.call("get", ComposableFactory.literal("is_dirty"))), false, null, null,
                        null, dirtyColor, null, dirtyRadius, null, null, null, null, null, composer, 70, 2147344348);
                // Features that lack point_count are single points, not clusters. This filter
                // keeps only those for the icon layer.
                Expression notClustered = IntrinsicUtils.call("!", IntrinsicUtils.call("has", ComposableFactory.literal("point_count")));
                Expression artworkType = IntUtils.asString(IntrinsicUtils.call("get", ComposableFactory.literal("artwork_type")));
                // The 14 cases map artwork_type strings "1" to "13" and "0" to their icons.
                MatchCase[] caseArr = new MatchCase[14];
                caseArr[0] = new MatchCase(Literals.ofString("1"), ComposeUtils.iconExpression(this.iconType1));
                caseArr[1] = new MatchCase(Literals.ofString("2"), ComposeUtils.iconExpression(this.iconType2));
                caseArr[2] = new MatchCase(Literals.ofString("3"), ComposeUtils.iconExpression(this.iconType3));
                caseArr[3] = new MatchCase(Literals.ofString("4"), ComposeUtils.iconExpression(this.iconType4));
                caseArr[4] = new MatchCase(Literals.ofString("5"), ComposeUtils.iconExpression(this.iconType5));
                caseArr[5] = new MatchCase(Literals.ofString("6"), ComposeUtils.iconExpression(this.iconType6));
                caseArr[6] = new MatchCase(Literals.ofString("7"), ComposeUtils.iconExpression(this.iconType7));
                caseArr[7] = new MatchCase(Literals.ofString("8"), ComposeUtils.iconExpression(this.iconType8));
                caseArr[8] = new MatchCase(Literals.ofString("9"), ComposeUtils.iconExpression(this.iconType9));
                caseArr[9] = new MatchCase(Literals.ofString("10"), ComposeUtils.iconExpression(this.iconType10));
                caseArr[10] = new MatchCase(Literals.ofString("11"), ComposeUtils.iconExpression(this.iconType11));
                caseArr[11] = new MatchCase(Literals.ofString("12"), ComposeUtils.iconExpression(this.iconType12));
                caseArr[12] = new MatchCase(Literals.ofString("13"), ComposeUtils.iconExpression(this.iconType13));
                caseArr[13] = new MatchCase(Literals.ofString("0"), ComposeUtils.iconExpression(this.iconType0));
                Expression iconImage = ComposeUtils.iconExpression(this.iconType0);
                List<MatchCase> cases = Arrays.asList(caseArr);
                if (!cases.isEmpty()) {
                    // Build ["match", artworkType, key1, icon1, ..., defaultIcon]
                    ArrayList matchArgs = new ArrayList<>();
                    for (MatchCase matchCase : cases) {
                        StringLiteralValue key = matchCase.key;
                        // Each case adds a literal key followed by its icon expression, keeping
                        // the array order.
                        Lists.addAll(IndexUtils.fromArray(new Operand[]{new KeyLiteral(key), matchCase.value}), matchArgs);
                    }
                    // The result is [artworkType, "1", icon1, …, "0", icon0, icon0]. The last
                    // icon0 is the default. Example: artwork_type "7" selects iconType7, and "14"
                    // or a missing value falls back to iconType0.
                    ArrayList allArgs = CollectionUtils.append(CollectionUtils.concat(Coroutines.listOf(artworkType), matchArgs), iconImage);
                    iconImage = new Expression("match", CollectionUtils.toList(allArgs));
                }
                boolean viewModelChanged = composer.changedInstance(artworkMapViewModel);
                ActivityDelegate mapClickHandler = this.clickHandler;
                // The non-short-circuit | makes every changedInstance call run on each
                // composition, so the composer's change tracking stays in step. The handler is
                // rebuilt when any of the view model, click delegate or context instance changes.
                boolean handlerChanged = viewModelChanged | composer.changedInstance(mapClickHandler);
                Context appContext = this.appContext;
                boolean anyChanged = handlerChanged | composer.changedInstance(appContext);
                Object onClick = composer.rememberedValue();
                if (anyChanged || onClick == empty) {
                    // UiLambdaWrapper of kind 14 captures the view model, delegate and context. It
                    // is passed as the artwork layer's click callback.
                    onClick = new UiLambdaWrapper(artworkMapViewModel, mapClickHandler, appContext, (byte) 14);
                    composer.updateRememberedValue(onClick);
                }
                // The icon layer uses the match expression as its image and the notClustered
                // filter, so only single artworks are clickable icons.
                ArgumentChecks.symbolLayer("artwork-layer", mapNode, null, 0.0F, notClustered, false, null, null, null, null, iconImage, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, defaults, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, (ComposableLambda) onClick, composer, 70, 2147467228,
                        2147483583, 1966079);
                composer.endGroup(false);
            }
            // titleState holds a LatLng. When it is null, no search pin is composed.
            LatLng latLng = (LatLng) artworkMapViewModel.titleState.getValue();
            if (latLng == null) {
                composer.startReplaceGroup(1049753151);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1049753152);
                // Each composition builds a one-point source at that location. The icon is
                // anchored at its bottom, so the lower edge of the pin sits on the point.
                ArgumentChecks.symbolLayer("search-pin-symbol-layer", CoordinateUtils.rememberSource(new GeometrySource(new PointGeometry(latLng)), null, composer, 6), null, 0.0F, null, false,
                        null, null, null, null, ComposeUtils.iconExpression(this.searchPinIcon), null, null, null, null, null, null, null, null, null,
                        null, null, null, ComposableFactory.anchorValue(new AnchorLiteral("bottom")), null, null, defaults, defaults, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, composer, 70, 2147467260, 2147483565, 2097151);
                composer.endGroup(false);
            }
            // subtitleState holds the user's LatLng. When it is null, the location dot is left
            // out.
            LatLng latLng2 = (LatLng) artworkMapViewModel.subtitleState.getValue();
            if (latLng2 == null) {
                composer.startReplaceGroup(1050287808);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1050287809);
                // The dot has radius 10 and a white stroke of 3. Its fill is rgba(4,151,255,255)
                // while cameraMovingState is true, and rgba(98,196,161,255) otherwise.
                ComposableFactory.circleLayer("user-location-layer", CoordinateUtils.rememberSource(new GeometrySource(new PointGeometry(latLng2)), null, composer, 6), null, 0.0F, null, false, null,
                        null, null,
                        ComposableFactory.colorValue(((Boolean) artworkMapViewModel.cameraMovingState.getValue()).booleanValue() ? FloatUtils.fromRgba(4, 151, 255, 255)
                        : FloatUtils.fromRgba(98, 196, 161, 255)), null, ComposableFactory.floatValue(10.0F), null, ComposableFactory.colorValue(PackedColor.WHITE), ComposableFactory.floatValue(3.0F), null, null, composer, 70,
                        2136858620);
                composer.endGroup(false);
            }
            boolean loading = artworkMapViewModel.isLoading();
            Boolean loadingFlag = loading;
            // A false isLoading() maps to null and selects the empty group, so the loading circle
            // branch runs only while loading is true.
            if ((!loading ? null : loadingFlag) == null) {
                composer.startReplaceGroup(1050934282);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1050934283);
                if (mapState2 != null && scaleInfo != null) {
                    composer.startReplaceGroup(-123187814);
                    CameraInfo cameraInfo = mapState2.cameraController.currentCamera();
                    double[] coordinates;
                    // Element 0 of the camera position becomes the LatLng's first argument and
                    // element 1 its second, placing the circle at the camera centre.
                    MapNode circleSource = CoordinateUtils.rememberSource(new GeometrySource(new PointGeometry(new LatLng((coordinates = cameraInfo.position.coordinates)[0], coordinates[1]))), null, composer, 6);
                    // The integer radius value is divided by meters per pixel to get pixels.
                    // Example: 500 at 2.0 metres per pixel gives 250. intValue truncates a
                    // fractional value first.
                    double radius = ((Number) this.radiusScale.getValue()).intValue() / scaleInfo.metersPerPixel;
                    // The fill is blue with alpha 50 of 255, so the map stays visible beneath the
                    // circle.
                    ComposableFactory.circleLayer("circle-layer", circleSource, null, 0.0F, null, false, null, null, null, ComposableFactory.colorValue(FloatUtils.fromRgba(0, 0, 255, 50)), null,
                            ComposableFactory.floatValue((float) radius), null, null, null, null, null, composer, 70, 2147344380);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-122644849);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
