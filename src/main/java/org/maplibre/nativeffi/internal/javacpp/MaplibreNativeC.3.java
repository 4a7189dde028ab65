package org.maplibre.nativeffi.internal.javacpp;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.NoException;

/**
 * Each nested class mirrors a C struct. A Java object either owns native memory it allocated
 * itself or only wraps an address it was given.
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {
    public static class mln_lat_lng extends Pointer {
        static { Loader.load(); }
        private native void allocate();
        private native void allocateArray(long size);
        /**
         * This wraps an existing address without allocating. Freeing that memory is not this
         * object's job, and it must outlive this wrapper.
         */
        public mln_lat_lng(Pointer p) { super(p); }
        /**
         * This allocates `size` contiguous structs, for example to hold the coordinate array that
         * `mln_map_get_image_source_coordinates` fills. The memory belongs to this object.
         */
        public mln_lat_lng(long size) { super((Pointer)null); allocateArray(size); }
        /**
         * This allocates a single struct, owned by this object.
         */
        public mln_lat_lng() { super((Pointer)null); allocate(); }
        /**
         * This returns a new wrapper at element `i`, which shares memory with this one. With `i =
         * 2` it addresses the third struct of an array from `allocateArray`.
         */
        @Override public mln_lat_lng getPointer(long i) {
            return (mln_lat_lng)new mln_lat_lng(this).offsetAddress(i);
        }
        /**
         * This override only narrows the return type, so calls can be chained without a cast.
         */
        @Override public mln_lat_lng position(long position) {
            return (mln_lat_lng)super.position(position);
        }

        public native double latitude();
        /**
         * The setters write into the native struct and return this object, so that `new
         * mln_lat_lng().latitude(1).longitude(2)` chains.
         */
        public native mln_lat_lng latitude(double latitude);
        public native double longitude();
        public native mln_lat_lng longitude(double longitude);
    }

    public static class mln_image_stretch extends Pointer {
        static { Loader.load(); }
        private native void allocate();
        private native void allocateArray(long size);
        public mln_image_stretch(Pointer p) { super(p); }
        public mln_image_stretch(long size) { super((Pointer)null); allocateArray(size); }
        public mln_image_stretch() { super((Pointer)null); allocate(); }
        @Override public mln_image_stretch getPointer(long i) {
            return (mln_image_stretch)new mln_image_stretch(this).offsetAddress(i);
        }
        @Override public mln_image_stretch position(long position) {
            return (mln_image_stretch)super.position(position);
        }

        public native float from();
        public native mln_image_stretch from(float from);
        public native float to();
        public native mln_image_stretch to(float to);
    }

    /**
     * This is a non-owning byte range, given as a data pointer plus a length. It is passed by
     * value to the calls below, so `data` must stay valid and unmoved until the call returns.
     */
    public static class mln_buffer_view extends Pointer {
        static { Loader.load(); }
        private native void allocate();
        private native void allocateArray(long size);
        public mln_buffer_view(Pointer p) { super(p); }
        public mln_buffer_view(long size) { super((Pointer)null); allocateArray(size); }
        public mln_buffer_view() { super((Pointer)null); allocate(); }
        @Override public mln_buffer_view getPointer(long i) {
            return (mln_buffer_view)new mln_buffer_view(this).offsetAddress(i);
        }
        @Override public mln_buffer_view position(long position) {
            return (mln_buffer_view)super.position(position);
        }

        /**
         * `data` is read only. The bytes need no terminator, because `size` carries the length.
         */
        @Const public native Pointer data(); public native mln_buffer_view data(Pointer data);
        /**
         * `size` is a count of bytes, not characters. For UTF-8 text with multibyte characters it
         * is larger than the Java `String` length.
         */
        public native @Cast("size_t") long size(); public native mln_buffer_view size(long size);
    }

// Map lifecycle

@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") long[] out_map);
/**
 * These overloads are one native entry point with three ways to receive the single out-value. A
 * `long[]` or `LongBuffer` needs room for at least one element, and the result lands in element 0
 * or at the current position.
 */
@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") LongPointer out_map);
@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") LongBuffer out_map);

@Cast("mln_status") @NoException public static native int mln_map_destroy(@Cast("mln_map") long map);

// Style URL and loaded style JSON

@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") byte[] style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * `style_url_capacity` must describe the buffer actually passed, because native code writes up to
 * that many bytes into it. `out_style_url` receives a size_t length.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") BytePointer style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * A direct `ByteBuffer` is addressed natively from its position. The capacity argument must not
 * exceed its remaining bytes.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") ByteBuffer style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * The output is `uint8_t` bytes with a capacity, so the JSON arrives as raw bytes rather than a
 * Java string.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_loaded_style_json(
    @Cast("mln_map") long map,
    @Cast("uint8_t*") byte[] style_json,
    @Cast("size_t") long style_json_capacity,
    @Cast("size_t*") SizeTPointer out_style_json);

// Camera

@Cast("mln_status") @NoException public static native int mln_map_get_camera(
    @Cast("mln_map") long map,
    mln_camera_options options);

@Cast("mln_status") @NoException public static native int mln_map_ease_to(
    @Cast("mln_map") long map,
    @Const mln_camera_options camera,
    @Const mln_animation_options animation);

@Cast("mln_status") @NoException public static native int mln_map_fly_to(
    @Cast("mln_map") long map,
    @Const mln_camera_options camera,
    @Const mln_animation_options animation);

