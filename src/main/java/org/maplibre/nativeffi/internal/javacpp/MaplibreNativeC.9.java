package org.maplibre.nativeffi.internal.javacpp;

import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;

/**
 * Native peer classes for C structs and callbacks. Each struct class maps one C struct through the
 * JavaCPP member accessors. Every class loads the native library in its static initializer, so
 * using any member first runs Loader.load().
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {

    /**
     * Image content rectangle, given as four float edges. It is embedded by reference in the image
     * info and image options structs.
     */
    public static class mln_image_content extends Pointer {
        static { Loader.load(); }

        /**
         * Wraps an existing native address without allocating or taking ownership. The caller
         * keeps the memory alive for as long as this view is used.
         */
        public mln_image_content(Pointer p) { super(p); }
        /**
         * Allocates a native array of size elements, owned and freed by JavaCPP. Starts from a
         * null pointer, so the object has no address until allocateArray returns.
         */
        public mln_image_content(long size) { super((Pointer)null); allocateArray(size); }
        /**
         * Allocates one native struct, owned and freed by JavaCPP.
         */
        public mln_image_content() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        /**
         * Narrows the return type so chained calls keep the struct type. The receiver itself is
         * moved, not a copy.
         */
        @Override public mln_image_content position(long position) {
            return (mln_image_content)super.position(position);
        }
        /**
         * Returns a new view at element i of the array. This object's position and address are
         * left unchanged.
         */
        @Override public mln_image_content getPointer(long i) {
            return (mln_image_content)(new mln_image_content(this)).offsetAddress(i);
        }

        public native float left();
        /**
         * Setters write into native memory and return this, so they can be chained.
         */
        public native mln_image_content left(float setter);

        public native float top();
        public native mln_image_content top(float setter);

        public native float right();
        public native mln_image_content right(float setter);

        public native float bottom();
        public native mln_image_content bottom(float setter);
    }

    public static class mln_image_stretch extends Pointer {
        static { Loader.load(); }

        public mln_image_stretch(Pointer p) { super(p); }
        public mln_image_stretch(long size) { super((Pointer)null); allocateArray(size); }
        public mln_image_stretch() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_image_stretch position(long position) {
            return (mln_image_stretch)super.position(position);
        }
        @Override public mln_image_stretch getPointer(long i) {
            return (mln_image_stretch)(new mln_image_stretch(this)).offsetAddress(i);
        }

        public native float from();
        public native mln_image_stretch from(float setter);

        public native float to();
        public native mln_image_stretch to(float setter);
    }

    public static class mln_camera_options extends Pointer {
        static { Loader.load(); }

        public mln_camera_options(Pointer p) { super(p); }
        public mln_camera_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_camera_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_camera_options position(long position) {
            return (mln_camera_options)super.position(position);
        }
        @Override public mln_camera_options getPointer(long i) {
            return (mln_camera_options)(new mln_camera_options(this)).offsetAddress(i);
        }

        /**
         * Holds a native uint32_t in a Java int. Values of 2^31 and above read as negative; for
         * example 0x80000000 reads as -2147483648.
         */
        public native @Cast("uint32_t") int size();
        public native mln_camera_options size(int setter);
        /**
         * Holds a uint32_t bit set in a signed int, so the top bit shows as the sign. Use unsigned
         * or bitwise operations on it, not comparisons.
         */
        public native @Cast("uint32_t") int fields();
        public native mln_camera_options fields(int setter);
        public native double latitude();
        public native mln_camera_options latitude(double setter);
        public native double longitude();
        public native mln_camera_options longitude(double setter);
        public native double center_altitude();
        public native mln_camera_options center_altitude(double setter);
        /**
         * Returns a view into the camera struct's own memory. It is only valid while the enclosing
         * struct is alive, and writes through it change the enclosing struct.
         */
        public native @ByRef mln_edge_insets padding();
        /**
         * Copies the given insets by value into the embedded field.
         */
        public native mln_camera_options padding(mln_edge_insets setter);
        /**
         * Returns a view into the enclosing struct's memory, like padding().
         */
        public native @ByRef mln_screen_point anchor();
        public native mln_camera_options anchor(mln_screen_point setter);
        public native double zoom();
        public native mln_camera_options zoom(double setter);
        public native double bearing();
        public native mln_camera_options bearing(double setter);
        public native double pitch();
        public native mln_camera_options pitch(double setter);
        public native double roll();
        public native mln_camera_options roll(double setter);
        public native double field_of_view();
        public native mln_camera_options field_of_view(double setter);
    }

    public static class mln_edge_insets extends Pointer {
        static { Loader.load(); }

        public mln_edge_insets(Pointer p) { super(p); }
        public mln_edge_insets(long size) { super((Pointer)null); allocateArray(size); }
        public mln_edge_insets() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_edge_insets position(long position) {
            return (mln_edge_insets)super.position(position);
        }
        @Override public mln_edge_insets getPointer(long i) {
            return (mln_edge_insets)(new mln_edge_insets(this)).offsetAddress(i);
        }

        public native double top();
        public native mln_edge_insets top(double setter);

        public native double left();
        public native mln_edge_insets left(double setter);

        public native double bottom();
        public native mln_edge_insets bottom(double setter);

        public native double right();
        public native mln_edge_insets right(double setter);
    }

    public static class mln_screen_point extends Pointer {
        static { Loader.load(); }

        public mln_screen_point(Pointer p) { super(p); }
        public mln_screen_point(long size) { super((Pointer)null); allocateArray(size); }
        public mln_screen_point() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_screen_point position(long position) {
            return (mln_screen_point)super.position(position);
        }
        @Override public mln_screen_point getPointer(long i) {
            return (mln_screen_point)(new mln_screen_point(this)).offsetAddress(i);
        }

        public native double x();
        public native mln_screen_point x(double setter);

        public native double y();
        public native mln_screen_point y(double setter);
    }

    public static class mln_map_options extends Pointer {
        static { Loader.load(); }

        public mln_map_options(Pointer p) { super(p); }
        public mln_map_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_map_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_map_options position(long position) {
            return (mln_map_options)super.position(position);
        }
        @Override public mln_map_options getPointer(long i) {
            return (mln_map_options)(new mln_map_options(this)).offsetAddress(i);
        }

        /**
         * Unsigned 32-bit field in a signed int. Read it with Integer.toUnsignedLong when the
         * value may exceed Integer.MAX_VALUE.
         */
        public native @Cast("uint32_t") int size();
        public native mln_map_options size(int setter);
        public native @Cast("uint32_t") int width();
        public native mln_map_options width(int setter);
        public native @Cast("uint32_t") int height();
        public native mln_map_options height(int setter);
        public native double scale_factor();
        public native mln_map_options scale_factor(double setter);
        public native @Cast("uint32_t") int map_mode();
        public native mln_map_options map_mode(int setter);
        /**
         * uint64_t held in a signed long. Bit 63 makes the Java value negative, so test bits with
         * masks rather than comparing against zero.
         */
        public native @Cast("uint64_t") long event_mask();
        public native mln_map_options event_mask(long setter);
        /**
         * A C bool mapped to a Java boolean through the cast.
         */
        public native @Cast("bool") boolean fast_pfor_enabled();
        public native mln_map_options fast_pfor_enabled(boolean setter);
    }

    public static class mln_style_transition_options extends Pointer {
        static { Loader.load(); }

        public mln_style_transition_options(Pointer p) { super(p); }
        public mln_style_transition_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_style_transition_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_style_transition_options position(long position) {
            return (mln_style_transition_options)super.position(position);
        }
        @Override public mln_style_transition_options getPointer(long i) {
            return (mln_style_transition_options)(new mln_style_transition_options(this)).offsetAddress(i);
        }

        public native @Cast("uint32_t") int size();
        public native mln_style_transition_options size(int setter);
        public native @Cast("uint32_t") int fields();
        public native mln_style_transition_options fields(int setter);
        public native double duration_ms();
        public native mln_style_transition_options duration_ms(double setter);
        public native double delay_ms();
        public native mln_style_transition_options delay_ms(double setter);
        public native @Cast("bool") boolean enable_placement_transitions();
        public native mln_style_transition_options enable_placement_transitions(boolean setter);
    }

    public static class mln_style_image_info extends Pointer {
        static { Loader.load(); }

        public mln_style_image_info(Pointer p) { super(p); }
        public mln_style_image_info(long size) { super((Pointer)null); allocateArray(size); }
        public mln_style_image_info() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_style_image_info position(long position) {
            return (mln_style_image_info)super.position(position);
        }
        @Override public mln_style_image_info getPointer(long i) {
            return (mln_style_image_info)(new mln_style_image_info(this)).offsetAddress(i);
        }

        /**
         * Unsigned 32-bit field in a signed int, like the other uint32_t fields in this file.
         */
        public native @Cast("uint32_t") int size();
        public native mln_style_image_info size(int setter);

        public native @Cast("uint32_t") int width();
        public native mln_style_image_info width(int setter);

        public native @Cast("uint32_t") int height();
        public native mln_style_image_info height(int setter);

        public native @Cast("uint32_t") int stride();
        public native mln_style_image_info stride(int setter);

        /**
         * size_t held in a Java long. A size_t of 2^63 or more reads as negative.
         */
        public native @Cast("size_t") long byte_length();
        public native mln_style_image_info byte_length(long setter);

        public native float pixel_ratio();
        public native mln_style_image_info pixel_ratio(float setter);

        public native @Cast("bool") boolean sdf();
        public native mln_style_image_info sdf(boolean setter);

        public native @Cast("bool") boolean has_content();
        public native mln_style_image_info has_content(boolean setter);

        /**
         * View into this struct's memory. It must not outlive the enclosing image info.
         */
        public native @ByRef mln_image_content content();
        public native mln_style_image_info content(mln_image_content setter);

        /**
         * Element count for a native stretch array. It is not itself a pointer.
         */
        public native @Cast("size_t") long stretch_x_count();
        public native mln_style_image_info stretch_x_count(long setter);

        public native @Cast("size_t") long stretch_y_count();
        public native mln_style_image_info stretch_y_count(long setter);

        public native @Cast("bool") boolean has_text_fit_width();
        public native mln_style_image_info has_text_fit_width(boolean setter);

        public native @Cast("bool") boolean has_text_fit_height();
        public native mln_style_image_info has_text_fit_height(boolean setter);

        public native @Cast("uint32_t") int text_fit_width();
        public native mln_style_image_info text_fit_width(int setter);

        public native @Cast("uint32_t") int text_fit_height();
        public native mln_style_image_info text_fit_height(int setter);
    }

    public static class mln_style_image_options extends Pointer {
        static { Loader.load(); }

        public mln_style_image_options(Pointer p) { super(p); }
        public mln_style_image_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_style_image_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_style_image_options position(long position) {
            return (mln_style_image_options)super.position(position);
        }
        @Override public mln_style_image_options getPointer(long i) {
            return (mln_style_image_options)(new mln_style_image_options(this)).offsetAddress(i);
        }

        public native @Cast("uint32_t") int size();
        public native mln_style_image_options size(int setter);

        public native @Cast("uint32_t") int fields();
        public native mln_style_image_options fields(int setter);

        public native float pixel_ratio();
        public native mln_style_image_options pixel_ratio(float setter);

        public native @Cast("bool") boolean sdf();
        public native mln_style_image_options sdf(boolean setter);

        /**
         * View into this struct's memory. It must not outlive the enclosing options struct.
         */
        public native @ByRef mln_image_content content();
        public native mln_style_image_options content(mln_image_content setter);

        /**
         * Points to a const array of stretch_x_count elements. Use getPointer(i) for element i,
         * and do not write through it.
         */
        public native @Const mln_image_stretch stretch_x();
        /**
         * Stores only the address, not the elements. The array must stay allocated while the
         * options are in use, and stretch_x_count must match its length.
         */
        public native mln_style_image_options stretch_x(mln_image_stretch stretch_x);
        public native @Cast("size_t") long stretch_x_count();
        public native mln_style_image_options stretch_x_count(long count);
        /**
         * Same rule as stretch_x: the const array holds stretch_y_count elements.
         */
        public native @Const mln_image_stretch stretch_y();
        /**
         * Stores only the address. Keep the array alive and set stretch_y_count to match.
         */
        public native mln_style_image_options stretch_y(mln_image_stretch stretch_y);
        public native @Cast("size_t") long stretch_y_count();
        public native mln_style_image_options stretch_y_count(long count);

        public native @Cast("uint32_t") int text_fit_width();
        public native mln_style_image_options text_fit_width(int width);
        public native @Cast("uint32_t") int text_fit_height();
        public native mln_style_image_options text_fit_height(int height);
    }

    public static class mln_premultiplied_rgba8_image extends Pointer {
        static { Loader.load(); }

        public mln_premultiplied_rgba8_image(Pointer p) { super(p); }
        public mln_premultiplied_rgba8_image(long size) { super((Pointer)null); allocateArray(size); }
        public mln_premultiplied_rgba8_image() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_premultiplied_rgba8_image position(long position) {
            return (mln_premultiplied_rgba8_image)super.position(position);
        }
        @Override public mln_premultiplied_rgba8_image getPointer(long i) {
            return (mln_premultiplied_rgba8_image)(new mln_premultiplied_rgba8_image(this)).offsetAddress(i);
        }

        /**
         * Unsigned 32-bit field in a signed int.
         */
        public native @Cast("uint32_t") int size();
        public native mln_premultiplied_rgba8_image size(int setter);

        public native @Cast("uint32_t") int width();
        public native mln_premultiplied_rgba8_image width(int setter);

        public native @Cast("uint32_t") int height();
        public native mln_premultiplied_rgba8_image height(int setter);

        /**
         * A row pitch in bytes, by its name and its uint32_t type.
         */
        public native @Cast("uint32_t") int stride();
        public native mln_premultiplied_rgba8_image stride(int setter);

        /**
         * Points to const native bytes of byte_length length. Set the limit or capacity before
         * reading, or reads may run past the buffer.
         */
        public native @Cast("const uint8_t*") BytePointer pixels();
        /**
         * Stores only the address. The buffer must outlive this struct, and byte_length must match
         * it.
         */
        public native mln_premultiplied_rgba8_image pixels(BytePointer setter);

        /**
         * size_t held in a long. A size_t of 2^63 or more reads as negative.
         */
        public native @Cast("size_t") long byte_length();
        public native mln_premultiplied_rgba8_image byte_length(long setter);
    }

    public static class mln_custom_mvt_vector_source_options extends Pointer {
        static { Loader.load(); }

        public mln_custom_mvt_vector_source_options(Pointer p) { super(p); }
        public mln_custom_mvt_vector_source_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_custom_mvt_vector_source_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_custom_mvt_vector_source_options position(long position) {
            return (mln_custom_mvt_vector_source_options)super.position(position);
        }
        @Override public mln_custom_mvt_vector_source_options getPointer(long i) {
            return (mln_custom_mvt_vector_source_options)(new mln_custom_mvt_vector_source_options(this)).offsetAddress(i);
        }

        public native @Cast("uint32_t") int size();
        public native mln_custom_mvt_vector_source_options size(int setter);

        public native @Cast("uint32_t") int fields();
        public native mln_custom_mvt_vector_source_options fields(int setter);

        /**
         * Opaque pointer handed back as the first argument of fetch_tile, cancel_tile and
         * release_user_data.
         */
        public native Pointer user_data();
        public native mln_custom_mvt_vector_source_options user_data(Pointer setter);

        /**
         * Function pointer called with user_data and a tile id passed by value.
         */
        public native mln_custom_mvt_vector_source_tile_callback fetch_tile();
        /**
         * Stores only the native function address. Keep the Java FunctionPointer object reachable
         * while native code may call it, or its thunk can be freed.
         */
        public native mln_custom_mvt_vector_source_options fetch_tile(mln_custom_mvt_vector_source_tile_callback setter);

        public native mln_custom_mvt_vector_source_tile_callback cancel_tile();
        public native mln_custom_mvt_vector_source_options cancel_tile(mln_custom_mvt_vector_source_tile_callback setter);

        /**
         * Callback that receives user_data so it can be released.
         */
        public native mln_custom_mvt_vector_source_release_callback release_user_data();
        /**
         * Keep this callback object reachable for as long as native code may invoke it.
         */
        public native mln_custom_mvt_vector_source_options release_user_data(mln_custom_mvt_vector_source_release_callback setter);

        public native double min_zoom();
        public native mln_custom_mvt_vector_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_custom_mvt_vector_source_options max_zoom(double setter);
    }

    /**
     * Callback type taking one opaque user_data pointer and returning nothing.
     */
    public static class mln_custom_mvt_vector_source_release_callback extends FunctionPointer {
        static { Loader.load(); }

        /**
         * Allocates a native thunk that forwards to the Java call method. Subclasses override
         * call.
         */
        public mln_custom_mvt_vector_source_release_callback() { allocate(); }
        private native void allocate();
        /**
         * Invoked from native code. Exceptions here cannot cross the native boundary in a defined
         * way.
         */
        public native void call(Pointer user_data);

        /**
         * Wraps an existing native function address without allocating a thunk.
         */
        public mln_custom_mvt_vector_source_release_callback(Pointer p) { super(p); }
    }

    /**
     * Tile callback type. It receives user_data and a tile id copied by value.
     */
    public static class mln_custom_mvt_vector_source_tile_callback extends FunctionPointer {
        static { Loader.load(); }

        /**
         * Allocates a native thunk that forwards to the overridden call method.
         */
        public mln_custom_mvt_vector_source_tile_callback() { allocate(); }
        private native void allocate();
        /**
         * The tile_id struct is passed by value, so its view is only valid during this call. Copy
         * its fields out before returning.
         */
        public native void call(Pointer user_data, @ByVal mln_canonical_tile_id tile_id);

        /**
         * Wraps an existing native function address.
         */
        public mln_custom_mvt_vector_source_tile_callback(Pointer p) { super(p); }
    }

    public static class mln_custom_geometry_source_options extends Pointer {
        static { Loader.load(); }

        public mln_custom_geometry_source_options(Pointer p) { super(p); }
        public mln_custom_geometry_source_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_custom_geometry_source_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_custom_geometry_source_options position(long position) {
            return (mln_custom_geometry_source_options)super.position(position);
        }
        @Override public mln_custom_geometry_source_options getPointer(long i) {
            return (mln_custom_geometry_source_options)(new mln_custom_geometry_source_options(this)).offsetAddress(i);
        }

        public native @Cast("uint32_t") int size();
        public native mln_custom_geometry_source_options size(int setter);

        public native @Cast("uint32_t") int fields();
        public native mln_custom_geometry_source_options fields(int setter);

        public native Pointer user_data();
        public native mln_custom_geometry_source_options user_data(Pointer setter);

        /**
         * Stores a function address. The Java callback object must stay reachable while native
         * code may call it.
         */
        public native mln_custom_geometry_source_tile_callback fetch_tile();
        public native mln_custom_geometry_source_options fetch_tile(mln_custom_geometry_source_tile_callback setter);

        public native mln_custom_geometry_source_tile_callback cancel_tile();
        public native mln_custom_geometry_source_options cancel_tile(mln_custom_geometry_source_tile_callback setter);

        /**
         * Callback that receives user_data so it can be released.
         */
        public native mln_custom_geometry_source_release_callback release_user_data();
        public native mln_custom_geometry_source_options release_user_data(mln_custom_geometry_source_release_callback setter);

        public native double min_zoom();
        public native mln_custom_geometry_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_custom_geometry_source_options max_zoom(double setter);

        public native @Cast("uint32_t") int tile_size();
        public native mln_custom_geometry_source_options tile_size(int setter);

        public native double tolerance();
        public native mln_custom_geometry_source_options tolerance(double setter);

        public native @Cast("bool") boolean clip();
        public native mln_custom_geometry_source_options clip(boolean setter);

        public native @Cast("bool") boolean wrap();
        public native mln_custom_geometry_source_options wrap(boolean setter);

        public native @Cast("uint32_t") int buffer();
        public native mln_custom_geometry_source_options buffer(int setter);
    }

    /**
     * Release callback type. It takes the opaque user_data and returns nothing.
     */
    public static class mln_custom_geometry_source_release_callback extends FunctionPointer {
        static { Loader.load(); }

        /**
         * Allocates a native thunk that forwards to the overridden call method.
         */
        public mln_custom_geometry_source_release_callback() { allocate(); }
        private native void allocate();
        public native void call(Pointer user_data);

        public mln_custom_geometry_source_release_callback(Pointer p) { super(p); }
    }

    /**
     * Tile callback type for geometry sources. It receives user_data and a tile id by value.
     */
    public static class mln_custom_geometry_source_tile_callback extends FunctionPointer {
        static { Loader.load(); }

        public mln_custom_geometry_source_tile_callback() { allocate(); }
        private native void allocate();
        /**
         * The tile_id view lives only for the duration of this call. Copy its fields out before
         * returning.
         */
        public native void call(Pointer user_data, @ByVal mln_canonical_tile_id tile_id);

        public mln_custom_geometry_source_tile_callback(Pointer p) { super(p); }
    }

    /**
     * Tile coordinate made of three uint32_t fields held in signed ints.
     */
    public static class mln_canonical_tile_id extends Pointer {
        static { Loader.load(); }

        public mln_canonical_tile_id(Pointer p) { super(p); }
        public mln_canonical_tile_id(long size) { super((Pointer)null); allocateArray(size); }
        public mln_canonical_tile_id() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_canonical_tile_id position(long position) {
            return (mln_canonical_tile_id)super.position(position);
        }
        @Override public mln_canonical_tile_id getPointer(long i) {
            return (mln_canonical_tile_id)(new mln_canonical_tile_id(this)).offsetAddress(i);
        }

        /**
         * Unsigned 32-bit field in a signed int. Use Integer.toUnsignedLong when the value may
         * exceed Integer.MAX_VALUE.
         */
        public native @Cast("uint32_t") int z();
        public native mln_canonical_tile_id z(int setter);

        public native @Cast("uint32_t") int x();
        public native mln_canonical_tile_id x(int setter);

        public native @Cast("uint32_t") int y();
        public native mln_canonical_tile_id y(int setter);
    }

    public static class mln_geojson_source_options extends Pointer {
        static { Loader.load(); }

        public mln_geojson_source_options(Pointer p) { super(p); }
        public mln_geojson_source_options(long size) { super((Pointer)null); allocateArray(size); }
        public mln_geojson_source_options() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_geojson_source_options position(long position) {
            return (mln_geojson_source_options)super.position(position);
        }
        @Override public mln_geojson_source_options getPointer(long i) {
            return (mln_geojson_source_options)(new mln_geojson_source_options(this)).offsetAddress(i);
        }

        public native @Cast("uint32_t") int size();
        public native mln_geojson_source_options size(int setter);

        public native @Cast("uint32_t") int fields();
        public native mln_geojson_source_options fields(int setter);

        public native @Cast("uint32_t") int buffer();
        public native mln_geojson_source_options buffer(int setter);

        public native @Cast("bool") boolean cluster();
        public native mln_geojson_source_options cluster(boolean setter);

        public native @Cast("uint32_t") int cluster_radius();
        public native mln_geojson_source_options cluster_radius(int setter);

        public native double cluster_max_zoom();
        public native mln_geojson_source_options cluster_max_zoom(double setter);

        public native @Cast("uint32_t") int cluster_min_points();
        public native mln_geojson_source_options cluster_min_points(int setter);

        /**
         * View into this struct's memory. Any bytes the buffer view refers to must stay alive
         * while the options are in use.
         */
        public native @ByRef mln_buffer_view cluster_properties();
        /**
         * Copies the buffer view struct by value. The bytes it refers to are not copied.
         */
        public native mln_geojson_source_options cluster_properties(mln_buffer_view setter);

        public native @Cast("bool") boolean line_metrics();
        public native mln_geojson_source_options line_metrics(boolean setter);

        public native double min_zoom();
        public native mln_geojson_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_geojson_source_options max_zoom(double setter);

        /**
         * Unsigned 32-bit field in a signed int, like the other uint32_t fields in this file.
         */
        public native @Cast("uint32_t") int tile_size();
        public native mln_geojson_source_options tile_size(int setter);

        public native double tolerance();
        public native mln_geojson_source_options tolerance(double setter);

        public native @Cast("bool") boolean synchronous_tiling();
        public native mln_geojson_source_options synchronous_tiling(boolean setter);
    }

}
