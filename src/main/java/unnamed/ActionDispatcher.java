/*
 * Runs one of many unrelated single-argument actions, chosen by a kind byte fixed at construction,
 * against the stored target and the argument passed to invoke. The actions cover serializer field
 * registration, listener and session bookkeeping, parsing vector XML into an image resource,
 * building a shape outline path, drag scroll handling, screen projection under a style lock, and
 * native map calls for tile options, bounds, cache size and a global state property. Many kinds
 * return the unit value b94.a; others return a built object, a boolean or the negated consumed
 * scroll. Every throwable raised inside a case is rethrown as the same object through sneakyThrow.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Holds only a kind and a target. The kind decides how invoke casts both target and state, so a
 * target whose type does not match its kind fails with ClassCastException on the first call.
 */
public final class ActionDispatcher implements h41 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * reaches the default branch, which sets a native global state property.
     */
    public final byte kind;
    /**
     * Object the chosen action reads or changes; its required type depends on kind, for example
     * GeoJsonSourceOptions for kind 28 or a byte array for the default branch.
     */
    public final Object target;

    /**
     * Builds the kind 28 action, which converts GeoJSON input using these options.
     */
    public ActionDispatcher(StyleManager manager, GeoJsonSourceOptions options) {
        this.kind = 28;
        this.target = options;
    }

    /**
     * Casts state to the type the current kind expects and returns that branch's result.
     */
    @Override
    public final Object invoke(Object state) {
        // Wraps the whole switch, so checked exceptions from XML parsing, native calls or cleanup
        // calls escape without being declared on invoke.
        try {
            switch (this.kind) {
                case 0:
                    {
                        GeoJsonFeatureSerializer featureSerializer = (GeoJsonFeatureSerializer) this.target;
                        ParameterRegistry block = (ParameterRegistry) state;
                        // Calling getClass throws NullPointerException when the type serializer is
                        // null, before any field is registered.
                        featureSerializer.typeSerializer.getClass();
                        // Registers the five feature fields in this order; type and geometry pass
                        // 12 as the last argument, while properties, id and bbox pass 4.
                        ParameterRegistry.register(block, "type", TypeDescriptors.STRING, 12);
                        ParameterRegistry.register(block, "geometry", featureSerializer.geometrySerializer.getDescriptor(), 12);
                        ParameterRegistry.register(block, "properties", featureSerializer.propertiesSerializer.getDescriptor(), 4);
                        ParameterRegistry.register(block, "id", featureSerializer.idSerializer.getDescriptor(), 4);
                        ParameterRegistry.register(block, "bbox", featureSerializer.bboxSerializer.getDescriptor(), 4);
                        return b94.a;
                    }
                case 1:
                    {
                        GrowableList listeners = (GrowableList) this.target;
                        ScopeToken token = (ScopeToken) state;
                        // Reads the backing array and size once, then resets each listener in
                        // index order; slots past size are not touched.
                        Object[] elements = listeners.elements;
                        int size = listeners.size;
                        for (int index = 0; index < size; index++) {
                            ((ProviderListener) elements[index]).reset();
                        }
                        return b94.a;
                    }
                case 2:
                    {
                        TypefaceLoader loader = (TypefaceLoader) this.target;
                        TypefaceRequest key = (TypefaceRequest) state;
                        FamilySpec family = key.family;
                        int weight = key.weight;
                        int style = key.style;
                        Object providerContext = key.providerContext;
                        // Repeats the request with the first field set to null, keeping family,
                        // weight, style and provider context, and returns only the loaded
                        // typeface.
                        return loader.loadTypeface(new TypefaceRequest(null, family, weight, style, providerContext)).typeface;
                    }
                case 3:
                    {
                        SourceHolder holder = (SourceHolder) this.target;
                        ValueTarget config = (ValueTarget) state;
                        // Replaces the target's value with the converted list of the holder's
                        // config values; the cast requires the holder to be a ConfiguredSource.
                        config.value = MapUtils.convertList(((ConfiguredSource) holder).config.values);
                        return b94.a;
                    }
                case 4:
                    {
                        GeometryHolder geometryHolder = (GeometryHolder) this.target;
                        ParameterRegistry block = (ParameterRegistry) state;
                        geometryHolder.serializer.getClass();
                        // Registers type, bbox and geometries, all with 12, after the same
                        // getClass null check on the serializer as kind 0.
                        ParameterRegistry.register(block, "type", TypeDescriptors.STRING, 12);
                        ParameterRegistry.register(block, "bbox", geometryHolder.bboxSerializer.getDescriptor(), 12);
                        ParameterRegistry.register(block, "geometries", geometryHolder.geometriesSerializer.descriptor, 12);
                        return b94.a;
                    }
                case 5:
                    {
                        DrawListener drawListener = (DrawListener) this.target;
                        StateHolder trigger = (StateHolder) state;
                        // The snapshot is taken before the listener check, so it happens even when
                        // no listener is set; the listener then receives it together with the
                        // current drawing state.
                        DrawingSurface snapshot = trigger.getState().snapshot();
                        l41 listener = drawListener.listener;
                        if (listener != null) {
                            listener.invoke(snapshot, (DrawingState) trigger.getState().current);
                        }
                        return b94.a;
                    }
                case 6:
                    {
                        EventHandler handler = (EventHandler) this.target;
                        Event event = (Event) state;
                        // Records the event before forwarding it, so the record exists even when
                        // no callback is set.
                        handler.record(event);
                        h41 callback = handler.callback;
                        if (callback != null) {
                            callback.invoke(event);
                        }
                        return b94.a;
                    }
                case 7:
                    {
                        ImageItem item = (ImageItem) this.target;
                        ImageResult result = (ImageResult) state;
                        // Only failures are logged and every other result does nothing; a cause
                        // with no message logs the text null in its place.
                        if (result instanceof ImageFailure) {
                            Throwable error = ((ImageFailure) result).error.cause;
                            AppLog.log("Image load failed: " + error.getMessage() + " | URL: " + item.url);
                        }
                        return b94.a;
                    }
                case 8:
                    {
                        ExtraState extraState = (ExtraState) this.target;
                        byte[] raw = (byte[]) state;
                        // A new namespace-aware factory and builder are made on every call, so no
                        // parser state is shared between calls.
                        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                        factory.setNamespaceAware(true);
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        // External entities resolve to empty content instead of being fetched.
                        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(raw);
                        // Parses the whole byte array and keeps only the root element, whose
                        // attributes supply the image size.
                        Element documentElement = builder.parse(new InputSource(inputStream)).getDocumentElement();
                        XmlElementHolder element = new XmlElementHolder(documentElement);
                        ParseContext context = new ParseContext((byte) 0);
                        // Width and height go through DimensionParser with the target state. The
                        // viewport sizes are parsed as plain floats: a missing attribute gives 0,
                        // while malformed text throws NumberFormatException.
                        float width = DimensionParser.parse(VectorXmlParser.attribute(element, "width"), extraState);
                        float height = DimensionParser.parse(VectorXmlParser.attribute(element, "height"), extraState);
                        String viewportWidthText = VectorXmlParser.attribute(element, "viewportWidth");
                        float viewportWidth = viewportWidthText != null ? Float.parseFloat(viewportWidthText) : 0.0F;
                        String viewportHeightText = VectorXmlParser.attribute(element, "viewportHeight");
                        float viewportHeight = viewportHeightText != null ? Float.parseFloat(viewportHeightText) : 0.0F;
                        boolean autoMirrored = mi1.n(VectorXmlParser.attribute(element, "autoMirrored"), "true");
                        VectorBuilder vectorBuilder = new VectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0,
                                autoMirrored, 97);
                        // Child elements are added to the builder through one shared parse context
                        // before the image is built and wrapped as a resource.
                        VectorXmlParser.parseChildren(element, vectorBuilder, context);
                        VectorImage image = vectorBuilder.build();
                        return new VectorResource(image);
                    }
                case 9:
                    {
                        ShapeDrawer drawer = (ShapeDrawer) this.target;
                        au scope = (au) state;
                        // Stroke width is the scope value multiplied by the canvas scale; for
                        // example, 2 with scale 1.5 gives 3.
                        float scale = ((CanvasState) drawer.stateHolder.get()).scale;
                        float strokeWidth = scope.b() * scale;
                        PathHolder inset = PathFactory.create();
                        Resolver shape = drawer.shape;
                        // Uses the drawer's own shape when one is set, otherwise the default entry
                        // of the shape set read from the drawer, and resolves it for the current
                        // packed size and layout direction.
                        fx outline = (shape == null
                                ? Resolvers.select((ShapeSet) HandleUtil.read(drawer, Resolvers.SHAPES_KEY), ShapeToken.DEFAULT)
                                : shape)
                                .resolve(scope.f.getPackedSize(), scope.f.getLayoutDirection(), scope);
                        // Copies the outline into the inset path according to its variant; any
                        // other variant reaches Checks.unreachable and the action returns null.
                        if (outline instanceof PathMove) {
                            PathHolder.appendMove(inset, ((PathMove) outline).points);
                        } else if (outline instanceof PathLine) {
                            PathHolder.appendLine(inset, ((PathLine) outline).points);
                        } else {
                            if (!(outline instanceof PathClose)) {
                                Checks.unreachable();
                                return null;
                            }
                            PathHolder.appendClose(inset, ((PathClose) outline).points);
                        }
                        PathHolder paddedPath = PathFactory.create();
                        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
                        float top = Float.intBitsToFloat((int) (scope.f.getPackedSize() & 0xffffffffL)) - strokeWidth;
                        float right = Float.intBitsToFloat((int) (scope.f.getPackedSize() >> 32));
                        float bottom = Float.intBitsToFloat((int) (0xffffffffL & scope.f.getPackedSize()));
                        if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
                        }
                        RectF rect = paddedPath.rect;
                        // The holder's RectF is created on first use and reused after that.
                        if (rect == null) {
                            rect = new RectF();
                            paddedPath.rect = rect;
                        }
                        rect.set(0.0F, top, right, bottom);
                        Path path = paddedPath.path;
                        RectF bounds = paddedPath.rect;
                        path.addRect(bounds, Path.Direction.CCW);
                        PathHolder base = PathFactory.create();
                        // Combines the bottom band and the outline into a new base path using
                        // operation 1; the drawing action receives that path together with the
                        // drawer.
                        base.combine(paddedPath, inset, 1);
                        return scope.a(new ShapeDrawingAction(base, drawer, (byte) 21));
                    }
                case 10:
                    {
                        SessionHolder holder = (SessionHolder) this.target;
                        ConnectionHolder session = (ConnectionHolder) state;
                        // Closes and clears any open effect first, so the session no longer has a
                        // connection when it is removed from the list.
                        Effect effect = session.effect;
                        if (effect != null) {
                            effect.closeConnection();
                            session.effect = null;
                        }
                        GrowableList list = holder.list;
                        Object[] elements = list.elements;
                        int size = list.size;
                        // Linear search for the first entry that matches the session; index
                        // becomes -1 when none does, and only that first match is removed.
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                index = -1;
                                break;
                            }
                            if (mi1.n((ListEntry) elements[index], session)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            list.removeAt(index);
                        }
                        // The releaser runs whenever the list ends up empty, whether this removal
                        // emptied it or it was already empty.
                        if (list.size == 0) {
                            holder.releaser.release();
                        }
                        return b94.a;
                    }
                case 11:
                    {
                        ViewHolder viewHolder = (ViewHolder) this.target;
                        ((DialogArgs) state).getClass();
                        // The args are only null-checked above; the result wraps the view holder
                        // with tag 9, and kinds 12, 15 and 16 do the same with tags 10, 11 and 13.
                        return new DialogResult(viewHolder, (byte) 9);
                    }
                case 12:
                    {
                        TransformController controller = (TransformController) this.target;
                        ((DialogArgs) state).getClass();
                        return new DialogResult(controller, (byte) 10);
                    }
                case 13:
                    {
                        uk1 value = (uk1) this.target;
                        ((Map) state).getClass();
                        // Returns the stored value whatever the map contains, after a null check
                        // on the map.
                        return value;
                    }
                case 14:
                    {
                        Collection collection = (LinkedHashSet) this.target;
                        ScrollCallbacks callbacks = (ScrollCallbacks) state;
                        // Adds the callbacks only when they are a BitmapLiteral; since the target
                        // is a LinkedHashSet, repeated adds are ignored and insertion order is
                        // kept.
                        if (callbacks instanceof BitmapLiteral) {
                            collection.add(callbacks);
                        }
                        return b94.a;
                    }
                case 15:
                    {
                        ItemHolder itemHolder = (ItemHolder) this.target;
                        DialogArgs args = (DialogArgs) state;
                        return new DialogResult(itemHolder, (byte) 11);
                    }
                case 16:
                    {
                        PinnedItem pinnedItem = (PinnedItem) this.target;
                        DialogArgs args = (DialogArgs) state;
                        return new DialogResult(pinnedItem, (byte) 13);
                    }
                case 17:
                    {
                        DragState dragState = (DragState) this.target;
                        // State is the raw delta. It is negated before use and the consumed amount
                        // is negated back on return, so the caller sees consumption in its own
                        // sign.
                        float reverse = -(Float) state;
                        float consumed = 0.0F;
                        // A delta is handled only if the drag state can scroll in that direction;
                        // otherwise consumed stays 0.
                        if ((!(reverse < 0.0F) || dragState.canScrollNegative())
                                && (!(reverse > 0.0F) || dragState.canScrollPositive())) {
                            // On entry the pending scroll must be within half a pixel of zero; a
                            // larger leftover is reported as an illegal state.
                            if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                                StateChecks.illegalState("entered drag with non-zero pending scroll");
                            }
                            dragState.dragging = true;
                            // Adds the delta to the pending scroll, and only more than half a
                            // pixel pending triggers a whole-pixel shift; for example, 0.3 pending
                            // plus 0.4 gives 0.7, which rounds to 1 pixel.
                            if (Math.abs(dragState.pendingScroll += reverse) > 0.5F) {
                                float pendingScroll = dragState.pendingScroll;
                                int pixels = Math.round(pendingScroll);
                                // Tries to shift the current measure result by the rounded pixels.
                                // If there is an anchor it must shift too, and when the anchor
                                // cannot, the whole shift is abandoned.
                                ScrollableMeasureResult shifted = ((ScrollableMeasureResult) dragState.measureState.getValue())
                                        .copyWithScrollDelta(pixels, !dragState.reversed);
                                if (shifted != null && dragState.anchor != null) {
                                    ScrollableMeasureResult shiftedAnchor = dragState.anchor.copyWithScrollDelta(pixels, true);
                                    if (shiftedAnchor != null) {
                                        dragState.anchor = shiftedAnchor;
                                    } else {
                                        shifted = null;
                                    }
                                }
                                if (shifted != null) {
                                    // On success the shifted result is committed and the update
                                    // signal is set, then applyDelta receives the difference
                                    // between the pending scroll before and after the commit.
                                    dragState.commit(shifted, dragState.reversed, true);
                                    dragState.updateSignal.setValue(b94.a);
                                    dragState.applyDelta(pendingScroll - dragState.pendingScroll, shifted);
                                } else {
                                    // When no shift is possible, the node is called if present,
                                    // and the same pending difference is applied against the
                                    // current measure.
                                    lp1 node = dragState.node;
                                    if (node != null) {
                                        node.l();
                                    }
                                    dragState.applyDelta(pendingScroll - dragState.pendingScroll, dragState.currentMeasure());
                                }
                            }
                            // Any pending scroll still above half a pixel is dropped and
                            // subtracted from the consumed amount, so a delta of 10 with 10 left
                            // pending reports 0 consumed.
                            if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                                reverse -= dragState.pendingScroll;
                                dragState.pendingScroll = 0.0F;
                            }
                            consumed = reverse;
                        }
                        return -consumed;
                    }
                case 18:
                    {
                        Predicate2 predicate = (Predicate2) this.target;
                        // A null predicate accepts every state; otherwise the predicate's answer
                        // is returned.
                        return predicate != null ? predicate.test(state) : true;
                    }
                case 19:
                    {
                        zy2 position = (zy2) this.target;
                        NativeMapController handle = (NativeMapController) state;
                        StyleState styleState = handle.styleState;
                        GuardedRef lock = styleState.lock;
                        // The style lock is held while pending style work is processed and the
                        // projection is read, and the finally releases it even on the early null
                        // return.
                        lock.lock();
                        try {
                            styleState.processor.process();
                            ProjectionSlots projections = styleState.projections;
                            // Prefers the alternate projection, falls back to the main one, and
                            // returns null when neither exists.
                            ScreenProjector projector = projections.alternateProjection;
                            if (projector == null) {
                                projector = projections.projection;
                                if (projector == null) {
                                    return null;
                                }
                            }
                            PixelPoint point = projector.toScreen(GeoConversions.toPoint(position));
                            float x = (float) point.x;
                            float y = (float) point.y;
                            // Packs x into the high 32 bits and y into the low 32 bits using raw
                            // float bits; masking y keeps its sign extension from overwriting the
                            // x half.
                            long xBits = Float.floatToRawIntBits(x);
                            long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
                            return new ScreenPointHolder(packed);
                        } finally {
                            lock.unlock();
                        }
                    }
                case 20:
                    {
                        LayerSyncController syncController = (LayerSyncController) this.target;
                        StyleManager manager = (StyleManager) state;
                        // Requires the sync controller's renderer to be a Session and returns the
                        // snapshot it builds for the manager.
                        return ((Session) syncController.renderer).buildSnapshot(manager);
                    }
                case 21:
                    // Unboxes state as an Integer index, so a null state throws
                    // NullPointerException.
                    return ((GroupCollection) this.target).getGroup((Integer) state);
                case 22:
                    {
                        SourceHandle source = (SourceHandle) this.target;
                        Throwable cause = (Throwable) state;
                        // Only a non-null cause is handled; a null state returns the unit value
                        // and changes nothing.
                        if (cause != null) {
                            GuardedRef lock = source.lock;
                            lock.lock();
                            GuardedRef reply;
                            // The error flag is set and the pending reply is read under the lock,
                            // but the failure is sent after unlocking, so the channel is never
                            // called while the lock is held.
                            try {
                                source.receivedError = true;
                                reply = source.pendingReply;
                            } finally {
                                lock.unlock();
                            }
                            if (reply != null) {
                                // The pending reply's channel receives a failure message wrapping
                                // the cause.
                                fk1 channel = (ReplyChannel) reply.value;
                                FailureCause failure = new FailureCause(cause);
                                channel.X(new FailureMessage(failure));
                            }
                            // The completion is completed with null and the scope is cancelled
                            // only after any pending reply has been failed.
                            source.completion.complete(null);
                            IntrinsicUtils.cancelScope(source.scope, null);
                        }
                        return b94.a;
                    }
                case 23:
                    {
                        SubscriptionHandle subscription = (SubscriptionHandle) this.target;
                        MapController controller = (MapController) state;
                        b94 unit = b94.a;
                        // The controller is refreshed only while the subscription is still valid.
                        if (subscription.isValid()) {
                            controller.refresh();
                        }
                        return unit;
                    }
                case 24:
                    {
                        TileRequest request = (TileRequest) this.target;
                        MapController controller = (MapController) state;
                        TileBounds bounds = request.bounds;
                        double x = bounds.x;
                        double y = bounds.y;
                        double angleDegrees = bounds.angleDegrees;
                        double zoom = bounds.zoom;
                        TileOptions options = new TileOptions();
                        options.flags = new TileFlags(0);
                        options.x = x;
                        options.y = y;
                        // Converts degrees to radians, so 90 gives about 1.5708.
                        options.angleRadians = angleDegrees * 3.141592653589793 / 180.0;
                        options.zoom = zoom;
                        // ensureInit runs before the native options object is created.
                        MapInit.ensureInit();
                        NativeTileOptions nativeOptions = new NativeTileOptions(options);
                        // If the native call throws, li1.o receives the options and that error in
                        // the finally before the error propagates; on success it receives null
                        // instead.
                        try {
                            NativeResultChecker.throwIfError(
                                    MaplibreNativeC.mln_map_set_tile_options(controller.getNativeHandle(), nativeOptions.nativeValue));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                li1.o(nativeOptions, e);
                            }
                        }
                        li1.o(nativeOptions, null);
                        return b94.a;
                    }
                case 25:
                    {
                        BoundsBinding binding = (BoundsBinding) this.target;
                        MapController controller = (MapController) state;
                        b94 unit = b94.a;
                        MapInit.ensureInit();
                        MaplibreNativeC.mln_bound_options boundOptions = MaplibreNativeC.mln_bound_options_default();
                        ValueList current;
                        try {
                            // Current bounds are read from native and copied into updated before
                            // the binding's values are applied.
                            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_get_bounds(controller.getNativeHandle(), boundOptions));
                            current = NativeConversions.boundOptionsFromNative(boundOptions);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                li1.o(boundOptions, e);
                            }
                        }
                        li1.o(boundOptions, null);
                        ValueList updated = new ValueList();
                        updated.bounds = current.bounds;
                        updated.minZoom = current.minZoom;
                        updated.maxZoom = current.maxZoom;
                        updated.minPitch = current.minPitch;
                        updated.maxPitch = current.maxPitch;
                        vq box = binding.box;
                        BoundsSpec spec;
                        // A null box selects UnboundedSpec; otherwise the box is converted to
                        // lat-lng bounds.
                        if (box != null) {
                            zn1 latLngBounds = GeoConversions.toBounds(box);
                            spec = new BoundsFromLatLng(latLngBounds);
                        } else {
                            spec = UnboundedSpec.INSTANCE;
                        }
                        updated.bounds = spec;
                        // Zoom and pitch limits are taken directly from the binding.
                        updated.minZoom = binding.minZoom;
                        updated.maxZoom = binding.maxZoom;
                        updated.minPitch = binding.minPitch;
                        updated.maxPitch = binding.maxPitch;
                        MapInit.ensureInit();
                        MapBoundsOptions options = new MapBoundsOptions(updated);
                        // Follows the same cleanup pattern as the read: li1.o gets the options
                        // with the error on failure, or with null after success.
                        try {
                            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_set_bounds(controller.getNativeHandle(), options.boundOptions));
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                li1.o(options, e);
                            }
                        }
                        li1.o(options, null);
                        return unit;
                    }
                case 26:
                    {
                        Long size = (Long) this.target;
                        NativeRuntime runtime = (NativeRuntime) state;
                        long bytes = size;
                        MapInit.ensureInit();
                        // Zero is accepted and a negative size fails through Checks.fail.
                        // Otherwise the native start call fills token[0] with an operation id,
                        // which the returned CacheOperation carries.
                        if (bytes >= 0L) {
                            long[] token = {0L};
                            NativeResultChecker.throwIfError(
                                    MaplibreNativeC.mln_runtime_set_maximum_ambient_cache_size_start(runtime.getNativeHandle(), bytes, token));
                            long operationId = token[0];
                            return new CacheOperation(runtime, operationId, 12, 0);
                        } else {
                            Checks.fail("size must be non-negative");
                            return null;
                        }
                    }
                case 27:
                    {
                        vq box = (vq) this.target;
                        BoxOutput output = (BoxOutput) state;
                        // Emits four values: the first two and the two starting at the array's
                        // midpoint, so a six-value array a, b, c, d, e, f yields a, b, d, e.
                        double[] coordinates = box.f;
                        ql1 first = JsonConverters.toJson(coordinates[0]);
                        ArrayList items = output.items;
                        items.add(first);
                        items.add(JsonConverters.toJson(Double.valueOf(coordinates[1])));
                        items.add(JsonConverters.toJson(Double.valueOf(coordinates[coordinates.length / 2])));
                        items.add(JsonConverters.toJson(Double.valueOf(coordinates[coordinates.length / 2 + 1])));
                        return b94.a;
                    }
                case 28:
                    {
                        GeoJsonSourceOptions options = (GeoJsonSourceOptions) this.target;
                        GeoJsonInput in = (GeoJsonInput) state;
                        // Validates the input and converts it with the options. Cancellation and
                        // VirtualMachineError pass through unchanged, and any other failure is
                        // wrapped in StyleLoadException with its message.
                        try {
                            return GeoJsonConverter.convert(ArgumentChecks.validate(in), options);
                        } catch (Throwable e) {
                            if (e instanceof CancellationException) {
                                throw e;
                            }
                            if (!(e instanceof VirtualMachineError)) {
                                String message = e.getMessage();
                                throw new StyleLoadException(message, e);
                            }
                            throw e;
                        }
                    }
                default:
                    {
                        // Sets the global state property named by id to a byte view of the target
                        // array.
                        byte[] value = (byte[]) this.target;
                        MapController handle = (MapController) state;
                        MapInit.ensureInit();
                        Property id = new Property("maplibre-compose:font-scale");
                        Throwable error;
                        // The labelled block sends every failure, whether from creating the view,
                        // the native call or the cleanup call, into error. As a result, li1.o
                        // receives id exactly once: with null on success, or with the error in the
                        // finally below.
                        closeProperty: {
                            ByteArrayViewScope scope;
                            try {
                                scope = new ByteArrayViewScope(value);
                            } catch (Throwable t) {
                                error = t;
                                break closeProperty;
                            }
                            try {
                                NativeResultChecker.throwIfError(
                                        MaplibreNativeC.mln_map_set_global_state_property(handle.getNativeHandle(), id.nativeName, scope.getView()));
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } catch (Throwable rethrown) {
                                    try {
                                        // The view and the original failure go to li1.o before the
                                        // rethrow; if that call throws, its exception becomes the
                                        // one recorded in error.
                                        li1.o(scope, t);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break closeProperty;
                                    }
                                }
                            }
                            try {
                                li1.o(scope, null);
                            } catch (Throwable t) {
                                error = t;
                                break closeProperty;
                            }
                            li1.o(id, null);
                            return b94.a;
                        }
                        try {
                            throw error;
                        } finally {
                            li1.o(id, error);
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor; the caller chooses the kind, which must match the target's type.
     */
    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 14, which collects BitmapLiteral callbacks into target.
     */
    public ActionDispatcher(LinkedHashSet target, LinkedHashSet set) {
        this.kind = 14;
        this.target = target;
    }

    // Rethrows checked exceptions (e.g. from the XML parser) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throw compile for any throwable. The declared return value
        // is never produced; it only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