/**
 * The options struct is written by the call. Allocate it first, since a null wrapper gives native
 * code nothing to fill.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_free_camera_options(
    @Cast("mln_map") long map,
    mln_free_camera_options options);

@Cast("mln_status") @NoException public static native int mln_map_get_bounds(
    @Cast("mln_map") long map,
    mln_bound_options options);

@Cast("mln_status") @NoException public static native int mln_map_get_projection_mode(
    @Cast("mln_map") long map,
    mln_projection_mode mode);

// Style sources

@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
/**
 * Every `copy_style_source_*` overload shares one pattern. The caller passes a source id view plus
 * an output buffer and its capacity, and gets back a length and a found flag. A `boolean[]` flag
 * needs at least one element.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);

/**
 * The URL overloads follow the same buffer, capacity, length and found pattern as the attribution
 * overloads above.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);

// Debug

@Cast("mln_status") @NoException public static native int mln_map_dump_debug_logs(@Cast("mln_map") long map);

/**
 * `uint32_t` lands in a signed Java `int`. A value with the top bit set, such as 0x80000000, reads
 * as -2147483648, so use `Integer.toUnsignedLong` when comparing or printing.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") int[] out_options);
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntPointer out_options);
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntBuffer out_options);

// Rendering stats view

@Cast("mln_status") @NoException public static native int mln_map_get_rendering_stats_view_enabled(
    @Cast("mln_map") long map,
    @Cast("bool*") boolean[] out_enabled);
@Cast("mln_status") @NoException public static native int mln_map_get_rendering_stats_view_enabled(
    @Cast("mln_map") long map,
    @Cast("bool*") BoolPointer out_enabled);

// Style images premultiplied RGBA copy

@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") byte[] pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
/**
 * The data is premultiplied RGBA8, which is 4 bytes per pixel. A 256x256 image therefore needs a
 * `pixels_capacity` of 256*256*4 = 262144 bytes.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") byte[] pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") BytePointer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") BytePointer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") ByteBuffer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") ByteBuffer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);

/**
 * The x and y stretch arrays are separate, each with its own capacity and count. Each array must
 * hold its capacity in `mln_image_stretch` elements, for example via `new mln_image_stretch(n)`.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_stretches(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_image_stretch out_stretch_x,
    @Cast("size_t") long out_stretch_x_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_x_count,
    mln_image_stretch out_stretch_y,
    @Cast("size_t") long out_stretch_y_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_y_count,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_stretches(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_image_stretch out_stretch_x,
    @Cast("size_t") long out_stretch_x_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_x_count,
    mln_image_stretch out_stretch_y,
    @Cast("size_t") long out_stretch_y_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_y_count,
    @Cast("bool*") BoolPointer out_found);

// Style layers (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_layer_json,
    @Cast("bool*") boolean[] out_found);
/**
 * The `mln_buffer` result comes back as a raw handle in a `long`, not as bytes. Read it only
 * through the calls that accept an `mln_buffer`.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_layer_json,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_layer_json,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_layer_json,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_layer_json,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_layer_json,
    @Cast("bool*") BoolPointer out_found);

@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_filter_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_filter_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_filter_json);

/**
 * Visibility is a `uint32_t` code read into a signed `int`, with the same sign caveat as the debug
 * options.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") int[] out_visibility);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") IntPointer out_visibility);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") IntBuffer out_visibility);

/**
 * Zoom is a double written into element 0, the buffer position, or the pointer target.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoubleBuffer out_min_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoublePointer out_min_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    double[] out_min_zoom);

@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoubleBuffer out_max_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoublePointer out_max_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    double[] out_max_zoom);

/**
 * The layer id and property name are both by-value views, and both must stay valid for the
 * duration of the call.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") long[] out_value_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") LongPointer out_value_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") LongBuffer out_value_json);

// Image sources (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_image_source_coordinates(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    mln_lat_lng out_coordinates,
    @Cast("size_t") long out_coordinates_capacity,
    @Cast("size_t*") SizeTPointer out_coordinates_count,
    @Cast("bool*") boolean[] out_found);
/**
 * `out_coordinates` must point to at least `out_coordinates_capacity` structs, for example `new
 * mln_lat_lng(4)` with a capacity of 4. The count is reported through `out_coordinates_count`.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_image_source_coordinates(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    mln_lat_lng out_coordinates,
    @Cast("size_t") long out_coordinates_capacity,
    @Cast("size_t*") SizeTPointer out_coordinates_count,
    @Cast("bool*") BoolPointer out_found);

// Feature state

@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") long[] out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") LongPointer out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") LongBuffer out_state_json);

@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") long[] out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") LongPointer out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") LongBuffer out_state_json);

// Map size / scale (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") int[] out_width,
    @Cast("uint32_t*") int[] out_height,
    double[] out_scale_factor);
/**
 * The width and height are `uint32_t` and arrive in signed ints. Each of the three outputs needs
 * its own element.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntPointer out_width,
    @Cast("uint32_t*") IntPointer out_height,
    DoublePointer out_scale_factor);
@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntBuffer out_width,
    @Cast("uint32_t*") IntBuffer out_height,
    DoubleBuffer out_scale_factor);

// Event mask query

@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") long[] out_mask);
/**
 * The 64-bit mask fills a signed `long`. Bit 63 set makes the value negative, so test bits with
 * masks rather than with `> 0`.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") LongPointer out_mask);
@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") LongBuffer out_mask);

// Style images (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_style_image_info(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_style_image_info out_info,
    @Cast("bool*") boolean[] out_found);
/**
 * The info struct is filled by the call. Treat its contents as meaningful only when the found flag
 * is true.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_style_image_info(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_style_image_info out_info,
    @Cast("bool*") BoolPointer out_found);
}
