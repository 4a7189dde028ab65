package org.maplibre.nativeffi.internal.javacpp;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.NoException;

/**
 * Static bindings to the native C API. Map and projection handles are plain longs holding native
 * addresses, so the Java side performs no type checking on them.
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {
    public static class mln_lat_lng extends Pointer {
        static { Loader.load(); }
        /** Default native constructor. */
        public mln_lat_lng() { super((Pointer)null); allocate(); }
        /** Native array allocator. Access with {@link Pointer#position(long)}. */
        public mln_lat_lng(long size) { super((Pointer)null); allocateArray(size); }
        /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
        public mln_lat_lng(Pointer p) { super(p); }
        private native void allocate();
        private native void allocateArray(long size);
        /**
         * Overridden only to narrow the return type so chained calls keep the struct type.
         * Position counts whole structs, not bytes.
         */
        @Override public mln_lat_lng position(long position) {
            return (mln_lat_lng)super.position(position);
        }
        /**
         * Returns a new view of element i counted from the current position, stepping by the
         * native struct size. This object's own position is left unchanged.
         */
        @Override public mln_lat_lng getPointer(long i) {
            return new mln_lat_lng(this).offsetAddress(i);
        }

        /**
         * Each setter writes the native field and returns this, so calls can be chained, for
         * example p.latitude(1.5).longitude(2.5).
         */
        public native double latitude(); public native mln_lat_lng latitude(double setter);
        public native double longitude(); public native mln_lat_lng longitude(double setter);
    }

    public static class mln_edge_insets extends Pointer {
        static { Loader.load(); }
        /** Default native constructor. */
        public mln_edge_insets() { super((Pointer)null); allocate(); }
        /** Native array allocator. Access with {@link Pointer#position(long)}. */
        public mln_edge_insets(long size) { super((Pointer)null); allocateArray(size); }
        /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
        public mln_edge_insets(Pointer p) { super(p); }
        private native void allocate();
        private native void allocateArray(long size);
        @Override public mln_edge_insets position(long position) {
            return (mln_edge_insets)super.position(position);
        }
        @Override public mln_edge_insets getPointer(long i) {
            return new mln_edge_insets(this).offsetAddress(i);
        }

        public native double bottom(); public native mln_edge_insets bottom(double setter);
        public native double left(); public native mln_edge_insets left(double setter);
        public native double right(); public native mln_edge_insets right(double setter);
        public native double top(); public native mln_edge_insets top(double setter);
    }

    public static class mln_screen_point extends Pointer {
        static { Loader.load(); }
        /** Default native constructor. */
        public mln_screen_point() { super((Pointer)null); allocate(); }
        /** Native array allocator. Access with {@link Pointer#position(long)}. */
        public mln_screen_point(long size) { super((Pointer)null); allocateArray(size); }
        /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
        public mln_screen_point(Pointer p) { super(p); }
        private native void allocate();
        private native void allocateArray(long size);
        @Override public mln_screen_point position(long position) {
            return (mln_screen_point)super.position(position);
        }
        @Override public mln_screen_point getPointer(long i) {
            return new mln_screen_point(this).offsetAddress(i);
        }

        public native double x(); public native mln_screen_point x(double setter);
        public native double y(); public native mln_screen_point y(double setter);
    }

    public static class mln_buffer_view extends Pointer {
        static { Loader.load(); }
        /** Default native constructor. */
        public mln_buffer_view() { super((Pointer)null); allocate(); }
        /** Native array allocator. Access with {@link Pointer#position(long)}. */
        public mln_buffer_view(long size) { super((Pointer)null); allocateArray(size); }
        /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
        public mln_buffer_view(Pointer p) { super(p); }
        private native void allocate();
        private native void allocateArray(long size);
        @Override public mln_buffer_view position(long position) {
            return (mln_buffer_view)super.position(position);
        }
        @Override public mln_buffer_view getPointer(long i) {
            return new mln_buffer_view(this).offsetAddress(i);
        }

        /**
         * The setter stores only the raw address. The Java Pointer passed in is not kept reachable
         * through this struct, so the caller must hold a reference until the native call has used
         * it.
         */
        public native @Const Pointer data(); public native mln_buffer_view data(Pointer setter);
        /**
         * size_t is carried in a signed long. Values above Long.MAX_VALUE cannot be expressed from
         * Java.
         */
        public native @Cast("size_t") long size(); public native mln_buffer_view size(long setter);
    }

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_layer_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_buffer_view type, @Cast("bool*") BoolPointer out_found);

    /**
     * Same native function as above. A boolean[] out parameter receives the result in element 0,
     * so it needs a length of at least one.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_layer_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_buffer_view type, @Cast("bool*") boolean[] out_found);

    /**
     * The long[], LongBuffer and LongPointer overloads all bind the same mln_buffer* out
     * parameter. The native side writes a handle into the first element or the current position.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") long[] out_value);

    /**
     * A LongBuffer should be direct. Otherwise its contents are copied to and from native memory
     * around the call.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") LongBuffer out_value);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") LongPointer out_value);

    /**
     * The out_source struct is filled in place and must already be allocated. out_found reports
     * whether the id existed.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_info(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_style_source_info out_source, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_info(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_style_source_info out_source, @Cast("bool*") boolean[] out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") long[] out_urls, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") long[] out_urls, @Cast("bool*") boolean[] out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") LongBuffer out_urls, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") LongBuffer out_urls, @Cast("bool*") boolean[] out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") LongPointer out_urls, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_tile_urls(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("mln_style_string_list*") LongPointer out_urls, @Cast("bool*") boolean[] out_found);

    /**
     * The source type arrives as a uint32_t in a Java int. Values with the top bit set read as
     * negative numbers.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") int[] out_source_type, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") int[] out_source_type, @Cast("bool*") boolean[] out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") IntBuffer out_source_type, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") IntBuffer out_source_type, @Cast("bool*") boolean[] out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") IntPointer out_source_type, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, @Cast("uint32_t*") IntPointer out_source_type, @Cast("bool*") boolean[] out_found);

    /**
     * The struct passed in receives the current transition options. It must be allocated before
     * the call.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_transition_options(
            @Cast("mln_map") long map, mln_style_transition_options out_transition);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_tile_options(
            @Cast("mln_map") long map, mln_map_tile_options out_options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_viewport_options(
            @Cast("mln_map") long map, mln_map_viewport_options out_options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_geometry_source_region(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_lat_lng_bounds bounds);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_geometry_source_tile(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_mvt_vector_source_tile(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_fully_loaded(
            @Cast("mln_map") long map, @Cast("bool*") boolean[] out_fully_loaded);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_fully_loaded(
            @Cast("mln_map") long map, @Cast("bool*") BoolPointer out_fully_loaded);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_gesture_in_progress(
            @Cast("mln_map") long map, @Cast("bool*") boolean[] out_gesture_in_progress);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_gesture_in_progress(
            @Cast("mln_map") long map, @Cast("bool*") BoolPointer out_gesture_in_progress);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_jump_to(
            @Cast("mln_map") long map, @Const mln_camera_options camera);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_bounds_for_camera(
            @Cast("mln_map") long map, @Const mln_camera_options camera, mln_lat_lng_bounds out_bounds);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_bounds_for_camera_unwrapped(
            @Cast("mln_map") long map, @Const mln_camera_options camera, mln_lat_lng_bounds out_bounds);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_for_pixel(
            @Cast("mln_map") long map, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_for_pixel_unwrapped(
            @Cast("mln_map") long map, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    /**
     * point_count tells the native side how many consecutive structs to read from points and write
     * to out_lat_lngs. Both need at least that many elements from their current positions.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lngs_for_pixels(
            @Cast("mln_map") long map, @Const mln_screen_point points, @Cast("size_t") long point_count, mln_lat_lng out_lat_lngs);

    /**
     * Same contract as above for the unwrapped variant.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lngs_for_pixels_unwrapped(
            @Cast("mln_map") long map, @Const mln_screen_point points, @Cast("size_t") long point_count, mln_lat_lng out_lat_lngs);

    /**
     * The id list comes back as a handle written into element 0. Ownership follows whatever the
     * native list API defines.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layer_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") long[] out_ids);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layer_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") LongBuffer out_ids);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layer_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") LongPointer out_ids);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layers(
            @Cast("mln_map") long map, @Cast("mln_style_layer_list*") long[] out_layers);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layers(
            @Cast("mln_map") long map, @Cast("mln_style_layer_list*") LongBuffer out_layers);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_layers(
            @Cast("mln_map") long map, @Cast("mln_style_layer_list*") LongPointer out_layers);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_source_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") long[] out_ids);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_source_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") LongBuffer out_ids);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_list_style_source_ids(
            @Cast("mln_map") long map, @Cast("mln_style_id_list*") LongPointer out_ids);

    /**
     * The result is written to element 0 or the current position of out_meters. A one-element
     * double[] is enough.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_meters_per_pixel_at_latitude(
            @Cast("mln_map") long map, double latitude, DoublePointer out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_meters_per_pixel_at_latitude(
            @Cast("mln_map") long map, double latitude, DoubleBuffer out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_meters_per_pixel_at_latitude(
            @Cast("mln_map") long map, double latitude, double[] out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_by(
            @Cast("mln_map") long map, double delta_x, double delta_y);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_by_animated(
            @Cast("mln_map") long map, double delta_x, double delta_y, @Const mln_animation_options animation);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * Returned by value. JavaCPP copies the struct into fresh native memory owned by the returned
     * object.
     */
    @ByVal
    @NoException
    public static native mln_map_options mln_map_options_default();

    @Cast("mln_status")
    @NoException
    public static native int mln_map_pitch_by(
            @Cast("mln_map") long map, double pitch);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_pitch_by_animated(
            @Cast("mln_map") long map, double pitch, @Const mln_animation_options animation);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_pixel_for_lat_lng(
            @Cast("mln_map") long map, @ByVal mln_lat_lng lat_lng, mln_screen_point out_point);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_pixels_for_lat_lngs(
            @Cast("mln_map") long map, @Const mln_lat_lng lat_lngs, @Cast("size_t") long lat_lng_count, mln_screen_point out_points);

    /**
     * Writes a new projection handle. It is released through mln_map_projection_destroy, which
     * takes that same long.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_create(
            @Cast("mln_map") long map, @Cast("mln_map_projection*") long[] out_projection);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_create(
            @Cast("mln_map") long map, @Cast("mln_map_projection*") LongBuffer out_projection);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_create(
            @Cast("mln_map") long map, @Cast("mln_map_projection*") LongPointer out_projection);

    /**
     * After this call the handle value must not be passed to other projection functions.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_destroy(
            @Cast("mln_map_projection") long projection);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_get_camera(
            @Cast("mln_map_projection") long projection, mln_camera_options out_camera);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_lat_lng_for_pixel(
            @Cast("mln_map_projection") long projection, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_lat_lng_for_pixel_unwrapped(
            @Cast("mln_map_projection") long projection, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_meters_per_pixel_at_latitude(
            @Cast("mln_map_projection") long projection, double latitude, DoublePointer out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_meters_per_pixel_at_latitude(
            @Cast("mln_map_projection") long projection, double latitude, DoubleBuffer out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_meters_per_pixel_at_latitude(
            @Cast("mln_map_projection") long projection, double latitude, double[] out_meters);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_pixel_for_lat_lng(
            @Cast("mln_map_projection") long projection, @ByVal mln_lat_lng lat_lng, mln_screen_point out_point);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_set_camera(
            @Cast("mln_map_projection") long projection, @Const mln_camera_options camera);

    /**
     * coordinate_count consecutive mln_lat_lng structs are read from coordinates. The padding
     * struct is copied by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_set_visible_coordinates(
            @Cast("mln_map_projection") long projection, @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count, @ByVal mln_edge_insets padding);

    /**
     * The geometry is passed as a buffer view. Its bytes must stay alive until the call returns.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_set_visible_geometry(
            @Cast("mln_map_projection") long projection, @ByVal mln_buffer_view geometry, @ByVal mln_edge_insets padding);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_feature_state(
            @Cast("mln_map") long map, @Const mln_feature_state_selector selector);

    /**
     * out_removed reports whether an image with that id was present. A false value still comes
     * with a status code.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_image(
            @Cast("mln_map") long map, @ByVal mln_buffer_view image_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_image(
            @Cast("mln_map") long map, @ByVal mln_buffer_view image_id, @Cast("bool*") BoolPointer out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @Cast("bool*") BoolPointer out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_source(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_source(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @Cast("bool*") BoolPointer out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_request_repaint(
            @Cast("mln_map") long map);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_request_still_image(
            @Cast("mln_map") long map);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_rotate_by(
            @Cast("mln_map") long map, @ByVal mln_screen_point from, @ByVal mln_screen_point to);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_rotate_by_animated(
            @Cast("mln_map") long map, @ByVal mln_screen_point from, @ByVal mln_screen_point to, @Const mln_animation_options animation);

    /**
     * The anchor is passed by address. A null Pointer is forwarded to the native side as a null
     * pointer.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_scale_by(
            @Cast("mln_map") long map, double scale, @Const mln_screen_point anchor);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_scale_by_animated(
            @Cast("mln_map") long map, double scale, @Const mln_screen_point anchor, @Const mln_animation_options animation);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_bounds(
            @Cast("mln_map") long map, @Const mln_bound_options options);

    /**
     * The source id, tile id and GeoJSON views are each copied by value. The data they reference
     * is not copied.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_geometry_source_tile_data(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view geojson);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_mvt_vector_source_tile_data(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view mvt);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_mvt_vector_source_tile_error(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view message);

    /**
     * The uint32_t bit flags travel in a signed int. The highest flag bit appears as a negative
     * Java value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_debug_options(
            @Cast("mln_map") long map, @Cast("uint32_t") int debug_options);

    /**
     * The uint64_t mask travels in a signed long. Setting bit 63 yields a negative long, which
     * still carries the correct bits to the native side.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_event_mask(
            @Cast("mln_map") long map, @Cast("uint64_t") long event_mask);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_feature_state(
            @Cast("mln_map") long map, @Const mln_feature_state_selector selector, @ByVal mln_buffer_view state);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_free_camera_options(
            @Cast("mln_map") long map, @Const mln_free_camera_options options);

}
