package org.maplibre.nativeffi.internal.javacpp;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.NoException;

/**
 * JavaCPP binding for the maplibre-native C API. Map, buffer and geojson-data handles travel as
 * raw longs, and callers own them, so each one must go to its matching destroy function exactly
 * once. Almost every function returns an mln_status code rather than throwing, so callers have to
 * check it.
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {

    /**
     * Java view of a native struct that holds easting and northing in projected meters. The no-arg
     * constructor allocates one native struct, the long constructor allocates an array of that
     * many, and the Pointer constructor wraps existing memory without allocating.
     */
    public static class mln_projected_meters extends Pointer {
        static {
            Loader.load();
        }

        public mln_projected_meters() {
            super((Pointer) null);
            allocate();
        }

        public mln_projected_meters(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_projected_meters(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_projected_meters position(long position) {
            return (mln_projected_meters) super.position(position);
        }

        @Override
        public mln_projected_meters getPointer(long i) {
            // The copy goes through the Pointer constructor, so the offset never moves this
            // object's own position. Only the returned pointer points at element i.
            return (mln_projected_meters) (new mln_projected_meters(this)).offsetAddress(i);
        }

        public native double easting();

        /**
         * The setters return this, so calls chain, as in meters.easting(1.0).northing(2.0).
         */
        public native mln_projected_meters easting(double setter);

        public native double northing();

        public native mln_projected_meters northing(double setter);
    }

    /**
     * Native latitude/longitude pair. Arrays built with the long constructor are what the
     * coordinate-list functions below take, together with an element count.
     */
    public static class mln_lat_lng extends Pointer {
        static {
            Loader.load();
        }

        public mln_lat_lng() {
            super((Pointer) null);
            allocate();
        }

        public mln_lat_lng(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_lat_lng(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_lat_lng position(long position) {
            return (mln_lat_lng) super.position(position);
        }

        @Override
        public mln_lat_lng getPointer(long i) {
            // Indexes by element and not by byte: index 2 addresses the third struct in an array
            // made with mln_lat_lng(3).
            return (mln_lat_lng) (new mln_lat_lng(this)).offsetAddress(i);
        }

        public native double latitude();

        public native mln_lat_lng latitude(double setter);

        public native double longitude();

        public native mln_lat_lng longitude(double setter);
    }

    /**
     * Native log callback. Holding a reference to this object keeps the native thunk alive. If it
     * is garbage collected while still registered through mln_log_set_callback, native code would
     * call freed memory, so keep it reachable until mln_log_clear_callback returns.
     */
    public static class mln_log_callback extends FunctionPointer {
        static {
            Loader.load();
        }

        public mln_log_callback() {
            allocate();
        }

        public mln_log_callback(Pointer p) {
            super(p);
        }

        private native void allocate();

        /**
         * Overridden by subclasses to receive log messages. The message pointer is only known
         * valid for the length of the call, so copy out any text you need before returning.
         */
        public native @Cast("uint32_t") int call(Pointer user_data, @Cast("uint32_t") int severity,
                @Cast("uint32_t") int event, @Cast("int64_t") long code, @Cast("const char*") BytePointer message);
    }

    /**
     * Pointer-plus-length view of bytes owned by someone else. Nearly every string and id argument
     * below is passed as one of these by value, so the bytes it points at must stay alive and
     * unmoved for the whole call.
     */
    public static class mln_buffer_view extends Pointer {
        static {
            Loader.load();
        }

        public mln_buffer_view() {
            super((Pointer) null);
            allocate();
        }

        public mln_buffer_view(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_buffer_view(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_buffer_view position(long position) {
            return (mln_buffer_view) super.position(position);
        }

        @Override
        public mln_buffer_view getPointer(long i) {
            return (mln_buffer_view) (new mln_buffer_view(this)).offsetAddress(i);
        }

        @Const
        public native Pointer data();

        public native mln_buffer_view data(Pointer setter);

        /**
         * size_t is mapped to a Java long. Sizes above Long.MAX_VALUE would read as negative, but
         * that does not arise in practice.
         */
        @Cast("size_t")
        public native long size();

        public native mln_buffer_view size(long setter);
    }

    /**
     * Handle handed to a header-transform callback. The uint32_t size comes back as a signed int,
     * so values of 2^31 and above read as negative in Java.
     */
    public static class mln_http_header_transform_response extends Pointer {
        static {
            Loader.load();
        }

        public mln_http_header_transform_response() {
            super((Pointer) null);
            allocate();
        }

        public mln_http_header_transform_response(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_http_header_transform_response(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_http_header_transform_response position(long position) {
            return (mln_http_header_transform_response) super.position(position);
        }

        @Override
        public mln_http_header_transform_response getPointer(long i) {
            return (mln_http_header_transform_response) (new mln_http_header_transform_response(this))
                    .offsetAddress(i);
        }

        public native Pointer context();

        public native mln_http_header_transform_response context(Pointer setter);

        @Cast("uint32_t")
        public native int size();

        public native mln_http_header_transform_response size(int setter);
    }

    /** Success. */
    public static final int MLN_STATUS_OK = 0;
    /** Invalid argument. */
    public static final int MLN_STATUS_INVALID_ARGUMENT = -1;
    /** Invalid object state. */
    public static final int MLN_STATUS_INVALID_STATE = -2;
    /** Incorrect thread. */
    public static final int MLN_STATUS_WRONG_THREAD = -3;
    /** Unsupported. */
    public static final int MLN_STATUS_UNSUPPORTED = -4;
    /** Unknown native error. */
    public static final int MLN_STATUS_NATIVE_ERROR = -5;
    /**
     * The event, source and payload values below are not contiguous; for example, payload kind 3
     * has no constant here. Compare them for equality only and never use them as array indexes.
     */
    public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED = 21;
    public static final int MLN_RUNTIME_EVENT_SOURCE_RUNTIME = 0;
    public static final int MLN_RUNTIME_EVENT_SOURCE_MAP = 1;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_NONE = 0;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_RENDER_FRAME = 1;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_RENDER_MAP = 2;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_TILE_ACTION = 4;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_STATUS = 5;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_RESPONSE_ERROR = 6;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_TILE_COUNT_LIMIT = 7;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_OPERATION_COMPLETED = 8;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_CAMERA_TRANSITION_FINISHED = 9;
    public static final int MLN_VIEWPORT_MODE_DEFAULT = 0;
    public static final int MLN_VIEWPORT_MODE_FLIPPED_Y = 1;
    public static final int MLN_STYLE_TILE_SCHEME_XYZ = 0;
    public static final int MLN_STYLE_TILE_SCHEME_TMS = 1;
    public static final int MLN_STYLE_RASTER_DEM_ENCODING_MAPBOX = 0;
    public static final int MLN_STYLE_RASTER_DEM_ENCODING_TERRARIUM = 1;
    /**
     * The SOURCE_INFO, TILE_SOURCE_OPTION, IMAGE_OPTION and TRANSITION_OPTION values are powers of
     * two. They are bit flags to be OR-ed together, so MIN_ZOOM | MAX_ZOOM gives 3.
     */
    public static final int MLN_STYLE_SOURCE_INFO_URL = 1;
    public static final int MLN_STYLE_SOURCE_INFO_TILEJSON = 2;
    public static final int MLN_STYLE_SOURCE_INFO_BOUNDS = 4;
    public static final int MLN_STYLE_SOURCE_INFO_TILE_SIZE = 8;
    public static final int MLN_STYLE_SOURCE_INFO_VECTOR_ENCODING = 16;
    public static final int MLN_STYLE_SOURCE_INFO_RASTER_ENCODING = 32;
    public static final int MLN_STYLE_SOURCE_TYPE_UNKNOWN = 0;
    public static final int MLN_STYLE_SOURCE_TYPE_VECTOR = 1;
    public static final int MLN_STYLE_SOURCE_TYPE_RASTER = 2;
    public static final int MLN_STYLE_SOURCE_TYPE_RASTER_DEM = 3;
    public static final int MLN_STYLE_SOURCE_TYPE_GEOJSON = 4;
    public static final int MLN_STYLE_SOURCE_TYPE_IMAGE = 5;
    public static final int MLN_STYLE_SOURCE_TYPE_VIDEO = 6;
    public static final int MLN_STYLE_SOURCE_TYPE_ANNOTATIONS = 7;
    public static final int MLN_STYLE_SOURCE_TYPE_CUSTOM_VECTOR = 8;
    public static final int MLN_STYLE_SOURCE_TYPE_CUSTOM_MVT_VECTOR = 9;
    public static final int MLN_STYLE_VECTOR_TILE_ENCODING_MVT = 0;
    public static final int MLN_STYLE_VECTOR_TILE_ENCODING_MLT = 1;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_MIN_ZOOM = 1;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_MAX_ZOOM = 2;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_ATTRIBUTION = 4;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_SCHEME = 8;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_BOUNDS = 16;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_TILE_SIZE = 32;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_VECTOR_ENCODING = 64;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_RASTER_ENCODING = 128;
    public static final int MLN_STYLE_LAYER_VISIBILITY_VISIBLE = 0;
    public static final int MLN_STYLE_LAYER_VISIBILITY_NONE = 1;
    public static final int MLN_STYLE_IMAGE_OPTION_PIXEL_RATIO = 1;
    public static final int MLN_STYLE_IMAGE_OPTION_SDF = 2;
    public static final int MLN_STYLE_IMAGE_OPTION_STRETCH_X = 4;
    public static final int MLN_STYLE_IMAGE_OPTION_STRETCH_Y = 8;
    public static final int MLN_STYLE_IMAGE_OPTION_CONTENT = 16;
    public static final int MLN_STYLE_IMAGE_OPTION_TEXT_FIT_WIDTH = 32;
    public static final int MLN_STYLE_IMAGE_OPTION_TEXT_FIT_HEIGHT = 64;
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_STRETCH_OR_SHRINK = 0;
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_STRETCH_ONLY = 1;
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_PROPORTIONAL = 2;
    public static final int MLN_STYLE_TRANSITION_OPTION_DURATION = 1;
    public static final int MLN_STYLE_TRANSITION_OPTION_DELAY = 2;
    public static final int MLN_STYLE_TRANSITION_OPTION_ENABLE_PLACEMENT_TRANSITIONS = 4;
    public static final int MLN_SOURCE_FEATURE_QUERY_OPTION_SOURCE_LAYER_IDS = 1;
    public static final int MLN_TILE_LOD_MODE_DEFAULT = 0;
    public static final int MLN_TILE_LOD_MODE_DISTANCE = 1;
    public static final int MLN_TILE_OPERATION_REQUESTED_FROM_CACHE = 0;
    public static final int MLN_TILE_OPERATION_REQUESTED_FROM_NETWORK = 1;
    public static final int MLN_TILE_OPERATION_LOAD_FROM_NETWORK = 2;
    public static final int MLN_TILE_OPERATION_LOAD_FROM_CACHE = 3;
    public static final int MLN_TILE_OPERATION_START_PARSE = 4;
    public static final int MLN_TILE_OPERATION_END_PARSE = 5;
    public static final int MLN_TILE_OPERATION_ERROR = 6;
    public static final int MLN_TILE_OPERATION_CANCELLED = 7;
    public static final int MLN_TILE_OPERATION_NULL = 8;
    /**
     * Left without an initializer because its value is read from the native side at class init,
     * not known at compile time.
     */
    public static final int MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL;

    static {
        // The native library has to be loaded before the member getter below can be called, which
        // is why these two steps can't be swapped. Every nested struct class repeats the load in
        // its own static block, so touching any of them first also works.
        Loader.load();
        MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL = MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL();
    }

    /**
     * A MemberGetter reads a native constant or global instead of calling a function. The static
     * block above caches its result in the field of the same name.
     */
    @MemberGetter
    public static native int MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL();

    /**
     * Android only. It receives the JavaVM, the JNIEnv and a Context as raw pointers and returns
     * an mln_status.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_android_init(Pointer vm, Pointer env, Pointer context);

    /**
     * The *_default functions return a struct by value in freshly allocated memory, to be filled
     * in before it is passed on.
     */
    @ByVal
    @NoException
    public static native mln_animation_options mln_animation_options_default();

    @ByVal
    @NoException
    public static native mln_bound_options mln_bound_options_default();

    /**
     * Frees a buffer handle. After this call the handle and any views obtained from it must not be
     * used again.
     */
    @NoException
    public static native void mln_buffer_destroy(@Cast("mln_buffer") long buffer);

    /**
     * Fills out_view with a pointer into memory the buffer owns. That view is only valid until
     * mln_buffer_destroy is called on the same handle.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_buffer_get(@Cast("mln_buffer") long buffer, mln_buffer_view out_view);

    @Cast("uint32_t")
    @NoException
    public static native int mln_c_version();

    @ByVal
    @NoException
    public static native mln_camera_fit_options mln_camera_fit_options_default();

    @ByVal
    @NoException
    public static native mln_camera_options mln_camera_options_default();

    @ByVal
    @NoException
    public static native mln_custom_geometry_source_options mln_custom_geometry_source_options_default();

    @ByVal
    @NoException
    public static native mln_custom_mvt_vector_source_options mln_custom_mvt_vector_source_options_default();

    @ByVal
    @NoException
    public static native mln_free_camera_options mln_free_camera_options_default();

    /**
     * The three overloads differ only in how the output handle slot is passed. Whichever is used,
     * it needs room for at least one long. The handle written there must later be released with
     * mln_geojson_source_data_destroy.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") LongBuffer out_data);

    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") LongPointer out_data);

    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") long[] out_data);

    @NoException
    public static native void mln_geojson_source_data_destroy(@Cast("mln_geojson_source_data") long data);

    @ByVal
    @NoException
    public static native mln_geojson_source_options mln_geojson_source_options_default();

    /**
     * The size arguments give the byte counts of the encoded strings, not the String.length() of
     * the Java strings, and the two differ for non-ASCII text.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_http_header_transform_response_set(mln_http_header_transform_response response,
            String name, @Cast("size_t") long name_size, String value, @Cast("size_t") long value_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_http_header_transform_response_set(mln_http_header_transform_response response,
            @Cast("const char*") BytePointer name, @Cast("size_t") long name_size,
            @Cast("const char*") BytePointer value, @Cast("size_t") long value_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_lat_lng_for_projected_meters(@ByVal mln_projected_meters meters,
            mln_lat_lng out_lat_lng);

    @Cast("mln_status")
    @NoException
    public static native int mln_log_clear_callback();

    @Cast("mln_status")
    @NoException
    public static native int mln_log_set_async_severity_mask(@Cast("uint32_t") int mask);

    @Cast("mln_status")
    @NoException
    public static native int mln_log_set_callback(mln_log_callback callback, Pointer user_data);

    /**
     * The before_layer_id argument names the existing layer the new one is inserted ahead of.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_color_relief_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view before_layer_id);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_custom_geometry_source(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_custom_geometry_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_custom_mvt_vector_source(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_custom_mvt_vector_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_geojson_source_data(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Cast("mln_geojson_source_data") long data);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_geojson_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url, @Const mln_geojson_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_hillshade_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * coordinates points at coordinate_count consecutive mln_lat_lng structs, such as an array
     * built with mln_lat_lng(4) and passed with a count of 4.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_image_source_image(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count,
            @Const mln_premultiplied_rgba8_image image);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_image_source_url(@Cast("mln_map") long map, @ByVal mln_buffer_view source_id,
            @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count, @ByVal mln_buffer_view url);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_location_indicator_layer(@Cast("mln_map") long map,
            @ByVal mln_buffer_view layer_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * tiles points at tile_count consecutive buffer views, one per tile URL template. Every view's
     * bytes must stay alive for the whole call.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_dem_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_dem_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_style_layer_json(@Cast("mln_map") long map,
            @ByVal mln_buffer_view layer_json, @ByVal mln_buffer_view before_layer_id);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_style_source_json(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view source_json);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_vector_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_vector_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_geometry(@Cast("mln_map") long map, @ByVal mln_buffer_view geometry,
            @Const mln_camera_fit_options fit_options, mln_camera_options out_camera);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_lat_lng_bounds(@Cast("mln_map") long map,
            @ByVal mln_lat_lng_bounds bounds, @Const mln_camera_fit_options fit_options, mln_camera_options out_camera);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_lat_lngs(@Cast("mln_map") long map, @Const mln_lat_lng lat_lngs,
            @Cast("size_t") long lat_lng_count, @Const mln_camera_fit_options fit_options,
            mln_camera_options out_camera);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_cancel_transitions(@Cast("mln_map") long map);

    /**
     * Copy-out pattern: the function writes at most capacity bytes into buffer and reports the
     * length through out_size. The overloads take a direct ByteBuffer, a BytePointer or a byte
     * array as the destination.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") byte[] buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") byte[] buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * Same copy-out pattern as above, except the loaded style JSON is returned as uint8_t bytes.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_loaded_style_json(@Cast("mln_map") long map,
            @Cast("uint8_t*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_loaded_style_json(@Cast("mln_map") long map,
            @Cast("uint8_t*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

}
