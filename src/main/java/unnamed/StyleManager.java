/*
 * Manages a loaded map style's sources over a native map session. Each style call checks, in this
 * order, that it runs on the session's owner thread, that the manager is alive and the style still
 * loaded, and that the session has a map. Only then does it act on the MapController. The
 * constructor snapshots the map's source infos and builds a source model for each source id
 * through createSource, which caches the parsed style JSON sources. putSource keeps source handles
 * per id under sourceLock, and replacing a handle or closing the manager closes old handles
 * outside the lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class StyleManager {
    /**
     * Supplies the owner-thread executor that every style call checks and the current map, which
     * may be null.
     */
    public final NativeMapSession mapHandle;
    public final OwnerDispatcher dispatcher;
    public final ValueSource styleReady;
    public final ValueSource loadedCheck;
    public final UnaryAction mapAction;
    public final ContentFunction2 mapFactory;
    public final ValueSource staleCheck;
    /**
     * Set in the constructor and cleared by close; volatile so that isStyleValid on any thread
     * sees the change.
     */
    public volatile boolean alive;
    /**
     * An insertion-ordered map from source id to the last SourceHandle put for it, read and
     * written only while holding sourceLock.
     */
    public final LinkedHashMap sources;
    public final Holder2 sourceLock;
    /**
     * Guarded by layerLock and drained by close in the same way as sources.
     */
    public final LinkedHashMap layerSources;
    public final Holder2 layerLock;
    public final ArrayList sourceInfos;
    /**
     * Holds one SourceModel per source id the map had at construction; a repeated id keeps only
     * the model built last.
     */
    public final LinkedHashMap sourceOps;
    /**
     * Filled lazily by createSource with the style JSON's "sources" object, or with an empty
     * object when the style can't be parsed or has none. Once it is set, the style JSON is not
     * read again.
     */
    public ForeignMembers sourcesJson;

    /**
     * Some parameters are stored under different names: staleCheck is stored as mapFactory and
     * asyncRelease as staleCheck.
     */
    public StyleManager(MapController mapController, NativeMapSession nativeMapSession, CacheStore styleReady, CacheStore loadedCheck, NativeMapController controller, RenderOptions mapAction, LayerContentHandler staleCheck, Releasable asyncRelease) {
        ArrayList sourceInfosNative = mapController.sourceInfoList();
        OwnerDispatcher implMapWrapper = new OwnerDispatcher();
        nativeMapSession.getClass();
        this.mapHandle = nativeMapSession;
        this.dispatcher = implMapWrapper;
        this.styleReady = styleReady;
        this.loadedCheck = loadedCheck;
        this.mapAction = mapAction;
        this.mapFactory = staleCheck;
        this.staleCheck = asyncRelease;
        this.alive = true;
        this.sources = new LinkedHashMap();
        this.sourceLock = new Holder2((byte) 12);
        this.layerSources = new LinkedHashMap();
        this.layerLock = new Holder2((byte) 12);
        // Each native entry is copied into a SourceInfo with its four values, keeping the native
        // list's order.
        ArrayList sourceInfos = new ArrayList(CollectionSizes.sizeOrDefault(sourceInfosNative, 10));
        Iterator it = sourceInfosNative.iterator();
        while (it.hasNext()) {
            NativeSourceEntry info = (NativeSourceEntry) it.next();
            sourceInfos.add(new SourceInfo(
                    info.first,
                    info.second,
                    info.third,
                    info.fourth
            ));
        }
        this.sourceInfos = sourceInfos;
        ArrayList sourceIds = mapController.sourceIds();
        int capacity = MapUtils.capacityFor(CollectionSizes.sizeOrDefault(sourceIds, 10));
        // Capacity is never below 16; for example, if capacityFor gives 4 for a few ids, the map
        // still starts at 16.
        LinkedHashMap sourceOps = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object id : sourceIds) {
            // createSource runs here, before the constructor finishes, and may already parse and
            // cache sourcesJson.
            sourceOps.put(id, createSource(mapController, (String) id));
        }
        this.sourceOps = sourceOps;
    }

    /**
     * Runs the operation with the map after the thread, style-identity and map checks. If
     * Checks.fail returns instead of throwing, this method returns null.
     */
    public final Object runOnOwner(UnaryAction operation) {
        if (!mapHandle.executor.isOwnerThread()) {
            Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner");
            return null;
        }
        checkStyleIdentity();
        MapController mapController = mapHandle.map;
        if (mapController == null) {
            Checks.fail("The map owner loop has no map");
            return null;
        }
        try {
            return operation.invoke(mapController);
        } catch (StyleException e) {
            throw new StyleLoadException(e.getMessage(), e);
        }
    }

    /**
     * Does the same checks as runOnOwner, but a StyleException from the operation reaches the
     * caller unwrapped.
     */
    public final Object callOnOwner(UnaryAction operation) {
        if (!mapHandle.executor.isOwnerThread()) {
            Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner");
            return null;
        }
        checkStyleIdentity();
        MapController mapController = mapHandle.map;
        if (mapController == null) {
            Checks.fail("The map owner loop has no map");
            return null;
        }
        return operation.invoke(mapController);
    }

    /**
     * Calls Checks.fail when the manager is closed or when loadedCheck reports that the style is
     * no longer loaded.
     */
    public void checkStyleIdentity() {
        if (!isStyleValid()) {
            Checks.fail("Style operation belongs to a stale loaded-style identity");
        }
    }

    /**
     * Returns null at once for an invalid style. Otherwise it wraps currentStyle in a
     * MapActionFunction bound to this manager and passes it with block to the session's
     * runWhenReady.
     */
    public final Object runIfEnabled(ValueSource currentStyle, ScopedNode block) {
        if (!isStyleValid()) {
            return null;
        }
        MapActionFunction action = new MapActionFunction(this, currentStyle, (byte) 7);
        return mapHandle.runWhenReady(true, action, block);
    }

    public final boolean isStyleValid() {
        // alive is tested first, so loadedCheck is not queried after close; its value must be a
        // non-null Boolean to unbox.
        return alive && (Boolean) loadedCheck.getValue2();
    }

    /**
     * Does the runOnOwner checks inline, then writes the value's toString text as UTF-8 bytes
     * under sourceId through putJson. It wraps StyleException the same way as runOnOwner.
     */
    public final void setSourceJson(String sourceId, JsonValue value) {
        sourceId.getClass();
        value.getClass();
        if (!mapHandle.executor.isOwnerThread()) {
            Checks.fail("A MapLibre Native style call ran off the map's owner thread; use awaitOwner or postOwner");
            return;
        }
        checkStyleIdentity();
        MapController mapController = mapHandle.map;
        if (mapController == null) {
            Checks.fail("The map owner loop has no map");
            return;
        }
        try {
            mapController.putJson(sourceId, StringUtils.encodeUtf8(value.toString()));
        } catch (StyleException e) {
            throw new StyleLoadException(e.getMessage(), e);
        }
    }

    public final boolean invokeOnSource(String sourceId, UnaryAction block) {
        sourceId.getClass();
        // The CaptureFunction runs through runOnOwner, and its result is cast to Boolean and
        // unboxed, so it must produce a non-null Boolean.
        return (Boolean) runOnOwner(new CaptureFunction(block, this, sourceId, (byte) 29));
    }

    /**
     * Checks style identity before any work, then picks the adding task by spec type. A JSON spec
     * is added from its raw JSON members; a GeoJSON spec is added from its data plus options
     * derived from its defaults.
     */
    public boolean addSource(Identifiable source) {
        checkStyleIdentity();
        if (source instanceof JsonSourceSpec) {
            JsonSourceSpec jsonSpec = (JsonSourceSpec) source;
            String sourceId = jsonSpec.id;
            ForeignMembers sourceJson = jsonSpec.json;
            sourceId.getClass();
            sourceJson.getClass();
            return invokeOnSource(
                    sourceId,
                    new JsonSourceAdder(
                            sourceId,
                            sourceJson
                    )
            );
        }
        if (source instanceof GeoJsonSourceSpec) {
            GeoJsonSourceSpec geoJsonSpec = (GeoJsonSourceSpec) source;
            String sourceId = geoJsonSpec.id;
            GeoJsonData sourceData = geoJsonSpec.data;
            GeoJsonDefaults geoJsonDefaults = geoJsonSpec.defaults;
            sourceId.getClass();
            GeoJsonSourceOptions sourceOptions = Coroutines.toSourceOptions(geoJsonDefaults);
            return invokeOnSource(
                    sourceId,
                    new MapCallbackTask2(
                            sourceData,
                            sourceId,
                            sourceOptions,
                            this,
                            (byte) 9
                    )
            );
        }
        if (source instanceof UnsupportedSourceSpec) {
            throw null;
        }
        // Any other spec type reports through Checks.unreachable and yields false if that returns.
        Checks.unreachable();
        return false;
    }

    /**
     * Holds the UTF-8 bytes of a GeoJSON FeatureCollection with no features.
     */
    public static final byte[] EMPTY_GEOJSON = StringUtils.encodeUtf8("{\"type\":\"FeatureCollection\",\"features\":[]}");
    /**
     * Each entry maps a pair of layer type and property name to the text explaining that property.
     */
    public static final Map UNSUPPORTED_PROPERTIES = MapUtils.mapOfPairs(
            new LabelPair(new LabelPair("symbol", "icon-overlap"), "MapLibre Native does not implement it. Use iconAllowOverlap instead; note that it cannot express the 'cooperative' value."),
            new LabelPair(new LabelPair("symbol", "text-overlap"), "MapLibre Native does not implement it. Use textAllowOverlap instead; note that it cannot express the 'cooperative' value."),
            new LabelPair(new LabelPair("symbol", "symbol-height-offset"), "MapLibre Native does not implement it."),
            new LabelPair(new LabelPair("symbol", "symbol-height-anchor"), "MapLibre Native does not implement it."),
            new LabelPair(new LabelPair("fill", "fill-layer-opacity"), "MapLibre Native does not implement it."),
            new LabelPair(new LabelPair("line", "line-layer-opacity"), "MapLibre Native does not implement it."),
            new LabelPair(new LabelPair("hillshade", "resampling"), "MapLibre Native does not implement it."),
            new LabelPair(new LabelPair("color-relief", "resampling"), "MapLibre Native does not implement it."));

    public final ShapeHolder getStyleLoader() {
        // Reads styleReady on every call; nothing is cached here.
        return (ShapeHolder) styleReady.getValue2();
    }

    /**
     * Builds a JSON descriptor for one source from the map's cached description, falling back to
     * the native style and the style JSON. It then picks the SourceModel type from the
     * descriptor's "type" value.
     */
    public final SourceModel createSource(MapController mapController, String sourceId) {
        Number tileSize;
        SourceType vectorType;
        SourceType demType;
        SourceType sourceType;
        SourceDescription description = mapController.sourceInfo(sourceId);
        JsonObjectBuilder builder = new JsonObjectBuilder();
        if (description != null) {
            int rawType = description.type;
            sourceType = new SourceType(rawType);
        } else {
            // No cached description: ask the native style for the source type.
            MapInit.ensureLoaded();
            // These single-element arrays are out-parameters that the native call fills with the
            // type code and a found flag.
            int[] typeOut = {0};
            boolean[] foundOut = {false};
            NativeString nameArg = new NativeString(sourceId);
            try {
                // closeFinally closes the native string whether the call returns or throws, and
                // any throwable is rethrown.
                NativeStatus.check(MaplibreNativeC.mln_map_get_style_source_type(mapController.nativePointer(), nameArg.pointer, typeOut, foundOut));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    SelectionDisplay.closeFinally(nameArg, th);
                    throw th2;
                }
            }
            SelectionDisplay.closeFinally(nameArg, null);
            // A source the native style doesn't know gets no type, so no "type" key is written.
            sourceType = foundOut[0] ? new SourceType(typeOut[0]) : null;
        }
        if (sourceType != null) {
            int typeCode = sourceType.value;
            // Codes 1 to 6 map to names; for example, 3 gives "raster-dem". Any other code leaves
            // "type" out.
            String type = typeCode == 1 ? "vector" : typeCode == 2 ? "raster" : typeCode == 3 ? "raster-dem" : typeCode == 4 ? "geojson" : typeCode == 5 ? "image" : typeCode == 6 ? "video" : null;
            if (type != null) {
                builder.put("type", JsonConverters.ofString(type));
            }
        }
        String attribution = null;
        if (description != null) {
            attribution = description.attribution;
            if (attribution != null) {
                // An empty attribution counts as absent, so the style JSON fallback is tried.
                if (!(attribution.length() > 0)) {
                    attribution = null;
                }
            }
        }
        if (attribution == null) {
            ForeignMembers sourcesJson = this.sourcesJson;
            // A parse failure, a non-object root, or a missing or non-object "sources" all end in
            // an empty object, which is cached like a real one.
            if (sourcesJson == null) {
                Object parsed;
                try {
                    byte[] styleBytes = mapController.styleJsonBytes();
                    JsonDecoder decoder = JsonDecoder.instance;
                    String styleJson = StringUtils.decodeUtf8(styleBytes);
                    parsed = (JsonValue) decoder.decode(JsonDecodeMode.DEFAULT, styleJson);
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                JsonValue jsonValueRead = (JsonValue) (parsed instanceof Failure ? null : parsed);
                ForeignMembers foreignMembers = jsonValueRead instanceof ForeignMembers ? (ForeignMembers) jsonValueRead : null;
                JsonValue jsonValue = foreignMembers != null ? (JsonValue) foreignMembers.get("sources") : null;
                sourcesJson = jsonValue instanceof ForeignMembers ? (ForeignMembers) jsonValue : null;
                if (sourcesJson == null) {
                    sourcesJson = new ForeignMembers(EmptyMap.instance);
                }
                this.sourcesJson = sourcesJson;
            }
            Object obj = sourcesJson.get(sourceId);
            ForeignMembers sourceEntry = obj instanceof ForeignMembers ? (ForeignMembers) obj : null;
            JsonValue attributionJson = sourceEntry != null ? (JsonValue) sourceEntry.get("attribution") : null;
            JsonScalar attributionPrim = attributionJson instanceof JsonScalar ? (JsonScalar) attributionJson : null;
            if (attributionPrim != null) {
                LiteralDescriptor converter = JsonConverters.unquotedDescriptor;
                // A JSON null attribution stays null; any other scalar contributes its content
                // text.
                attribution = !(attributionPrim instanceof JsonNullElement) ? attributionPrim.content() : null;
            }
        }
        if (attribution != null) {
            builder.put("attribution", JsonConverters.ofString(attribution));
        }
        if (description != null && (tileSize = description.tileSize) != null) {
            // A tile size of zero or less is dropped; 512 would be written as 512.
            if (!(tileSize.intValue() > 0)) {
                tileSize = null;
            }
            if (tileSize != null) {
                builder.put("tileSize", JsonConverters.ofNumber(tileSize.intValue()));
            }
        }
        if (description != null && description.isVolatile) {
            LiteralDescriptor converter = JsonConverters.unquotedDescriptor;
            // Written only when the description marks the source volatile; false is never written.
            builder.put("volatile", new JsonLiteral(Boolean.TRUE, false));
        }
        if (description != null) {
            int rawType = description.type;
            vectorType = new SourceType(rawType);
        } else {
            vectorType = null;
        }
        // Vector sources (type 1) map encoding 0 to "mvt" and 1 to "mlt". Raster-dem sources below
        // map 0 to "mapbox" and 1 to "terrarium". Each block writes "encoding" only for its own
        // type.
        if (vectorType != null && vectorType.value == 1 && description.vectorEncoding != null) {
            int encodingCode = description.vectorEncoding.value;
            String encoding = encodingCode == 0 ? "mvt" : encodingCode == 1 ? "mlt" : null;
            if (encoding != null) {
                builder.put("encoding", JsonConverters.ofString(encoding));
            }
        }
        if (description != null) {
            int rawType = description.type;
            demType = new SourceType(rawType);
        } else {
            demType = null;
        }
        if (demType != null && demType.value == 3 && description.demEncoding != null) {
            int encodingCode = description.demEncoding.value;
            String encoding2 = encodingCode == 0 ? "mapbox" : encodingCode == 1 ? "terrarium" : null;
            if (encoding2 != null) {
                builder.put("encoding", JsonConverters.ofString(encoding2));
            }
        }
        String url = description != null ? description.url : null;
        // An empty url is treated like a missing one.
        if (!(url != null && url.length() > 0)) {
            url = null;
        }
        // A url takes precedence. Tiles, zoom range, scheme and bounds are written only when there
        // is no url and the description has a tile set.
        if (url != null) {
            builder.put("url", JsonConverters.ofString(url));
        } else {
            if (description != null && description.tileSet != null) {
                TileSetInfo tileSet = description.tileSet;
                ArrayList list = tileSet.tiles;
                // An empty tile list leaves out "tiles", but minzoom and maxzoom are still
                // written.
                if (!list.isEmpty()) {
                    ArrayList items = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        JsonValue data = JsonConverters.ofString((String) it.next());
                        data.getClass();
                        items.add(data);
                    }
                    builder.put("tiles", new JsonArrayValue(items));
                }
                builder.put("minzoom", JsonConverters.ofNumber(tileSet.minZoom));
                builder.put("maxzoom", JsonConverters.ofNumber(tileSet.maxZoom));
                int scheme = tileSet.scheme;
                // Scheme 0 is written as "xyz" and 1 as "tms"; any other value is left out.
                if (scheme == 0) {
                    builder.put("scheme", JsonConverters.ofString("xyz"));
                } else if (scheme == 1) {
                    builder.put("scheme", JsonConverters.ofString("tms"));
                }
                GeoBounds bounds = tileSet.bounds;
                if (bounds != null) {
                    // The bounds are built from the south-west and north-east corners, and the
                    // ActionLambda writes them into an array builder.
                    ActionLambda boundsWriter = new ActionLambda(new BoundingBox(CoordinateUtils.toPosition(bounds.southWest), CoordinateUtils.toPosition(bounds.northEast)), (byte) 27);
                    JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
                    boundsWriter.invoke(arrayBuilder);
                    builder.put("bounds", new JsonArrayValue(arrayBuilder.items));
                }
            }
        }
        ForeignMembers descriptor = builder.build();
        Object typeValue = descriptor.get("type");
        JsonScalar jsonPrimitive = typeValue instanceof JsonScalar ? (JsonScalar) typeValue : null;
        String type = jsonPrimitive != null ? jsonPrimitive.content() : null;
        // A source without a type becomes a generic model with tag 1, the same as an unknown type
        // name.
        if (type == null) {
            return new GenericSourceModel(sourceId, descriptor, (byte) 1);
        }
        switch (type) {
            case "raster":
                return new RasterSourceModel(sourceId, descriptor, (byte) 0);
            case "vector":
                return new VectorSourceModel(sourceId, descriptor);
            case "geojson":
                return new GeoJsonSourceModel(sourceId, descriptor);
            case "image":
                return new RasterSourceModel(sourceId, descriptor, (byte) 2);
            case "video":
            case "canvas":
                // "video" and "canvas" share raster tag 1, "image" uses tag 2 and "raster" uses
                // tag 0; "raster-dem" is generic with tag 0.
                return new RasterSourceModel(sourceId, descriptor, (byte) 1);
            case "raster-dem":
                return new GenericSourceModel(sourceId, descriptor, (byte) 0);
            default:
                return new GenericSourceModel(sourceId, descriptor, (byte) 1);
        }
    }

    /**
     * Registers a new handle for sourceId and returns it; the handle is created before sourceLock
     * is taken.
     */
    public final SourceHandle putSource(String sourceId, GeoJsonSourceOptions options) {
        SourceHandle handle = new SourceHandle(
                new ActionLambda(this, options),
                new SourceCallback(this, sourceId, null, (byte) 0),
                new SourceCallback(this, sourceId, null, (byte) 1));
        Holder2 lock = sourceLock;
        lock.lock2();
        SourceHandle source;
        try {
            // If the style is no longer valid, the new handle is closed and the identity failure
            // is reported while the lock is still held.
            if (!isStyleValid()) {
                handle.close();
                checkStyleIdentity();
            }
            source = (SourceHandle) sources.put(sourceId, handle);
        } finally {
            lock.unlock2();
        }
        // The replaced handle is closed after the lock is released; for example, a second
        // putSource for the same id closes the first handle.
        if (source != null) {
            source.close();
        }
        return handle;
    }

    /**
     * Returns at once if already closed. Otherwise it clears alive first, so any putSource from
     * then on sees an invalid style.
     */
    public final void close() {
        if (!alive) {
            return;
        }
        alive = false;
        Holder2 holder = sourceLock;
        holder.lock2();
        Iterable<SourceHandle> list;
        try {
            // The handles are copied and the map is cleared under the lock, then the handles are
            // closed after it is released.
            list = (Iterable<SourceHandle>) CollectionUtils.toList(sources.values());
            sources.clear();
        } finally {
            holder.unlock2();
        }
        for (SourceHandle handle : list) {
            handle.close();
        }
        Holder2 layerHolder = layerLock;
        layerHolder.lock2();
        Iterable list2;
        try {
            // Layer sources are drained under layerLock in the same way.
            list2 = CollectionUtils.toList(layerSources.values());
            layerSources.clear();
        } finally {
            layerHolder.unlock2();
        }
        Iterator it = list2.iterator();
        if (it.hasNext()) {
            Casts.check(it.next());
            throw null;
        }
    }
}
