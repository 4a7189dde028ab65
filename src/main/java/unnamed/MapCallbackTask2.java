/*
 * Runs one of fifteen callback behaviours, chosen by the byte id captured at construction, on the
 * single argument passed to invoke. Each case casts the four captured objects and the argument to
 * its own types: map pan and zoom steps, navigation, animated scroll frames, GeoJSON source and
 * layer-property edits on a MapController, offline-storage readiness, queued map actions, location
 * results, bindings, transition frames and session start. The style reconciliation in case 5
 * creates new instances with id 7 for single property edits and id 8 for GeoJSON data updates. Any
 * throwable raised inside a case leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.obleria.publicartexplorer.foss.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Single-argument callback whose behaviour is selected by {@code id}; the four
 * captured arguments are interpreted differently for each id.
 */
public final class MapCallbackTask2 implements Invokable {
    /**
     * Selects the branch in invoke; the explicit cases are 0 to 14, and every other value runs the
     * default horizontal-pan branch.
     */
    public final byte id;
    /**
     * Captured arguments are untyped and are cast per case, so the constructor caller must pass
     * objects in the order the chosen case expects, or invoke fails with a ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The id comes last, after the four captured arguments; this matches the calls in cases 5 and
     * 8, such as new MapCallbackTask2(group, name, layerId, value, 7).
     */
    public MapCallbackTask2(Object arg0, Object arg1, Object arg2, Object arg3, byte id) {
        this.id = id;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o) {
        // The single try around the switch lets checked throwables from callees, such as the
        // rethrows in cases 7 and 9, leave invoke without a throws clause.
        try {
            switch (this.id) {
                // Moves the camera sideways by the gesture delta scaled by the pan factor, with no
                // vertical movement; for example factor 2.0 and delta 15.0 give an x offset of
                // 30.0 and a y offset of 0.0, anchored at the gesture's anchor point.
                default: {
                    MapCameraHost host = (MapCameraHost) this.arg0;
                    PanGesture pan = (PanGesture) this.arg1;
                    GestureState gesture = (GestureState) this.arg2;
                    CameraAnimation animation = (CameraAnimation) this.arg3;
                    double delta = (Double) o;
                    MapSupport.panBy(host.camera, pan.factor * delta, 0.0, gesture.anchor, animation, false);
                    return UnitValue.INSTANCE;
                }
                // Turns a linear gesture delta into a multiplicative zoom: zoomDelta is the factor
                // times the delta, and the camera is scaled by 2 raised to that power, so factor
                // 0.5 and delta 2.0 give zoomDelta 1.0 and a scale of 2.0 around the focus point.
                case 14: {
                    ZoomGesture zoom = (ZoomGesture) this.arg0;
                    MapCameraHost host = (MapCameraHost) this.arg1;
                    GestureState gesture = (GestureState) this.arg2;
                    CameraAnimation animation = (CameraAnimation) this.arg3;
                    double delta = (Double) o;
                    double zoomDelta = zoom.factor * delta;
                    // A zero delta would give a scale of exactly 1.0, so the camera call is
                    // skipped.
                    if (zoomDelta != 0.0) {
                        MapSupport.zoomBy(host.camera, Math.pow(2.0, zoomDelta), gesture.focus, animation);
                    }
                    return UnitValue.INSTANCE;
                }
                // Performs a navigation to the captured destination with the given arguments and
                // the options passed in, plus an empty extra list.
                case 13: {
                    BooleanHolder navigated = (BooleanHolder) this.arg0;
                    Navigator navigator = (Navigator) this.arg1;
                    Destination destination = (Destination) this.arg2;
                    Bundle args = (Bundle) this.arg3;
                    NavigationOptions options = (NavigationOptions) o;
                    // getClass on the options acts as a null check and throws NullPointerException
                    // before any state is changed.
                    options.getClass();
                    // The flag is set before navigate runs, so the caller sees it as true even
                    // when navigate throws.
                    navigated.value = true;
                    navigator.navigate(destination, args, options, EmptyCollections.LIST);
                    return UnitValue.INSTANCE;
                }
                // Applies one frame of an animated scroll: consumed holds the total already handed
                // to the scroll logic, and each frame passes on only the difference from the
                // animation's current value. For example, an animated value of 120 with 100
                // consumed gives a step of 20.
                case 12: {
                    FloatHolder consumed = (FloatHolder) this.arg0;
                    ScrollLogic logic = (ScrollLogic) this.arg1;
                    ScrollScope scope = (ScrollScope) this.arg2;
                    ProgressCheck shouldStop = (ProgressCheck) this.arg3;
                    AnimationFrame frame = (AnimationFrame) o;
                    UnitValue result = UnitValue.INSTANCE;
                    // Near-zero steps skip the scroll logic entirely, but the stop check below
                    // still runs.
                    float delta = ((Number) frame.animatedValue.getValue()).floatValue() - consumed.value;
                    if (!FloatChecks.isNearlyZero(delta)) {
                        // Stop when the scroll could not consume the whole step
                        if (!FloatChecks.isNearlyZero(delta - logic.consume(scope, delta))) {
                            frame.cancel();
                            return result;
                        }
                        // The total grows only after the logic took the whole step, so consumed
                        // matches what was actually scrolled.
                        consumed.value += delta;
                    }
                    // The stop predicate sees the updated total, letting the caller end the
                    // animation once a target offset is reached.
                    if ((Boolean) shouldStop.invoke(consumed.value)) {
                        frame.cancel();
                    }
                    return result;
                }
                // Reports a source error for the named layer, but only while the manager is still
                // valid and the isCurrent check says this request still belongs to the current
                // operation; otherwise the error is dropped.
                case 11: {
                    StyleManager manager = (StyleManager) this.arg0;
                    Producer isCurrent = (Producer) this.arg1;
                    Throwable error = (Throwable) this.arg2;
                    String layer = (String) this.arg3;
                    MapController mapController = (MapController) o;
                    if (manager.isValid() && (Boolean) isCurrent.call()) {
                        // The warning is logged only when a logger exists, while the report to the
                        // error reporter happens either way.
                        if (manager.logger() != null) {
                            SourceLogMessage message = new SourceLogMessage(layer, (byte) 5);
                            LogTags.log(LogLevel.WARN, error, message, LogContext.DEFAULT, null);
                        }
                        manager.errorReporter.report(manager.identity, layer, error);
                    }
                    return UnitValue.INSTANCE;
                }
                // Re-applies native GeoJSON options for a source, wiring a data callback bound to
                // the source id and map controller, under the same validity and currency guard as
                // case 11.
                case 10: {
                    StyleManager manager = (StyleManager) this.arg0;
                    Producer isCurrent = (Producer) this.arg1;
                    String sourceId = (String) this.arg2;
                    NativeGeoJsonOptions nativeOptions = (NativeGeoJsonOptions) this.arg3;
                    MapController mapController = (MapController) o;
                    if (manager.isValid() && (Boolean) isCurrent.call()) {
                        // These getClass calls act as null checks, so a missing controller, id or
                        // options fails before the native library check and the native call.
                        mapController.getClass();
                        sourceId.getClass();
                        nativeOptions.getClass();
                        NativeCheck.ensureLoaded();
                        nativeOptions.apply(new SourceDataCallback(sourceId, mapController, (byte) 1));
                    }
                    return UnitValue.INSTANCE;
                }
                // Creates a GeoJSON source with explicit options: it builds native options,
                // applies them through a data callback for the source, releases them, and then
                // creates the source and sets its data.
                case 9: {
                    GeoJsonData data = (GeoJsonData) this.arg0;
                    String sourceId = (String) this.arg1;
                    GeoJsonSourceOptions options = (GeoJsonSourceOptions) this.arg2;
                    StyleManager styleManager = (StyleManager) this.arg3;
                    MapController mapController = (MapController) o;
                    mapController.getClass();
                    // The native options are built on the style manager's coroutine scope and must
                    // be closed in every path, which the try below and the call after it do.
                    NativeGeoJsonOptions nativeOptions = GeoJsonSourceOptions2.create(StyleManager.mbglCoroutineScope, options);
                    try {
                        sourceId.getClass();
                        NativeCheck.ensureLoaded();
                        nativeOptions.apply(new SourceDataCallback(sourceId, mapController, (byte) 0));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(nativeOptions, e);
                        }
                    }
                    // The success path closes with no cause, and the native options are released
                    // before the source is created and filled.
                    Closeables.closeFinally(nativeOptions, null);
                    styleManager.createSource(sourceId, options).setData(data, new StyleQuery((byte) 17));
                    return UnitValue.INSTANCE;
                }
                // Sets GeoJSON data on a source, reusing an already registered handle or creating
                // one whose options come from the source's entry in the current style JSON, with
                // the captured defaults as the last resort.
                case 8: {
                    StyleManager styleManager = (StyleManager) this.arg0;
                    String sourceId = (String) this.arg1;
                    GeoJsonDefaults defaults = (GeoJsonDefaults) this.arg2;
                    GeoJsonData data = (GeoJsonData) this.arg3;
                    MapController mapController = (MapController) o;
                    mapController.getClass();
                    // The lock guards only the lookup in the sources map; reading the style and
                    // creating the source happen after it is released.
                    Holder2 sourceLock = styleManager.sourceLock;
                    sourceLock.lock2();
                    SourceHandle sourceHandle;
                    try {
                        sourceHandle = (SourceHandle) styleManager.sources.get(sourceId);
                    } finally {
                        sourceLock.unlock2();
                    }
                    // Runs only when no handle is registered for this id.
                    if (sourceHandle == null) {
                        // Read the source's GeoJSON options from the current style JSON
                        Object parsed;
                        // Any failure while reading or decoding the style JSON is captured as a
                        // FailureResult instead of propagating, and the check below turns it into
                        // null so the captured defaults are used.
                        try {
                            byte[] styleBytes = mapController.styleJson();
                            JsonDecoder decoder = JsonDecoder.DEFAULT;
                            String styleText = StringUtils.decodeUtf8(styleBytes);
                            decoder.getClass();
                            parsed = (JsonValue) decoder.decode(JsonDecodeMode.ELEMENT, styleText);
                        } catch (Throwable e) {
                            parsed = new FailureResult(e);
                        }
                        boolean failed = parsed instanceof FailureResult;
                        byte[] noProperties = null;
                        GeoJsonSourceOptions options = null;
                        if (failed) {
                            parsed = null;
                        }
                        // Each step keeps the value only if it is a JSON object, so a missing or
                        // wrongly typed "sources" or source entry leaves sourceObject null; for
                        // example, a style whose "sources" is an array ends with options null and
                        // the defaults used below.
                        JsonObject asObject = parsed instanceof JsonObject ? (JsonObject) parsed : null;
                        JsonValue value = asObject != null ? (JsonValue) asObject.get("sources") : null;
                        JsonObject jsonObject = value instanceof JsonObject ? (JsonObject) value : null;
                        JsonValue value2 = jsonObject != null ? (JsonValue) jsonObject.get(sourceId) : null;
                        JsonObject sourceObject = value2 instanceof JsonObject ? (JsonObject) value2 : null;
                        if (sourceObject != null) {
                            Object value3 = sourceObject.get("type");
                            JsonPrimitive typePrimitive = value3 instanceof JsonPrimitive ? (JsonPrimitive) value3 : null;
                            // Only entries whose "type" is "geojson" are read; any other type
                            // leaves options null, and the captured defaults are used.
                            if (CoreUtils.areEqual(typePrimitive != null ? typePrimitive.content() : null, "geojson")) {
                                GeoJsonDefaults fallback = GeoJsonDefaults.DEFAULT;
                                Object value4 = sourceObject.get("minzoom");
                                JsonPrimitive minZoomPrimitive = value4 instanceof JsonPrimitive ? (JsonPrimitive) value4 : null;
                                double minZoom;
                                // A present minzoom value is parsed from its text, and a missing
                                // or unparsable value takes the default minZoom; for example
                                // "minzoom": "abc" parses to null and falls back.
                                if (minZoomPrimitive != null) {
                                    ConverterConfig config = JsonConverters.CONFIG;
                                    Double parsedMinZoom = NumberParsing.toDoubleOrNull(minZoomPrimitive.content());
                                    if (parsedMinZoom != null) {
                                        minZoom = parsedMinZoom;
                                    } else {
                                        minZoom = fallback.minZoom;
                                    }
                                } else {
                                    minZoom = fallback.minZoom;
                                }
                                Object value5 = sourceObject.get("maxzoom");
                                JsonPrimitive maxZoomPrimitive = value5 instanceof JsonPrimitive ? (JsonPrimitive) value5 : null;
                                double maxZoom;
                                if (maxZoomPrimitive != null) {
                                    ConverterConfig config = JsonConverters.CONFIG;
                                    Double parsedMaxZoom = NumberParsing.toDoubleOrNull(maxZoomPrimitive.content());
                                    if (parsedMaxZoom != null) {
                                        maxZoom = parsedMaxZoom;
                                    } else {
                                        maxZoom = fallback.maxZoom;
                                    }
                                } else {
                                    maxZoom = fallback.maxZoom;
                                }
                                // The options object is built only after both zoom bounds are
                                // resolved, since clusterMaxZoom below is derived from maxZoom.
                                options = new GeoJsonSourceOptions();
                                options.minZoom = minZoom;
                                options.maxZoom = maxZoom;
                                Object value6 = sourceObject.get("tolerance");
                                JsonPrimitive tolerancePrimitive = value6 instanceof JsonPrimitive ? (JsonPrimitive) value6 : null;
                                // The default tolerance is widened to double, so the option holds
                                // a Double whether it came from JSON or the defaults.
                                Double tolerance;
                                if (tolerancePrimitive != null) {
                                    ConverterConfig config = JsonConverters.CONFIG;
                                    tolerance = NumberParsing.toDoubleOrNull(tolerancePrimitive.content());
                                    if (tolerance == null) {
                                        tolerance = (double) fallback.tolerance;
                                    }
                                } else {
                                    tolerance = (double) fallback.tolerance;
                                }
                                options.tolerance = tolerance;
                                Object value7 = sourceObject.get("buffer");
                                JsonPrimitive bufferPrimitive = value7 instanceof JsonPrimitive ? (JsonPrimitive) value7 : null;
                                Integer buffer;
                                // A missing or non-integer buffer takes the default buffer value.
                                if (bufferPrimitive == null || (buffer = JsonConverters.intOrNull(bufferPrimitive)) == null) {
                                    buffer = fallback.buffer;
                                }
                                // A negative buffer is rejected through Checks.illegalArgument,
                                // and no source is created; the same rule holds whether the value
                                // came from JSON or the defaults.
                                if (buffer.intValue() < 0) {
                                    Checks.illegalArgument("buffer must be non-negative");
                                    return null;
                                }
                                options.buffer = buffer;
                                Object value8 = sourceObject.get("cluster");
                                JsonPrimitive clusterPrimitive = value8 instanceof JsonPrimitive ? (JsonPrimitive) value8 : null;
                                Boolean cluster;
                                if (clusterPrimitive == null || (cluster = JsonConverters.booleanOrNull(clusterPrimitive)) == null) {
                                    cluster = fallback.cluster;
                                }
                                options.cluster = cluster;
                                Object value9 = sourceObject.get("clusterRadius");
                                JsonPrimitive clusterRadiusPrimitive = value9 instanceof JsonPrimitive ? (JsonPrimitive) value9 : null;
                                Integer clusterRadius;
                                // clusterRadius follows the same pattern as buffer: JSON integer
                                // first, then the default, and a negative result is rejected.
                                if (clusterRadiusPrimitive == null || (clusterRadius = JsonConverters.intOrNull(clusterRadiusPrimitive)) == null) {
                                    clusterRadius = fallback.clusterRadius;
                                }
                                if (clusterRadius.intValue() < 0) {
                                    Checks.illegalArgument("clusterRadius must be non-negative");
                                    return null;
                                }
                                options.clusterRadius = clusterRadius;
                                Object value10 = sourceObject.get("clusterMaxZoom");
                                JsonPrimitive clusterMaxZoomPrimitive = value10 instanceof JsonPrimitive ? (JsonPrimitive) value10 : null;
                                // With no usable clusterMaxZoom, it is derived from the resolved
                                // maxZoom minus one; for example, a maxzoom of 18 gives 17, and a
                                // default maxZoom of 14 would give 13.
                                Double clusterMaxZoom;
                                if (clusterMaxZoomPrimitive != null) {
                                    ConverterConfig config = JsonConverters.CONFIG;
                                    clusterMaxZoom = NumberParsing.toDoubleOrNull(clusterMaxZoomPrimitive.content());
                                    if (clusterMaxZoom == null) {
                                        clusterMaxZoom = maxZoom - 1.0;
                                    }
                                } else {
                                    clusterMaxZoom = maxZoom - 1.0;
                                }
                                options.clusterMaxZoom = clusterMaxZoom;
                                Object value11 = sourceObject.get("clusterMinPoints");
                                JsonPrimitive clusterMinPointsPrimitive = value11 instanceof JsonPrimitive ? (JsonPrimitive) value11 : null;
                                Integer clusterMinPoints;
                                // clusterMinPoints follows the same pattern as buffer, including
                                // the rejection of negative values.
                                if (clusterMinPointsPrimitive == null || (clusterMinPoints = JsonConverters.intOrNull(clusterMinPointsPrimitive)) == null) {
                                    clusterMinPoints = fallback.clusterMinPoints;
                                }
                                if (clusterMinPoints.intValue() < 0) {
                                    Checks.illegalArgument("clusterMinPoints must be non-negative");
                                    return null;
                                }
                                options.clusterMinPoints = clusterMinPoints;
                                Object value12 = sourceObject.get("lineMetrics");
                                JsonPrimitive lineMetricsPrimitive = value12 instanceof JsonPrimitive ? (JsonPrimitive) value12 : null;
                                Boolean lineMetrics;
                                if (lineMetricsPrimitive == null || (lineMetrics = JsonConverters.booleanOrNull(lineMetricsPrimitive)) == null) {
                                    lineMetrics = fallback.lineMetrics;
                                }
                                options.lineMetrics = lineMetrics;
                                // extras are never read from the style JSON; they are taken from
                                // the defaults as they are.
                                options.extras = fallback.extras;
                                Object value13 = sourceObject.get("clusterProperties");
                                JsonObject jsonObject2 = value13 instanceof JsonObject ? (JsonObject) value13 : null;
                                // A clusterProperties object is serialized back to JSON text and
                                // encoded as UTF-8 bytes, then copied into the options; anything
                                // other than an object leaves the field null.
                                byte[] copy = jsonObject2 != null ? StringUtils.encodeUtf8(jsonObject2.toString()) : null;
                                options.clusterProperties = copy != null ? Arrays.copyOf(copy, copy.length) : noProperties;
                            }
                        }
                        // The captured defaults are converted only when the style JSON gave no
                        // usable GeoJSON entry, that is, on a parse failure, a missing entry or a
                        // non-geojson type.
                        sourceHandle = styleManager.createSource(sourceId, options == null ? MapSupport.toSourceOptions(defaults) : options);
                    }
                    // A StyleException from setting data is wrapped in a StyleLoadException,
                    // reported for this source id, and then thrown, so the caller both sees the
                    // error and has it recorded.
                    try {
                        sourceHandle.setData(data, new SourceDataCallback(mapController, sourceId));
                    } catch (StyleException ex) {
                        StyleLoadException error = new StyleLoadException(ex.getMessage(), ex);
                        styleManager.errorReporter.report(styleManager.identity, sourceId, error);
                        throw error;
                    }
                    return UnitValue.INSTANCE;
                }
                // Applies one property change to a layer. A root-group filter goes to
                // setLayerFilter, any other group goes to setLayerProperty, and the root keys
                // source, source-layer, minzoom and maxzoom each use a dedicated native call;
                // other root keys also go to setLayerProperty.
                case 7: {
                    LayerPropertyGroup group = (LayerPropertyGroup) this.arg0;
                    String name = (String) this.arg1;
                    String layerId = (String) this.arg2;
                    JsonValue value = (JsonValue) this.arg3;
                    MapController mapController = (MapController) o;
                    mapController.getClass();
                    LayerPropertyGroup root = LayerPropertyGroup.Root;
                    if (group == root && CoreUtils.areEqual(name, "filter")) {
                        mapController.setLayerFilter(layerId, StyleValues.toNative(value));
                    } else if (group != root) {
                        mapController.setLayerProperty(layerId, name, StyleValues.toNative(value));
                    } else {
                        // Changing a layer's source needs two native strings; the labeled block
                        // collects any failure so both strings are released, the source id first
                        // and the layer id last.
                        if (CoreUtils.areEqual(name, "source")) {
                            String sourceId = MapSupport.requireString(value, layerId, name);
                            layerId.getClass();
                            NativeCheck.ensureLoaded();
                            NativeString nativeLayerId = new NativeString(layerId);
                            Throwable failure;
                            // Every break out of this block carries the throwable to rethrow;
                            // normal completion returns from inside the block after both strings
                            // are closed.
                            failed: {
                                NativeString nativeSourceId;
                                try {
                                    nativeSourceId = new NativeString(sourceId);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                try {
                                    // The native call returns a status that NativeResultChecker
                                    // turns into an exception when it is not a success.
                                    NativeResultChecker.check(MaplibreNativeC.mln_map_set_layer_source_id(mapController.nativeMap(), nativeLayerId.pointer, nativeSourceId.pointer));
                                } catch (Throwable e) {
                                    // The caught throwable is rethrown only to pass through the
                                    // inner close: nativeSourceId is closed with that cause, and
                                    // whatever leaves that close, the original error or a close
                                    // failure, becomes the failure to rethrow.
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(nativeSourceId, e);
                                            throw rethrown;
                                        } catch (Throwable closeFailure) {
                                            failure = closeFailure;
                                            break failed;
                                        }
                                    }
                                }
                                // A failure while closing the source-id string on the success path
                                // is still routed through the block so the layer-id string is
                                // closed too.
                                try {
                                    Closeables.closeFinally(nativeSourceId, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Closeables.closeFinally(nativeLayerId, null);
                                return UnitValue.INSTANCE;
                            }
                            // The failure is thrown while the finally closes the layer-id string
                            // with it as the cause.
                            try {
                                throw failure;
                            } finally {
                                Closeables.closeFinally(nativeLayerId, failure);
                            }
                        }
                        // Same two-string release pattern as the source branch, for the layer's
                        // source-layer name.
                        if (CoreUtils.areEqual(name, "source-layer")) {
                            String sourceLayer = MapSupport.requireString(value, layerId, name);
                            layerId.getClass();
                            NativeCheck.ensureLoaded();
                            NativeString nativeLayerId = new NativeString(layerId);
                            Throwable failure;
                            failed: {
                                NativeString nativeSourceLayer;
                                try {
                                    nativeSourceLayer = new NativeString(sourceLayer);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                try {
                                    NativeResultChecker.check(MaplibreNativeC.mln_map_set_layer_source_layer(mapController.nativeMap(), nativeLayerId.pointer, nativeSourceLayer.pointer));
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } catch (Throwable rethrown) {
                                        try {
                                            Closeables.closeFinally(nativeSourceLayer, e);
                                            throw rethrown;
                                        } catch (Throwable closeFailure) {
                                            failure = closeFailure;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    Closeables.closeFinally(nativeSourceLayer, null);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                Closeables.closeFinally(nativeLayerId, null);
                                return UnitValue.INSTANCE;
                            }
                            try {
                                throw failure;
                            } finally {
                                Closeables.closeFinally(nativeLayerId, failure);
                            }
                        }
                        // Zoom bounds need only the layer-id string; requireDouble converts the
                        // JSON value first, so a non-numeric value fails before any native
                        // allocation.
                        if (CoreUtils.areEqual(name, "minzoom")) {
                            double zoom = MapSupport.requireDouble(value, layerId, name);
                            layerId.getClass();
                            NativeCheck.ensureLoaded();
                            NativeString nativeLayerId = new NativeString(layerId);
                            try {
                                NativeResultChecker.check(MaplibreNativeC.mln_map_set_layer_min_zoom(mapController.nativeMap(), nativeLayerId.pointer, zoom));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(nativeLayerId, e);
                                }
                            }
                            // Unlike the source branches, the zoom branches do not return here and
                            // reach the shared return at the end of the case.
                            Closeables.closeFinally(nativeLayerId, null);
                        } else if (CoreUtils.areEqual(name, "maxzoom")) {
                            double zoom = MapSupport.requireDouble(value, layerId, name);
                            layerId.getClass();
                            NativeCheck.ensureLoaded();
                            NativeString nativeLayerId = new NativeString(layerId);
                            try {
                                NativeResultChecker.check(MaplibreNativeC.mln_map_set_layer_max_zoom(mapController.nativeMap(), nativeLayerId.pointer, zoom));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(nativeLayerId, e);
                                }
                            }
                            Closeables.closeFinally(nativeLayerId, null);
                        } else {
                            // Root keys without a dedicated native setter are applied like
                            // ordinary properties.
                            mapController.setLayerProperty(layerId, name, StyleValues.toNative(value));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Hands the opened offline database to onReady only when the storage is still open
                // and the operation was not cancelled; otherwise onError receives an exception and
                // nothing is thrown.
                case 6: {
                    OfflineStorage storage = (OfflineStorage) this.arg0;
                    Invokable onError = (Invokable) this.arg1;
                    Producer isCancelled = (Producer) this.arg2;
                    Invokable onReady = (Invokable) this.arg3;
                    OfflineDatabase database = (OfflineDatabase) o;
                    database.getClass();
                    // The closed-storage check comes first, so a closed storage reports a storage
                    // error even if the operation was also cancelled.
                    if (!storage.isOpen) {
                        onError.invoke(new OfflineStorageException("The offline storage is closed", null));
                    } else if ((Boolean) isCancelled.call()) {
                        onError.invoke(new CancellationException("The offline operation was cancelled before it started"));
                    } else {
                        onReady.invoke(database);
                    }
                    return UnitValue.INSTANCE;
                }
                // Reconciles a style update with what is already installed on the map. It removes
                // or replaces layers, sources and images that changed, adds new ones, orders
                // layers within each group, runs the captured invocation with the handle, and then
                // marks the loaded style live if it was not yet live.
                case 5: {
                    LayerPropertyGroup root = LayerPropertyGroup.Root;
                    StyleController controller = (StyleController) this.arg0;
                    StyleManager handle = (StyleManager) this.arg1;
                    StyleUpdate update = (StyleUpdate) this.arg2;
                    Invokable invocation = (Invokable) this.arg3;
                    ((MapController) o).getClass();
                    // styleState holds the last applied global value in its first slot, the owning
                    // StyleManager in its second, and the installed sources, layers and images
                    // maps in its third, fourth and fifth; loadState holds the lock in its first
                    // slot, the load phase in its third and the observable style state in its
                    // fifth.
                    StateSlots styleState = controller.styleState;
                    StateSlots loadState = controller.loadState;
                    LinkedHashMap installedImages = (LinkedHashMap) styleState.fifth;
                    LinkedHashMap installedLayers = (LinkedHashMap) styleState.fourth;
                    LinkedHashMap installedSources = (LinkedHashMap) styleState.third;
                    handle.getClass();
                    LoadedStyle attached = update.style;
                    attached.getClass();
                    LoadedStyle current = handle.identity;
                    // Work proceeds only when the handle's current style is the one the update was
                    // built for and the handle is still valid; otherwise the operation is reported
                    // as stale.
                    if (current == attached && handle.isValid()) {
                        // A different handle means the cached maps describe another style
                        // instance, so the cached global value and all installed entries are
                        // dropped and everything in the update is installed again.
                        if ((StyleManager) styleState.second != handle) {
                            styleState.second = handle;
                            styleState.first = null;
                            installedSources.clear();
                            installedLayers.clear();
                            installedImages.clear();
                        }
                        // layerOrder is a mutable copy of the map's current layer ids; anchors are
                        // computed from it, and it is kept in step with every removal, insertion
                        // and move below.
                        ArrayList layerOrder = CollectionUtils.toMutableList((List) handle.withMap(new StyleQuery((byte) 19)));
                        StyleContent content = update.content;
                        Number globalValue = content.globalValue;
                        float scale = content.scale;
                        Iterable sources = content.sources;
                        // The global value is pushed only when it differs from the last one
                        // pushed; a null value in the update leaves both the map and the cache
                        // unchanged.
                        if (globalValue != null) {
                            float floatValue = globalValue.floatValue();
                            if (!CoreUtils.floatEquals((Float) styleState.first, floatValue)) {
                                byte[] encoded = StringUtils.encodeUtf8(JsonConverters.primitive(floatValue).toString());
                                handle.perform(new ValueCommand(encoded, (byte) 29));
                                styleState.first = floatValue;
                            }
                        }
                        // Capacity has a floor of 16; for example, three sources give a computed
                        // capacity below 16, and 16 is used.
                        int sourceSize = MapUtils.capacity(IterableUtils.collectionSizeOrDefault(sources, 10));
                        int sourceCapacity = sourceSize < 16 ? 16 : sourceSize;
                        LinkedHashMap sourcesById = new LinkedHashMap<>(sourceCapacity);
                        // Specs are keyed by id, so a later spec with a duplicate id replaces an
                        // earlier one.
                        for (Object next : sources) {
                            sourcesById.put(((SourceSpec) next).getId(), next);
                        }
                        // Ids of installed sources that must be replaced rather than updated
                        Collection set = new LinkedHashSet<>();
                        // A source id goes into the set only when the update still contains it and
                        // it cannot be updated in place; sources dropped from the update are not
                        // added here and are removed later.
                        for (Map.Entry entry : (Set<Map.Entry>) installedSources.entrySet()) {
                            String key = (String) entry.getKey();
                            InstalledSource installed = (InstalledSource) entry.getValue();
                            SourceSpec spec = (SourceSpec) sourcesById.get(key);
                            String key2;
                            if (spec != null) {
                                if (NativeResultChecker.canUpdateInPlace((SourceSpec) installed.spec.get(), spec)) {
                                    key2 = null;
                                } else {
                                    key2 = key;
                                }
                            } else {
                                key2 = null;
                            }
                            if (key2 != null) {
                                set.add(key2);
                            }
                        }
                        // Layers are indexed by id the same way, with later duplicates winning, so
                        // each installed layer can be matched with its new entry.
                        ArrayList layers = update.layers;
                        int layerSize = MapUtils.capacity(IterableUtils.collectionSizeOrDefault(layers, 10));
                        int layerCapacity = layerSize < 16 ? 16 : layerSize;
                        LinkedHashMap layersById = new LinkedHashMap<>(layerCapacity);
                        int size = layers.size();
                        int index = 0;
                        while (index < size) {
                            Object next = layers.get(index);
                            index++;
                            layersById.put(((LayerEntry) next).layer.id, next);
                        }
                        Collection installedLayerValues = installedLayers.values();
                        installedLayerValues.getClass();
                        // Iterates over a copy of the installed layers because removals modify the
                        // map. A layer is kept only when the update still has it in the same
                        // group, with the same type and source id, with JSON equal apart from
                        // ignored keys, and with a source that is not being replaced; any other
                        // layer falls through to removal.
                        for (InstalledLayer installedLayer : (List<InstalledLayer>) CollectionUtils.toList((Iterable) installedLayerValues)) {
                            LayerHandle layerHandle = installedLayer.handle;
                            LayerEntry entry = (LayerEntry) layersById.get(layerHandle.spec.id);
                            replace: {
                                if (entry != null) {
                                    LayerSpec newSpec = entry.layer;
                                    if (entry.group.equals(installedLayer.group)) {
                                        String type = newSpec.type;
                                        String sourceId = newSpec.sourceId;
                                        if (type.equals(layerHandle.spec.type) && CoreUtils.areEqual(sourceId, layerHandle.spec.sourceId)) {
                                            LayerSpec oldSpec = layerHandle.spec;
                                            Set ignored = LayerKeys.IGNORED;
                                            oldSpec.getClass();
                                            JsonObject newJson = newSpec.json;
                                            Map newContent = newJson.content;
                                            JsonObject oldJson = oldSpec.json;
                                            // Compare both layer definitions, ignoring the keys in LayerKeys.IGNORED
                                            sameJson: {
                                                // The same JSON instance needs no key comparison.
                                                if (newJson != oldJson) {
                                                    newKeysMatch: {
                                                        // First pass: every non-ignored key in the new JSON
                                                        // must have an equal value in the old one, so a
                                                        // changed or added key leads to removal. Second
                                                        // pass: every non-ignored key in the old JSON must
                                                        // still be present in the new one.
                                                        if (!newContent.isEmpty()) {
                                                            Iterator iterator = newContent.entrySet().iterator();
                                                            String key;
                                                            JsonValue value;
                                                            do {
                                                                if (!iterator.hasNext()) {
                                                                    break newKeysMatch;
                                                                }
                                                                Map.Entry contentEntry = (Map.Entry) iterator.next();
                                                                key = (String) contentEntry.getKey();
                                                                value = (JsonValue) contentEntry.getValue();
                                                            } while (ignored.contains(key) || CoreUtils.areEqual(oldJson.get(key), value));
                                                            break replace;
                                                        }
                                                    }
                                                    Iterable oldKeys = (Iterable) oldJson.content.keySet();
                                                    if (!(oldKeys instanceof Collection)
                                                            || !((Collection) oldKeys).isEmpty()) {
                                                        Iterator iterator = oldKeys.iterator();
                                                        String key;
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break sameJson;
                                                            }
                                                            key = (String) iterator.next();
                                                        } while (ignored.contains(key) || newJson.containsKey(key));
                                                        break replace;
                                                    }
                                                }
                                            }
                                            // Even an unchanged layer is removed when its source
                                            // is in the replace set, so it can be recreated
                                            // against the new source in the install pass below.
                                            if (!CollectionUtils.contains(set, sourceId)) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                            // Removal forgets the native id in the style's layer registry, asks
                            // the map to remove the layer, and drops the id from both the
                            // installed map and layerOrder so later anchors cannot point at it.
                            StyleManager layerManager = layerHandle.manager;
                            layerManager.checkThread();
                            IdRegistry layerIds = layerManager.identity.layerIds;
                            String nativeId = layerHandle.nativeId;
                            layerIds.forget(nativeId);
                            layerManager.perform(new RemoveCommand(nativeId, (byte) 7));
                            installedLayers.remove(layerHandle.spec.id);
                            layerOrder.remove(layerHandle.spec.id);
                        }
                        Collection installedSourceValues = installedSources.values();
                        installedSourceValues.getClass();
                        // Iterates over a copy because sources are removed and reinserted. A
                        // source missing from the update is removed; one that can be updated in
                        // place keeps its installed entry; any other is removed and installed
                        // again under the current handle.
                        for (InstalledSource installed : (List<InstalledSource>) CollectionUtils.toList((Iterable) installedSourceValues)) {
                            AtomicReference specRef = installed.spec;
                            // Both names refer to the same AtomicReference, so setting currentRef
                            // also changes what specRef returns.
                            AtomicReference currentRef = installed.spec;
                            SourceSpec spec = (SourceSpec) sourcesById.get(((SourceSpec) specRef.get()).getId());
                            if (spec == null) {
                                styleState.removeSource(installed);
                                continue;
                            }
                            // Updating in place requires an unchanged id, and an equal spec needs
                            // no work at all.
                            if (NativeResultChecker.canUpdateInPlace((SourceSpec) currentRef.get(), spec)) {
                                StyleManager sourceManager = installed.manager;
                                sourceManager.checkThread();
                                String id = spec.getId();
                                String installedId = installed.id;
                                if (CoreUtils.areEqual(id, installedId)) {
                                    SourceSpec previous = (SourceSpec) currentRef.get();
                                    if (spec.equals(previous)) {
                                        continue;
                                    }
                                    // For GeoJSON sources with unchanged options, only the data
                                    // changes; it is sent through a case 8 task on the map, and
                                    // the stored spec is swapped afterwards.
                                    if (previous instanceof GeoJsonSourceSpec && spec instanceof GeoJsonSourceSpec) {
                                        GeoJsonDefaults previousOptions = ((GeoJsonSourceSpec) previous).options;
                                        GeoJsonSourceSpec geoJsonSpec = (GeoJsonSourceSpec) spec;
                                        GeoJsonDefaults newOptions = geoJsonSpec.options;
                                        if (previousOptions.equals(newOptions)) {
                                            GeoJsonData data = geoJsonSpec.data;
                                            installedId.getClass();
                                            // The argument order matches case 8: the manager, the
                                            // source id, the options used as defaults, and the new
                                            // data.
                                            sourceManager.withMap(new MapCallbackTask2(sourceManager, installedId, newOptions, data, (byte) 8));
                                            currentRef.set(spec);
                                            continue;
                                        }
                                        // Changing GeoJSON options cannot be done in place and is
                                        // rejected.
                                        Checks.invalidArgument(StringJoin.of("GeoJSON source options cannot change without replacing source '",
                                                installedId, "'"));
                                    } else {
                                        if (previous instanceof ExternalSourceSpec && spec instanceof ExternalSourceSpec) {
                                            throw null;
                                        }
                                        ErrorMessages.fail(installedId, "' changed type or immutable options while it was installed",
                                                "Source '");
                                    }
                                } else {
                                    Checks.illegalState("A source handle cannot change resource identity");
                                }
                                return null;
                            }
                            styleState.removeSource(installed);
                            // The replacement is stored under the same id and bound to the handle
                            // of this update.
                            installedSources.put(spec.getId(), new InstalledSource(handle, spec));
                        }
                        // Sources not yet installed are added after the removals, and the
                        // containsKey check skips every source kept or replaced above.
                        for (SourceSpec spec : (Iterable<SourceSpec>) sources) {
                            if (!installedSources.containsKey(spec.getId())) {
                                installedSources.put(spec.getId(), new InstalledSource(handle, spec));
                            }
                        }
                        Iterable images = content.images;
                        int imageSize = MapUtils.capacity(IterableUtils.collectionSizeOrDefault(images, 10));
                        int imageCapacity = imageSize >= 16 ? imageSize : 16;
                        Map imagesById = new LinkedHashMap<>(imageCapacity);
                        for (Object next : images) {
                            imagesById.put(((ImageSpec) next).id, next);
                        }
                        Set installedImageIds = installedImages.keySet();
                        installedImageIds.getClass();
                        // Iterates over a copy of the installed image ids; an image dropped from
                        // the update is removed from the map, forgotten in the current style's
                        // image registry, and dropped from the installed map.
                        for (String imageId : (List<String>) CollectionUtils.toList((Iterable) installedImageIds)) {
                            if (!imagesById.containsKey(imageId)) {
                                imageId.getClass();
                                ((Boolean) handle.perform(new RemoveCommand(imageId, (byte) 6))).getClass();
                                current.imageIds.forget(imageId);
                                installedImages.remove(imageId);
                            }
                        }
                        // An image is re-added only when its spec differs from the stored one.
                        for (ImageSpec image : (Iterable<ImageSpec>) images) {
                            String imageId = image.id;
                            if (!CoreUtils.areEqual(installedImages.get(imageId), image)) {
                                // The id is first stored with a null value, so it stays tracked,
                                // and unequal to any spec, if adding the image throws; the real
                                // spec is stored only after the add succeeds.
                                installedImages.put(imageId, null);
                                handle.perform(new MapActionFunction(image, handle, (byte) 8));
                                current.imageIds.forget(imageId);
                                installedImages.put(imageId, image);
                            }
                        }
                        // Groups layers in first-seen group order, keeping each group's layers in
                        // update order, so each group can be ordered on its own.
                        LinkedHashMap layersByGroup = new LinkedHashMap<>();
                        int layerCount = layers.size();
                        int position = 0;
                        while (position < layerCount) {
                            Object next = layers.get(position);
                            position++;
                            LayerGroup group = ((LayerEntry) next).group;
                            Object groupLayers = layersByGroup.get(group);
                            if (groupLayers == null) {
                                groupLayers = new ArrayList<>();
                                layersByGroup.put(group, groupLayers);
                            }
                            ((List) groupLayers).add(next);
                        }
                        // Leaving this block skips the invocation and the live transition; it is
                        // used when an installed layer's native id no longer matches its spec id.
                        failed: {
                            for (Map.Entry entry : (Set<Map.Entry>) layersByGroup.entrySet()) {
                                LayerGroup group = (LayerGroup) entry.getKey();
                                List groupLayers = (List) entry.getValue();
                                Iterator iterator = groupLayers.iterator();
                                int layerIndex = 0;
                                String previousId = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = layerIndex + 1;
                                    // The index check guards against int overflow before the index
                                    // is used as a position.
                                    if (layerIndex < 0) {
                                        IndexErrors.overflow();
                                        throw null;
                                    }
                                    LayerSpec spec = ((LayerEntry) next).layer;
                                    String layerId = spec.id;
                                    // nextId is the id of the following layer in the same group,
                                    // or null for the last layer, and it is used to check ordering
                                    // when there is no predecessor.
                                    LayerEntry following = (LayerEntry) CollectionUtils.getOrNull(nextIndex, groupLayers);
                                    LayerSpec followingSpec;
                                    String nextId;
                                    if (following != null && (followingSpec = following.layer) != null) {
                                        nextId = followingSpec.id;
                                    } else {
                                        nextId = null;
                                    }
                                    InstalledLayer installedLayer = (InstalledLayer) installedLayers.get(layerId);
                                    // A layer not yet installed is created at the anchor found
                                    // from layerOrder, its group and the previous layer, then
                                    // recorded and inserted into layerOrder before that anchor.
                                    if (installedLayer == null) {
                                        String beforeId = StateSlots.anchorFor(layerOrder, group, previousId);
                                        LayerHandle layerHandle = new LayerHandle(handle, spec, beforeId, scale);
                                        installedLayers.put(layerId, new InstalledLayer(group, layerHandle));
                                        StateSlots.insertBefore(layerOrder, layerId, beforeId);
                                    } else {
                                        LayerHandle layerHandle = installedLayer.handle;
                                        String nativeId = layerHandle.nativeId;
                                        StyleManager layerManager = layerHandle.manager;
                                        layerManager.checkThread();
                                        // The installed native id must equal the spec id; a
                                        // mismatch is reported as an illegal state and ends the
                                        // whole reconciliation.
                                        if (!CoreUtils.areEqual(spec.id, nativeId)) {
                                            Checks.illegalState("A layer handle cannot change resource identity");
                                            break failed;
                                        }
                                        // JSON is rebuilt only when the spec or the scale changed;
                                        // if the rebuilt JSON equals what was last applied, only
                                        // the stored spec and scale are updated.
                                        if (!spec.equals(layerHandle.spec) || scale != layerHandle.scale) {
                                            JsonObject json = LayerJson.build(spec, layerManager, scale);
                                            JsonObject applied = layerHandle.appliedJson;
                                            if (!CoreUtils.areEqual(json.content, applied)) {
                                                // Changes are collected as layout diffs, then paint
                                                // diffs, then root keys; a root key that disappeared
                                                // is sent with its default value, so the map resets
                                                // it instead of keeping the old value.
                                                ListBuilder changes = MapSupport.newListBuilder();
                                                Object oldLayout = layerHandle.appliedJson.get("layout");
                                                JsonObject oldLayoutJson = oldLayout instanceof JsonObject ? (JsonObject) oldLayout : null;
                                                Object newLayout = json.get("layout");
                                                layerHandle.diffProperties(changes, oldLayoutJson, newLayout instanceof JsonObject ? (JsonObject) newLayout : null, LayerPropertyGroup.Layout);
                                                Object oldPaint = layerHandle.appliedJson.get("paint");
                                                JsonObject oldPaintJson = oldPaint instanceof JsonObject ? (JsonObject) oldPaint : null;
                                                Object newPaint = json.get("paint");
                                                layerHandle.diffProperties(changes, oldPaintJson, newPaint instanceof JsonObject ? (JsonObject) newPaint : null, LayerPropertyGroup.Paint);
                                                for (String key : (Set<String>) LayerHandle.ROOT_KEYS) {
                                                    JsonValue oldValue = (JsonValue) layerHandle.appliedJson.get(key);
                                                    JsonValue newValue = (JsonValue) json.get(key);
                                                    if (!CoreUtils.areEqual(oldValue, newValue)) {
                                                        String changedLayerId = layerHandle.nativeId;
                                                        String layerType = layerHandle.spec.type;
                                                        if (newValue == null) {
                                                            newValue = LayerJson.defaultValue(root, key);
                                                        }
                                                        changes.add(new PropertyChange(changedLayerId, layerType, key, newValue, root));
                                                    }
                                                }
                                                ListBuilder built = MapSupport.build(changes);
                                                built.getClass();
                                                ListIterator changeIterator = built.listIterator(0);
                                                // Each change is applied in turn: a root filter goes
                                                // through setFilter, and any other change goes
                                                // through a case 7 task whose arguments are the
                                                // group, the name, the layer id and the value.
                                                while (true) {
                                                    BuilderIterator builderIterator = (BuilderIterator) changeIterator;
                                                    if (!builderIterator.hasNext()) {
                                                        break;
                                                    }
                                                    PropertyChange change = (PropertyChange) builderIterator.next();
                                                    try {
                                                        if (change.group == root && CoreUtils.areEqual(change.name, "filter")) {
                                                            layerManager.setFilter(change.layerId, change.value);
                                                            continue;
                                                        }
                                                        String changeLayerId = change.layerId;
                                                        String changeName = change.name;
                                                        JsonValue changeValue = change.value;
                                                        LayerPropertyGroup changeGroup = change.group;
                                                        changeLayerId.getClass();
                                                        changeName.getClass();
                                                        changeValue.getClass();
                                                        layerManager.perform(new MapCallbackTask2(changeGroup, changeName, changeLayerId, changeValue, (byte) 7));
                                                    } catch (StyleLoadException ex) {
                                                        change.getClass();
                                                        if (layerManager.logger() != null) {
                                                            WorkItem message = new WorkItem(change, (byte) 15);
                                                            LogTags.log(LogLevel.WARN, ex, message, LogContext.DEFAULT, null);
                                                        }
                                                    }
                                                }
                                                // The rebuilt JSON is recorded as applied even if
                                                // some changes failed and were only logged.
                                                layerHandle.appliedJson = json;
                                                layerHandle.spec = spec;
                                                layerHandle.scale = scale;
                                                layerHandle.onSpecChanged(spec);
                                            } else {
                                                layerHandle.spec = spec;
                                                layerHandle.scale = scale;
                                                layerHandle.onSpecChanged(spec);
                                            }
                                        }
                                        // Move the layer if it is no longer right after its predecessor
                                        boolean equals;
                                        boolean needsMove;
                                        // Ordering check. With a predecessor, the layer must
                                        // directly follow it in layerOrder. As the only layer of
                                        // its group, it must be the group anchor or sit right
                                        // before it. As the first of several, it must sit right
                                        // before the next layer. For example, with order a, x, b
                                        // and group a, b, b's predecessor a is followed by x, so b
                                        // is moved.
                                        if (previousId != null) {
                                            equals = StateSlots.idAfter(previousId, layerOrder).equals(layerId);
                                            needsMove = !equals;
                                        } else if (nextId == null) {
                                            String beforeId = StateSlots.anchorFor(layerOrder, group, null);
                                            needsMove = !beforeId.equals(layerId) && !StateSlots.idAfter(layerId, layerOrder).equals(beforeId);
                                        } else {
                                            equals = StateSlots.idAfter(layerId, layerOrder).equals(nextId);
                                            needsMove = !equals;
                                        }
                                        // A move happens only when the anchor is not the layer
                                        // itself; the map is told first, and layerOrder is then
                                        // updated to match.
                                        if (needsMove) {
                                            String beforeId = StateSlots.anchorFor(layerOrder, group, previousId);
                                            if (!beforeId.equals(layerId)) {
                                                layerManager.checkThread();
                                                nativeId.getClass();
                                                layerManager.perform(new MapActionFunction(nativeId, beforeId, (byte) 5));
                                                layerOrder.remove(layerId);
                                                StateSlots.insertBefore(layerOrder, layerId, beforeId);
                                            }
                                        }
                                    }
                                    previousId = layerId;
                                    layerIndex = nextIndex;
                                }
                            }
                            // The captured invocation runs with the handle only after all layers,
                            // sources and images are reconciled, and its result is what this case
                            // returns.
                            Object result = invocation.invoke(handle);
                            // A first locked read checks whether the load phase is already live,
                            // so an already live style skips the second lock and the event.
                            ReentrantLock lock = (ReentrantLock) loadState.first;
                            ObservableValue stateValue = (ObservableValue) loadState.fifth;
                            lock.lock();
                            int live;
                            try {
                                LoadPhase phase = (LoadPhase) loadState.third;
                                LoadedPhase loaded;
                                if (phase instanceof LoadedPhase) {
                                    loaded = (LoadedPhase) phase;
                                } else {
                                    loaded = null;
                                }
                                if (loaded != null && loaded.live) {
                                    live = 1;
                                } else {
                                    live = 0;
                                }
                            } finally {
                                lock.unlock();
                            }
                            if (live == 0) {
                                current.getClass();
                                ReentrantLock secondLock = (ReentrantLock) loadState.first;
                                secondLock.lock();
                                boolean becameLive;
                                done: {
                                    notLoaded: {
                                        mismatch: {
                                            try {
                                                // The phase is read again under the second lock
                                                // because it may have changed between the two locked
                                                // sections; a phase that is not loaded, belongs to
                                                // another style, or is already live leaves
                                                // becameLive false.
                                                LoadPhase phase = (LoadPhase) loadState.third;
                                                LoadedPhase loaded;
                                                if (phase instanceof LoadedPhase) {
                                                    loaded = (LoadedPhase) phase;
                                                } else {
                                                    loaded = null;
                                                }
                                                if (loaded == null) {
                                                    break notLoaded;
                                                }
                                                if (loaded.style != current || loaded.live) {
                                                    break mismatch;
                                                }
                                                LoadedPhase updated = LoadedPhase.withLive(loaded, true);
                                                loadState.third = updated;
                                                // The observable state becomes Live when it was
                                                // Retained or when the updated phase is live.
                                                if ((StyleState) stateValue.getValue() == StyleState.Retained || updated.live) {
                                                    stateValue.setValue(StyleState.Live);
                                                }
                                                becameLive = updated.live;
                                            } finally {
                                                secondLock.unlock();
                                            }
                                            break done;
                                        }
                                    }
                                    becameLive = false;
                                }
                                // The style event is dispatched after the lock is released.
                                if (becameLive) {
                                    EventDispatcher dispatcher = controller.eventDispatcher;
                                    dispatcher.getClass();
                                    ((DispatchHandler) dispatcher.handler).invoke(new StyleEvent(dispatcher, current, (byte) 0));
                                }
                            }
                            return result;
                        }
                    } else {
                        Checks.staleState("Style operation belongs to a stale loaded-style identity");
                    }
                    return null;
                }
                // Queues an action for later instead of running it: the scope and script are
                // wrapped, paired with the target, and appended to the view state's pending
                // actions.
                case 4: {
                    MapViewState state = (MapViewState) this.arg0;
                    ActionTarget target = (ActionTarget) this.arg1;
                    ActionScope scope = (ActionScope) this.arg2;
                    Producer script = (Producer) this.arg3;
                    ((MapController) o).getClass();
                    ArrayList pending = state.pendingActions;
                    ScopedAction registration = new ScopedAction(scope, script, (byte) 19);
                    pending.add(new PendingAction(registration, target));
                    return UnitValue.INSTANCE;
                }
                // Handles a location lookup result for the artwork map: the locating flag is
                // cleared in both branches, and a null location produces the localized
                // unable-to-retrieve message instead of a position.
                case 3: {
                    ArtworkMapViewModel viewModel = (ArtworkMapViewModel) this.arg0;
                    TaskScope scope = (TaskScope) this.arg1;
                    Context context = (Context) this.arg2;
                    ElevationService elevationService = (ElevationService) this.arg3;
                    Location location = (Location) o;
                    if (location != null) {
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();
                        // LonLat takes longitude first, so the platform Location's values are
                        // passed in that order.
                        LonLat position = new LonLat(longitude, latitude);
                        viewModel.userLocation.setValue(position);
                        viewModel.locating.setValue(Boolean.FALSE);
                        // The elevation lookup runs as a separate coroutine in the captured scope,
                        // after the position is already published.
                        CoreUtils.launch(scope, null, null, new LocationElevationCoroutine(elevationService, location, null, (byte) 1), 3);
                    } else {
                        viewModel.locating.setValue(Boolean.FALSE);
                        String string = context.getString(R.string.unableToRetrieveLocation);
                        string.getClass();
                        ArtworkMapViewModel.showMessage(viewModel, string);
                    }
                    return UnitValue.INSTANCE;
                }
                // Creates a binding from the captured source, target and options, stores it in the
                // holder, and returns a release action built over that same holder.
                case 2: {
                    BindingHolder holder = (BindingHolder) this.arg0;
                    BindingSource source = (BindingSource) this.arg1;
                    BindingTarget target = (BindingTarget) this.arg2;
                    BindingOptions options = (BindingOptions) this.arg3;
                    EffectScope scope = (EffectScope) o;
                    holder.binding = new Binding(source, target, options);
                    return new ReleaseAction(holder, (byte) 12);
                }
                // Advances every transition animation for one frame. The frame time is the
                // argument, unless the offset state holds a value, which then replaces it as the
                // play time. Elapsed time is divided by the duration scale and measured from each
                // animation's own start offset.
                case 1: {
                    ValueState offsetState = (MutableValueState) this.arg0;
                    TransitionClock clock = (TransitionClock) this.arg1;
                    FloatHolder durationScale = (FloatHolder) this.arg2;
                    TaskScope scope = (TaskScope) this.arg3;
                    long longValue = (Long) o;
                    ValueState offset = (ValueState) offsetState.getValue();
                    long playTime = offset != null ? ((Number) offset.getValue()).longValue() : longValue;
                    long startTime = clock.startTime;
                    AnimationList animations = clock.animations;
                    // Long.MIN_VALUE marks a clock that has not started; a clock that has not
                    // started, or a changed duration scale, restarts the clock at this frame and
                    // marks every animation to take a new start offset.
                    if (startTime == Long.MIN_VALUE || durationScale.value != AnimationScale.of(scope.context())) {
                        clock.startTime = longValue;
                        Object[] items = animations.items;
                        int count = animations.size;
                        for (int index = 0; index < count; index++) {
                            ((TransitionAnimation) items[index]).restartPending = true;
                        }
                        durationScale.value = AnimationScale.of(scope.context());
                    }
                    float scaleValue = durationScale.value;
                    // A zero scale would divide by zero, so every animation is set straight to its
                    // target value and marked to restart, and the running flag is left unchanged.
                    if (scaleValue == 0.0F) {
                        Object[] items = animations.items;
                        int count = animations.size;
                        for (int index = 0; index < count; index++) {
                            TransitionAnimation entry = (TransitionAnimation) items[index];
                            Object target = entry.animation.targetValue;
                            entry.currentValue.setValue(target);
                            entry.restartPending = true;
                        }
                    } else {
                        // For example, a start of 1000, a play time of 1500 and a scale of 2.0
                        // give an elapsed time of 250.
                        long elapsed = (long) ((playTime - clock.startTime) / scaleValue);
                        Object[] items = animations.items;
                        int count = animations.size;
                        boolean allFinished = true;
                        for (int index = 0; index < count; index++) {
                            TransitionAnimation entry = (TransitionAnimation) items[index];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.transition.runningState.setValue(Boolean.FALSE);
                                // A restarting animation takes the current elapsed time as its
                                // offset, so its own time starts at zero; with an offset of 100
                                // and an elapsed time of 250, it is evaluated at 150.
                                if (entry.restartPending) {
                                    entry.restartPending = false;
                                    entry.startOffset = elapsed;
                                }
                                long animationTime = elapsed - entry.startOffset;
                                Object value = entry.animation.valueAt(animationTime);
                                entry.currentValue.setValue(value);
                                finished = entry.animation.isFinishedAt(animationTime);
                                entry.finished = finished;
                            }
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        // The clock is reported running while any animation is unfinished;
                        // finished animations are not evaluated again.
                        clock.running.setValue(!allFinished);
                    }
                    return UnitValue.INSTANCE;
                }
                // Starts a session for the owner only while the owner is attached, and returns a
                // dispose action either way.
                case 0: {
                    EffectOwner owner = (EffectOwner) this.arg0;
                    SessionRegistry registry = (SessionRegistry) this.arg1;
                    SessionConfig config = (SessionConfig) this.arg2;
                    SessionKey key = (SessionKey) this.arg3;
                    EffectScope scope = (EffectScope) o;
                    if (owner.isAttached()) {
                        OwnerHandle ownerHandle = owner.handle;
                        OwnerCallback onStart = owner.onStart;
                        OwnerCallback onStop = owner.onStop;
                        // The holder starts empty and receives the session only after the engine
                        // has started, so the callback can reach the session through the holder
                        // once start returns.
                        ObjectHolder holder = new ObjectHolder();
                        SessionCallback callback = new SessionCallback(ownerHandle, onStart, holder, (byte) 10);
                        SessionEngine engine = registry.engine;
                        engine.start(config, key, callback, onStop);
                        ActiveSession session = new ActiveSession(registry, engine);
                        // The new session is published in the registry, the holder and the owner.
                        registry.activeSession.set(session);
                        holder.value = session;
                        owner.session = session;
                    }
                    return new DisposeAction((byte) 2);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw here only satisfies the compiler, and the
            // original throwable leaves invoke unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at runtime, so the very same throwable object
        // is thrown, checked or not, and the declared return type is never produced.
        throw (T) thrown;
    }
}
