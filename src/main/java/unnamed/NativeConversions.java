/*
 * Converts structures from the MapLibre native C bindings into Java option and metadata objects,
 * and writes edge insets back into a native struct. The option converters read a fields bit mask
 * and copy only the members whose bit is set, so the rest keep the defaults of the newly built
 * object. The string readers copy bytes out of native buffers or buffer views and decode them as
 * UTF-8. The list readers get a count, read each item into a temporary view that is closed after
 * use, and then destroy the native list, so a caller must not use a list handle again after
 * passing it in.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public abstract class NativeConversions {
    // The "fields" bit mask tells which members the native side filled in.
    public static final BoundOptions boundOptionsFromNative(MaplibreNativeC.mln_bound_options handle) {
        // Bit 1 carries explicit bounds and bit 32 clears them. Bit 1 wins when both are set; with
        // neither set, state.bounds keeps the value a new BoundOptions starts with.
        int fields = handle.fields();
        BoundOptions state = new BoundOptions();
        if ((fields & 1) != 0) {
            MaplibreNativeC.mln_lat_lng_bounds bounds = handle.bounds();
            MaplibreNativeC.mln_lat_lng southwest = bounds.southwest();
            double southLatitude = southwest.latitude();
            double westLongitude = southwest.longitude();
            LatLng southwestPoint = new LatLng(southLatitude, westLongitude);
            MaplibreNativeC.mln_lat_lng northeast = bounds.northeast();
            double northLatitude = northeast.latitude();
            double eastLongitude = northeast.longitude();
            LatLng northeastPoint = new LatLng(northLatitude, eastLongitude);
            // The bounds are rebuilt corner by corner: south 10, west 20, north 30, east 40 give
            // LatLng(10, 20) as the southwest corner and LatLng(30, 40) as the northeast corner.
            LatLngBounds latLngBounds = new LatLngBounds(southwestPoint, northeastPoint);
            state.bounds = new ExplicitBounds(latLngBounds);
        } else if ((fields & 32) != 0) {
            state.bounds = NoBounds.INSTANCE;
        }

        // Bits 2, 4, 8 and 16 each gate one zoom or pitch limit, independently of the bounds bits;
        // fields = 6 (2 | 4) sets minZoom and maxZoom and nothing else.
        if ((fields & 2) != 0) {
            state.minZoom = handle.min_zoom();
        }

        if ((fields & 4) != 0) {
            state.maxZoom = handle.max_zoom();
        }

        if ((fields & 8) != 0) {
            state.minPitch = handle.min_pitch();
        }

        if ((fields & 16) != 0) {
            state.maxPitch = handle.max_pitch();
        }

        return state;
    }

    public static final CameraOptions cameraOptionsFromNative(MaplibreNativeC.mln_camera_options value) {
        // Bits: 1 center, 2 zoom, 4 bearing, 8 pitch, 16 center altitude, 32 padding, 64 anchor,
        // 128 roll, 256 field of view; each unset member keeps its CameraOptions default.
        int fields = value.fields();
        CameraOptions builder = new CameraOptions();
        if ((fields & 1) != 0) {
            // Latitude and longitude share bit 1, so the center is set as a pair or not at all.
            builder.center = new LatLng(value.latitude(), value.longitude());
        }

        if ((fields & 16) != 0) {
            builder.centerAltitude = value.center_altitude();
        }

        if ((fields & 32) != 0) {
            MaplibreNativeC.mln_edge_insets insets = value.padding();
            // Native insets go to EdgeInsets in top, left, bottom, right order, the same order
            // writeEdgeInsets uses to write them back.
            EdgeInsets padding = new EdgeInsets(
                    insets.top(), insets.left(),
                    insets.bottom(), insets.right());
            builder.padding = padding;
        }

        if ((fields & 64) != 0) {
            MaplibreNativeC.mln_screen_point anchor = value.anchor();
            PixelPoint screenPoint = new PixelPoint(anchor.x(), anchor.y());
            builder.anchor = screenPoint;
        }

        if ((fields & 2) != 0) {
            builder.zoom = value.zoom();
        }

        if ((fields & 4) != 0) {
            builder.bearing = value.bearing();
        }

        if ((fields & 8) != 0) {
            builder.pitch = value.pitch();
        }

        if ((fields & 128) != 0) {
            builder.roll = value.roll();
        }

        if ((fields & 256) != 0) {
            builder.fieldOfView = value.field_of_view();
        }

        return builder;
    }

    // Native size_t values above Long.MAX_VALUE arrive here as negative longs.
    public static final void requireValidLong(long value, String name) {
        // Zero counts as valid; any negative value, such as Long.MIN_VALUE, goes to
        // failRequirement with a message built from the given name.
        if (value >= 0L) {
            return;
        }
        Checks.failRequirement(name.concat(" exceeds Long.MAX_VALUE"));
    }

    public static final String getStyleSourceAttribution(long mapHandle, StyleSource source, MaplibreNativeC.mln_style_source_info info) {
        // toIntExact throws ArithmeticException when the reported size does not fit an int, and
        // this happens before any buffer is allocated.
        int attributionSize = Math.toIntExact(info.attribution_size());
        // A zero size skips the native call entirely and returns the empty string.
        if (attributionSize == 0) {
            return "";
        }

        long capacity = attributionSize;
        BytePointer buffer = new BytePointer(capacity);
        // Each native allocation records the exception in flight, so closeFinally can close it
        // without hiding that exception; the written pointer closes before the buffer.
        Throwable bufferFailure = null;
        try {
            SizeTPointer written = new SizeTPointer(1L);
            Throwable writtenFailure = null;
            try {
                boolean[] found = {false};
                NativeResultChecker.check(MaplibreNativeC.mln_map_copy_style_source_attribution(mapHandle, source.handle, buffer, capacity, written, found));
                // Unlike getStyleSourceUrl, a missing source here returns the empty string rather
                // than throwing.
                if (!found[0]) {
                    return "";
                }

                // Only the reported written count is decoded, and bytes past it are ignored; for
                // example, capacity 64 with 20 bytes written gives a string decoded from 20 bytes.
                int length = Math.toIntExact(written.get());
                byte[] bytes = new byte[length];
                buffer.get(bytes, 0, length);
                Charset charset = StandardCharsets.UTF_8;
                return new String(bytes, charset);
            } catch (Throwable failure) {
                writtenFailure = failure;
                throw failure;
            } finally {
                Closeables.closeFinally(written, writtenFailure);
            }
        } catch (Throwable failure) {
            bufferFailure = failure;
            throw failure;
        } finally {
            Closeables.closeFinally(buffer, bufferFailure);
        }
    }

    public static final ArrayList<String> getStyleSourceTileUrls(long mapHandle, StyleSource source) {
        ArrayList<String> urls;
        LongPointer listPointer = new LongPointer(1L);
        Throwable pointerFailure = null;

        try {
            // The output slot is zeroed first, so a call that leaves it untouched shows up as the
            // null handle checked below.
            listPointer.put(0L, 0L);
            boolean[] found = {false};
            NativeResultChecker.check(MaplibreNativeC.mln_map_get_style_source_tile_urls(mapHandle, source.handle, listPointer, found));
            if (!found[0]) {
                // Here found = false is an error, unlike in the attribution reader, which returns
                // the empty string in that case.
                throw new IllegalStateException("style source disappeared while its metadata was copied");
            }
            long listHandle = listPointer.get();
            if (listHandle == 0L) {
                throw new IllegalArgumentException("mln_map_get_style_source_tile_urls returned the null handle");
            }
            // readNativeStringList takes over listHandle and destroys it even if reading fails;
            // listPointer only held the handle value and is closed separately.
            urls = readNativeStringList(listHandle, StyleStringListCountFunction.INSTANCE, StyleStringListGetFunction.INSTANCE, StyleStringListDestroyFunction.INSTANCE);
        } catch (Throwable failure) {
            pointerFailure = failure;
            throw failure;
        } finally {
            Closeables.closeFinally(listPointer, pointerFailure);
        }

        return urls;
    }

    public static final String getStyleSourceUrl(long mapHandle, StyleSource source, long capacity) {
        // The caller supplies the capacity; with zero, the method returns the empty string without
        // calling the native side.
        if (capacity == 0L) {
            return "";
        }

        BytePointer buffer = new BytePointer(capacity);
        Throwable bufferFailure = null;
        try {
            SizeTPointer written = new SizeTPointer(1L);
            Throwable writtenFailure = null;
            try {
                boolean[] found = {false};
                NativeResultChecker.check(MaplibreNativeC.mln_map_copy_style_source_url(mapHandle, source.handle, buffer, capacity, written, found));
                if (!found[0]) {
                    throw new IllegalStateException("style source disappeared while its metadata was copied");
                }

                // Only the written count is decoded, and toIntExact throws if that count is beyond
                // the int range.
                int length = Math.toIntExact(written.get());
                byte[] bytes = new byte[length];
                buffer.get(bytes, 0, length);
                Charset charset = StandardCharsets.UTF_8;
                return new String(bytes, charset);
            } catch (Throwable failure) {
                writtenFailure = failure;
                throw failure;
            } finally {
                Closeables.closeFinally(written, writtenFailure);
            }
        } catch (Throwable failure) {
            bufferFailure = failure;
            throw failure;
        } finally {
            Closeables.closeFinally(buffer, bufferFailure);
        }
    }

    public static final String bufferViewToString(MaplibreNativeC.mln_buffer_view view) {
        // Any of three cases gives the empty string without copying: a zero size, a Java null data
        // pointer, or a pointer whose native address is null.
        if (view.size() != 0L && view.data() != null && !view.data().isNull()) {
            int length = Math.toIntExact(view.size());
            byte[] bytes = new byte[length];
            // A new BytePointer over the view's data lets the first length bytes be copied out; a
            // size of 5 gives a 5-byte array decoded as UTF-8.
            new BytePointer(view.data()).get(bytes, 0, length);
            Charset charset = StandardCharsets.UTF_8;
            return new String(bytes, charset);
        } else {
            return "";
        }
    }

    // Takes ownership of the native list: it is destroyed on every path.
    public static final ArrayList<String> getStyleIdList(long list) {
        // The outer try has no catch; its finally runs after the count pointer and any item view
        // have closed, so the list is destroyed last, whether reading succeeded or threw.
        try {
            SizeTPointer countPointer = new SizeTPointer(1L);
            Throwable countFailure = null;
            try {
                NativeResultChecker.check(MaplibreNativeC.mln_style_id_list_count(list, countPointer));
                // The count sizes the result list; a count above Integer.MAX_VALUE makes
                // toIntExact throw, and the destroy call still runs.
                int count = Math.toIntExact(countPointer.get());
                ArrayList<String> ids = new ArrayList<>(count);

                for (int index = 0; index < count; index++) {
                    // Each item gets a fresh view that is closed in its own finally, so a failure
                    // on one item closes that view before the count pointer and the list are
                    // released.
                    MaplibreNativeC.mln_buffer_view mlnBufferView = new MaplibreNativeC.mln_buffer_view();
                    Throwable viewFailure = null;
                    String id;
                    try {
                        NativeResultChecker.check(MaplibreNativeC.mln_style_id_list_get(list, index, mlnBufferView));
                        // The id is copied into a Java string before the view closes, so the
                        // returned list holds no references into native memory.
                        id = bufferViewToString(mlnBufferView);
                    } catch (Throwable failure) {
                        viewFailure = failure;
                        throw failure;
                    } finally {
                        Closeables.closeFinally(mlnBufferView, viewFailure);
                    }
                    ids.add(id);
                }

                return ids;
            } catch (Throwable failure) {
                countFailure = failure;
                throw failure;
            } finally {
                Closeables.closeFinally(countPointer, countFailure);
            }
        } finally {
            MaplibreNativeC.mln_style_id_list_destroy(list);
        }
    }

    public static final StyleImageInfo styleImageInfoFromNative(MaplibreNativeC.mln_style_image_info info) {
        int width = info.width();
        int height = info.height();
        int stride = info.stride();
        long byteLength = info.byte_length();
        // Only byteLength and the two stretch counts go through requireValidLong; width, height
        // and stride are ints and are passed on unchecked.
        requireValidLong(byteLength, "style image byte length");
        float pixelRatio = info.pixel_ratio();
        boolean sdf = info.sdf();
        long stretchXCount = info.stretch_x_count();
        requireValidLong(stretchXCount, "style image stretch X count");
        long stretchYCount = info.stretch_y_count();
        requireValidLong(stretchYCount, "style image stretch Y count");
        ImageContent content;
        // Content and both text-fit values are null when their has_ flag is false, so null means
        // absent, not zero.
        if (info.has_content()) {
            MaplibreNativeC.mln_image_content imageContent = info.content();
            float left = imageContent.left();
            float top = imageContent.top();
            float right = imageContent.right();
            float bottom = imageContent.bottom();
            content = new ImageContent(left, top, right, bottom);
        } else {
            content = null;
        }

        TextFit textFitWidth;
        if (info.has_text_fit_width()) {
            int widthFit = info.text_fit_width();
            textFitWidth = new TextFit(widthFit);
        } else {
            textFitWidth = null;
        }

        TextFit textFitHeight;
        if (info.has_text_fit_height()) {
            int heightFit = info.text_fit_height();
            textFitHeight = new TextFit(heightFit);
        } else {
            textFitHeight = null;
        }

        return new StyleImageInfo(width, height, stride, byteLength, pixelRatio, sdf, stretchXCount, stretchYCount, content, textFitWidth, textFitHeight);
    }

    // Takes ownership of the native list: it is destroyed on every path.
    public static final ArrayList<StyleLayerInfo> getStyleLayerList(long list) {
        try {
            SizeTPointer countPointer = new SizeTPointer(1L);
            Throwable countFailure = null;
            try {
                NativeResultChecker.check(MaplibreNativeC.mln_style_layer_list_count(list, countPointer));
                int count = Math.toIntExact(countPointer.get());
                ArrayList<StyleLayerInfo> layers = new ArrayList<>(count);

                for (int index = 0; index < count; index++) {
                    MaplibreNativeC.mln_style_layer_info layerInfo = new MaplibreNativeC.mln_style_layer_info();
                    Throwable infoFailure = null;
                    StyleLayerInfo layer;
                    try {
                        // The struct's size member is set to the struct's own sizeof before
                        // mln_style_layer_list_get fills it.
                        layerInfo.size(layerInfo.sizeof());
                        NativeResultChecker.check(MaplibreNativeC.mln_style_layer_list_get(list, index, layerInfo));
                        String id = bufferViewToString(layerInfo.id());
                        String type = bufferViewToString(layerInfo.type());
                        String sourceId = bufferViewToString(layerInfo.source_id());
                        String sourceIdOrNull;
                        // An empty source id or source layer becomes null, but id and type are
                        // passed on as returned, even when they are empty.
                        if (sourceId.length() == 0) {
                            sourceIdOrNull = null;
                        } else {
                            sourceIdOrNull = sourceId;
                        }

                        String sourceLayer = bufferViewToString(layerInfo.source_layer());
                        if (sourceLayer.length() == 0) {
                            sourceLayer = null;
                        }

                        layer = new StyleLayerInfo(id, type, sourceIdOrNull, sourceLayer);
                    } catch (Throwable failure) {
                        infoFailure = failure;
                        throw failure;
                    } finally {
                        Closeables.closeFinally(layerInfo, infoFailure);
                    }
                    layers.add(layer);
                }

                return layers;
            } catch (Throwable failure) {
                countFailure = failure;
                throw failure;
            } finally {
                Closeables.closeFinally(countPointer, countFailure);
            }
        } finally {
            MaplibreNativeC.mln_style_layer_list_destroy(list);
        }
    }

    // Takes ownership of the native list: destroyFn runs on every path.
    public static final ArrayList<String> readNativeStringList(long handle, NativeListCounter countFn, NativeListGetter getFn, NativeListDestroyer destroyFn) {
        // Same count-then-items pattern as getStyleIdList, but through three function objects, so
        // any native string-list type can be read; their status results arrive as Objects and are
        // narrowed with Number.intValue.
        try {
            SizeTPointer countPointer = new SizeTPointer(1L);
            Throwable countFailure = null;
            try {
                NativeResultChecker.check(((Number) countFn.invoke(handle, countPointer)).intValue());
                int count = Math.toIntExact(countPointer.get());
                ArrayList<String> strings = new ArrayList<>(count);

                for (int index = 0; index < count; index++) {
                    MaplibreNativeC.mln_buffer_view it = new MaplibreNativeC.mln_buffer_view();
                    Throwable viewFailure = null;
                    String value;
                    try {
                        // The int index is widened to long for the getter.
                        NativeResultChecker.check(((Number) getFn.getItem(handle, (long) index, it)).intValue());
                        value = bufferViewToString(it);
                    } catch (Throwable failure) {
                        viewFailure = failure;
                        throw failure;
                    } finally {
                        Closeables.closeFinally(it, viewFailure);
                    }
                    strings.add(value);
                }

                return strings;
            } catch (Throwable failure) {
                countFailure = failure;
                throw failure;
            } finally {
                Closeables.closeFinally(countPointer, countFailure);
            }
        } finally {
            destroyFn.invoke(handle);
        }
    }

    public static final TileOptions tileOptionsFromNative(MaplibreNativeC.mln_map_tile_options options) {
        // Bits: 1 prefetch zoom delta, 2 LOD min radius, 4 LOD scale, 8 LOD pitch threshold, 16
        // LOD zoom shift, 32 LOD mode.
        int fields = options.fields();
        TileOptions tileOptions = new TileOptions();
        if ((fields & 1) != 0) {
            int prefetchZoomDelta = options.prefetch_zoom_delta();
            Integer boxedDelta = prefetchZoomDelta;
            // A negative delta goes to failValidation, and if that call returns, the method
            // returns null rather than a partly filled TileOptions; for example, -1 with bit 1 set
            // stops before the other bits are read.
            if (prefetchZoomDelta < 0) {
                Checks.failValidation("prefetchZoomDelta must be non-negative");
                return null;
            }

            tileOptions.prefetchZoomDelta = boxedDelta;
        }

        if ((fields & 2) != 0) {
            tileOptions.lodMinRadius = options.lod_min_radius();
        }

        if ((fields & 4) != 0) {
            tileOptions.lodScale = options.lod_scale();
        }

        if ((fields & 8) != 0) {
            tileOptions.lodPitchThreshold = options.lod_pitch_threshold();
        }

        if ((fields & 16) != 0) {
            tileOptions.lodZoomShift = options.lod_zoom_shift();
        }

        if ((fields & 32) != 0) {
            tileOptions.lodMode = new TileLodMode(options.lod_mode());
        }

        return tileOptions;
    }

    public static final ViewportOptions viewportOptionsFromNative(MaplibreNativeC.mln_map_viewport_options viewportOpts) {
        // Bits: 1 north orientation, 2 constrain mode, 4 viewport mode, 8 frustum offset; the
        // three mode values are wrapped from their raw native ints.
        int fields = viewportOpts.fields();
        ViewportOptions viewport = new ViewportOptions();
        if ((fields & 1) != 0) {
            viewport.northOrientation = new NorthOrientation(viewportOpts.north_orientation());
        }

        if ((fields & 2) != 0) {
            viewport.constrainMode = new ConstrainMode(viewportOpts.constrain_mode());
        }

        if ((fields & 4) != 0) {
            viewport.viewportMode = new ViewportMode(viewportOpts.viewport_mode());
        }

        if ((fields & 8) != 0) {
            MaplibreNativeC.mln_edge_insets insets = viewportOpts.frustum_offset();
            EdgeInsets insets2 = new EdgeInsets(
                    insets.top(), insets.left(),
                    insets.bottom(), insets.right());
            viewport.frustumOffset = insets2;
        }

        return viewport;
    }

    public static final void writeEdgeInsets(MaplibreNativeC.mln_edge_insets pointer, EdgeInsets insets) {
        // Each setter returns the struct, so the four writes chain; the given struct is changed in
        // place and nothing is allocated.
        pointer.top(insets.top)
                .left(insets.left)
                .bottom(insets.bottom)
                .right(insets.right);
    }
}
