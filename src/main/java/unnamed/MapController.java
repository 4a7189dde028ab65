/*
 * Wraps a native MapLibre map handle and exposes camera, size, layer and style-source calls on it.
 * Each operation first runs MapInit.ensureInitialized. It then fetches the handle through
 * getNativeHandle, which calls checkNotClosed on the same Lock that close shuts. Native status
 * codes go to NativeResultChecker.throwIfError. Temporary native objects such as option structs,
 * string views and out-pointers are released with SelectionDisplay.closeFinally on both success
 * and failure, innermost first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.maplibre.nativeffi.internal.javacpp.AndroidNativeBridge;
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapController implements AutoCloseable {
    public final NativeRuntime environment;
    /**
     * Raw native pointer value, fixed for the object's life; whether it may still be used is
     * decided by handleHolder, not by this field.
     */
    public final long handle;
    public final HandleTracker tracker;
    /**
     * Guards the handle: every native call passes through its checkNotClosed, and close shuts it.
     */
    public final Lock handleHolder;

    public MapController(NativeRuntime environment, long handle) {
        this.environment = environment;
        this.handle = handle;
        this.tracker = environment.lifecycle.newTracker("MapHandle");
        this.handleHolder = new Lock("MapHandle", handle);
        LeakReporter.register(this, handleHolder.database);
        new LinkedHashMap<>();
        new LinkedHashMap<>();
    }

    public final long getNativeHandle() {
        // Every method that touches native code reads the handle here, so the closed check cannot
        // be skipped.
        handleHolder.checkNotClosed();
        return handle;
    }

    @Override
    public final void close() {
        // Lock.close receives two MapCloseAction instances for this map, with kind 0 before kind
        // 1.
        handleHolder.close(
            new MapCloseAction(this, (byte) 0),
            new MapCloseAction(this, (byte) 1)
        );
    }

    public final void cancelTransitions() {
        MapInit.ensureInitialized();
        NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_cancel_transitions(getNativeHandle()));
    }

    /**
     * Converts the Java camera profile and animation options into native structs before the ease
     * call.
     */
    public final void easeTo(NumericProfile profile, MultiValueKey options) {
        MapInit.ensureInitialized();
        NativeCameraOptions camera = new NativeCameraOptions(profile);
        try {
            NativeAnimationOptions animation = new NativeAnimationOptions(options);
            try {
                NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_ease_to(getNativeHandle(), camera.nativeOptions, animation.nativeOptions));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    SelectionDisplay.closeFinally(animation, th);
                }
            }
            // Success path: the same cleanup runs with no pending throwable.
            SelectionDisplay.closeFinally(animation, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(camera, th);
            }
        }
        SelectionDisplay.closeFinally(camera, null);
    }

    public final ProjectionHolder createProjection() {
        MapInit.ensureInitialized();
        LongPointer outProjection = new LongPointer(1L);
        ProjectionHolder projectionHolder;
        try {
            // The out cell is zeroed first, so a successful status that writes nothing still reads
            // as 0 and is rejected below.
            outProjection.put(0L, 0L);
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_projection_create(getNativeHandle(), outProjection));
            long it = outProjection.get();
            // A zero pointer with a success status is turned into IllegalArgumentException rather
            // than a holder around null.
            if (it == 0L) {
                throw new IllegalArgumentException("mln_map_projection_create returned a null projection");
            }
            projectionHolder = new ProjectionHolder(it);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(outProjection, th);
            }
        }
        SelectionDisplay.closeFinally(outProjection, null);
        return projectionHolder;
    }

    public final NumericProfile getCamera() {
        MapInit.ensureInitialized();
        // Fifteen slots: the field mask at slot 0, then fourteen values the native bridge fills
        // in.
        double[] values = new double[15];
        NativeResultChecker.throwIfError(AndroidNativeBridge.mapGetCamera(getNativeHandle(), values));
        // values[0] holds the mask of set fields; each field has a fixed slot in the array
        int mask = (int) values[0];
        NumericProfile profile = new NumericProfile();
        // Mask bits are not in slot order. Bit 1 reads slots 1-2, bit 16 slot 3, bit 32 slots 4-7
        // and bit 64 slots 8-9; bits 2, 4, 8, 128 and 256 read slots 10 through 14. For mask 17,
        // only the LatLng and slot 3 are set, and every other field keeps its NumericProfile
        // default.
        if ((mask & 1) != 0) {
            profile.kind = new LatLng(values[1], values[2]);
        }
        if ((mask & 16) != 0) {
            profile.scale = Double.valueOf(values[3]);
        }
        if ((mask & 32) != 0) {
            profile.bounds = new EdgeInsets(values[4], values[5], values[6], values[7]);
        }
        if ((mask & 64) != 0) {
            profile.style = new PixelPoint(values[8], values[9]);
        }
        if ((mask & 2) != 0) {
            profile.opacity = Double.valueOf(values[10]);
        }
        if ((mask & 4) != 0) {
            profile.rotation = Double.valueOf(values[11]);
        }
        if ((mask & 8) != 0) {
            profile.offsetX = Double.valueOf(values[12]);
        }
        if ((mask & 128) != 0) {
            profile.offsetY = Double.valueOf(values[13]);
        }
        if ((mask & 256) != 0) {
            profile.elevation = Double.valueOf(values[14]);
        }
        return profile;
    }

    public final MapSize getSize() {
        MapInit.ensureInitialized();
        // One-element arrays act as out parameters that the native call writes through.
        int[] width = new int[]{0};
        int[] height = new int[]{0};
        double[] scaleFactor = new double[]{0.0d};
        NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_get_size(getNativeHandle(), width, height, scaleFactor));
        // MapSize takes the scale factor first, then width and height.
        return new MapSize(scaleFactor[0], width[0], height[0]);
    }

    public final void jumpTo(NumericProfile profile) {
        MapInit.ensureInitialized();
        // The camera struct is released whether or not the jump call throws.
        NativeCameraOptions camera = new NativeCameraOptions(profile);
        try {
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_jump_to(getNativeHandle(), camera.nativeOptions));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(camera, th);
            }
        }
        SelectionDisplay.closeFinally(camera, null);
    }

    public final byte[] getStyleJson() {
        MapInit.ensureInitialized();
        long nativeHandle = getNativeHandle();
        SizeTPointer outSize = new SizeTPointer(1L);
        byte[] result;
        try {
            // first call only asks for the needed size
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_copy_loaded_style_json(nativeHandle, (BytePointer) null, 0L, outSize));
            // toIntExact throws ArithmeticException if the reported size exceeds the int range,
            // before any buffer is allocated.
            int size = Math.toIntExact(outSize.get());
            // A zero size returns an empty array and skips the second native call.
            if (size == 0) {
                result = new byte[0];
            } else {
                long capacity = size;
                // The buffer is sized exactly to the length reported by the first call.
                BytePointer buffer = new BytePointer(capacity);
                try {
                    SizeTPointer writtenSize = new SizeTPointer(1L);
                    try {
                        NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_copy_loaded_style_json(nativeHandle, buffer, capacity, writtenSize));
                        // The result array is sized by the count actually written on this second
                        // call, not by the buffer capacity.
                        int written = Math.toIntExact(writtenSize.get());
                        result = new byte[written];
                        buffer.get(result, 0, written);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            SelectionDisplay.closeFinally(writtenSize, th);
                        }
                    }
                    SelectionDisplay.closeFinally(writtenSize, null);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        SelectionDisplay.closeFinally(buffer, th);
                    }
                }
                SelectionDisplay.closeFinally(buffer, null);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(outSize, th);
            }
        }
        // outSize is closed last, after buffer and writtenSize, in reverse order of creation.
        SelectionDisplay.closeFinally(outSize, null);
        return result;
    }

    public final void setLayerFilter(String layerId, byte[] filterExpressionJson) {
        MapInit.ensureInitialized();
        // The layer id becomes a native string view, and the filter JSON bytes are passed through
        // a ByteArrayViewScope view.
        NativeStringView layerIdString = new NativeStringView(layerId);
        try {
            ByteArrayViewScope filter = new ByteArrayViewScope(filterExpressionJson);
            try {
                NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_set_layer_filter(getNativeHandle(), layerIdString.view, filter.getView()));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    SelectionDisplay.closeFinally(filter, th);
                }
            }
            SelectionDisplay.closeFinally(filter, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(layerIdString, th);
            }
        }
        SelectionDisplay.closeFinally(layerIdString, null);
    }

    public final void setLayerProperty(String layerId, String propertyName, byte[] propertyExpressionJson) {
        MapInit.ensureInitialized();
        // Three scopes are opened in order (layer id, property name, expression bytes) and closed
        // in reverse, each on both paths.
        NativeStringView layerIdString = new NativeStringView(layerId);
        try {
            NativeStringView propertyNameString = new NativeStringView(propertyName);
            try {
                ByteArrayViewScope propertyExpr = new ByteArrayViewScope(propertyExpressionJson);
                try {
                    NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_set_layer_property(getNativeHandle(), layerIdString.view, propertyNameString.view, propertyExpr.getView()));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        SelectionDisplay.closeFinally(propertyExpr, th);
                    }
                }
                SelectionDisplay.closeFinally(propertyExpr, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    SelectionDisplay.closeFinally(propertyNameString, th);
                }
            }
            SelectionDisplay.closeFinally(propertyNameString, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(layerIdString, th);
            }
        }
        SelectionDisplay.closeFinally(layerIdString, null);
    }

    public final ArrayList listStyleLayers() {
        MapInit.ensureInitialized();
        LongPointer outLayers = new LongPointer(1L);
        ArrayList styleLayerList;
        try {
            // The out cell is zeroed so that an unwritten result trips the null-handle check
            // below.
            outLayers.put(0L, 0L);
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_list_style_layers(getNativeHandle(), outLayers));
            long it = outLayers.get();
            if (it == 0L) {
                throw new IllegalArgumentException("mln_map_list_style_layers returned the null handle");
            }
            // NativeConversions turns the native list handle into a Java list.
            styleLayerList = NativeConversions.getStyleLayerList(it);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(outLayers, th);
            }
        }
        SelectionDisplay.closeFinally(outLayers, null);
        return styleLayerList;
    }

    public final boolean styleSourceExists(String sourceId) {
        MapInit.ensureInitialized();
        // Starts as false; the value returned is whatever the native call writes here.
        boolean[] outExists = new boolean[]{false};
        NativeStringView sourceIdString = new NativeStringView(sourceId);
        try {
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_style_source_exists(getNativeHandle(), sourceIdString.view, outExists));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(sourceIdString, th);
            }
        }
        SelectionDisplay.closeFinally(sourceIdString, null);
        // Read after the string view is closed; the flag lives in a Java array, so it outlives the
        // view.
        return outExists[0];
    }

    public final ArrayList listStyleSourceIds() {
        MapInit.ensureInitialized();
        LongPointer outIds = new LongPointer(1L);
        ArrayList styleIdList;
        try {
            outIds.put(0L, 0L);
            // Same zero-then-check pattern as listStyleLayers, for source ids.
            NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_list_style_source_ids(getNativeHandle(), outIds));
            long it = outIds.get();
            if (it == 0L) {
                throw new IllegalArgumentException("mln_map_list_style_source_ids returned the null handle");
            }
            styleIdList = NativeConversions.getStyleIdList(it);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(outIds, th);
            }
        }
        SelectionDisplay.closeFinally(outIds, null);
        return styleIdList;
    }

    public final StyleSourceInfo getStyleSourceInfo(String sourceId) {
        MapInit.ensureInitialized();
        NativeStringView sourceIdString = new NativeStringView(sourceId);
        StyleSourceInfo styleSourceInfo;
        try {
            MaplibreNativeC.mln_style_source_info nativeInfo = new MaplibreNativeC.mln_style_source_info();
            try {
                // Stores the struct's own byte size in its size field before it is passed to
                // native code.
                nativeInfo.size(nativeInfo.sizeof());
                boolean[] outExists = new boolean[]{false};
                NativeResultChecker.throwIfError(MaplibreNativeC.mln_map_get_style_source_info(getNativeHandle(), sourceIdString.view, nativeInfo, outExists));
                // An unknown source id yields null instead of an exception.
                if (!outExists[0]) {
                    styleSourceInfo = null;
                } else {
                    // Attribution costs an extra native fetch, so it runs only when
                    // has_attribution reports one.
                    String attribution = nativeInfo.has_attribution() ? NativeConversions.getStyleSourceAttribution(getNativeHandle(), sourceIdString, nativeInfo) : null;
                    // The fields bitmask: 1 url, 2 tile data, 4 bounds (read only inside tile
                    // data), 8 tile size, 16 vector encoding, 32 raster encoding. Each clear bit
                    // leaves its value null. For example, fields 3 gives a url and a
                    // TileSourceInfo with null bounds.
                    int iFields = nativeInfo.fields();
                    String url = (iFields & 1) != 0 ? NativeConversions.getStyleSourceUrl(getNativeHandle(), sourceIdString, nativeInfo.url_size()) : null;
                    TileSourceInfo tileSource;
                    if ((iFields & 2) != 0) {
                        ArrayList tileUrls = NativeConversions.getStyleSourceTileUrls(getNativeHandle(), sourceIdString);
                        double minZoom = nativeInfo.min_zoom();
                        double maxZoom = nativeInfo.max_zoom();
                        int scheme = nativeInfo.scheme();
                        CoordinateBounds tileBounds;
                        if ((iFields & 4) != 0) {
                            MaplibreNativeC.mln_lat_lng_bounds bounds = nativeInfo.bounds();
                            MaplibreNativeC.mln_lat_lng southwest = bounds.southwest();
                            LatLng southwestPoint = new LatLng(southwest.latitude(), southwest.longitude());
                            MaplibreNativeC.mln_lat_lng northeast = bounds.northeast();
                            LatLng northeastPoint = new LatLng(northeast.latitude(), northeast.longitude());
                            tileBounds = new CoordinateBounds(southwestPoint, northeastPoint);
                        } else {
                            tileBounds = null;
                        }
                        tileSource = new TileSourceInfo(tileUrls, minZoom, maxZoom, scheme, tileBounds);
                    } else {
                        tileSource = null;
                    }
                    int iType = nativeInfo.type();
                    boolean isVolatile = nativeInfo.is_volatile();
                    // Masking with 4294967295 keeps the low 32 bits as a non-negative long.
                    // toIntExact then throws ArithmeticException for any tile size above
                    // 2147483647.
                    Integer tileSize = (iFields & 8) != 0 ? Integer.valueOf(Math.toIntExact(nativeInfo.tile_size() & 4294967295L)) : null;
                    VectorTileEncoding vectorEncoding = (iFields & 16) != 0 ? new VectorTileEncoding(nativeInfo.vector_encoding()) : null;
                    RasterTileEncoding rasterEncoding = (iFields & 32) != 0 ? new RasterTileEncoding(nativeInfo.raster_encoding()) : null;
                    // Type and volatility are always filled; the remaining arguments may be null
                    // according to the fields bits.
                    styleSourceInfo = new StyleSourceInfo(iType, isVolatile, attribution, url, tileSource, tileSize, vectorEncoding, rasterEncoding);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    SelectionDisplay.closeFinally(nativeInfo, th);
                }
            }
            SelectionDisplay.closeFinally(nativeInfo, null);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                SelectionDisplay.closeFinally(sourceIdString, th);
            }
        }
        SelectionDisplay.closeFinally(sourceIdString, null);
        return styleSourceInfo;
    }
}
