package org.maplibre.nativeffi.internal.javacpp;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.Name;

// Native struct wrappers for screen geometry, buffer views, style and feature query options,
// and render surface descriptors.
public class MaplibreNativeC extends MaplibreNativeCConfig {
    /**
     * Two doubles for a point in screen space; used alone, inside mln_screen_box and as the
     * element type of mln_screen_line_string arrays.
     */
    public static class mln_screen_point extends Pointer {
        static { Loader.load(); }
        /**
         * Allocates a fresh native struct that this object owns and JavaCPP frees when the object
         * is deallocated.
         */
        public mln_screen_point() { super((Pointer)null); allocate(); }
        private native void allocate();
        /**
         * Returns a new wrapper i elements past this one, leaving this object's position
         * untouched; i is counted in structs, not bytes.
         */
        @Override public mln_screen_point getPointer(long i) {
            return new mln_screen_point((Pointer)this).offsetAddress(i);
        }

        /**
         * Wraps memory owned elsewhere without copying or taking ownership; the caller must keep
         * that memory valid while this wrapper is used.
         */
        public mln_screen_point(Pointer p) { super(p); }
        /**
         * Allocates size contiguous structs owned by this object, for passing arrays such as line
         * string points to native code.
         */
        public mln_screen_point(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        /**
         * Overridden only to return this type, so setters and position calls can be chained
         * without casts.
         */
        @Override public mln_screen_point position(long position) {
            return (mln_screen_point)super.position(position);
        }

        /**
         * Setters return this same wrapper, so several fields can be set in one chained
         * expression.
         */
        public native double x(); public native mln_screen_point x(double x);
        public native double y(); public native mln_screen_point y(double y);
    }

    public static class mln_metal_context_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_metal_context_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_metal_context_descriptor getPointer(long i) {
            return new mln_metal_context_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_metal_context_descriptor(Pointer p) { super(p); }
        public mln_metal_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_metal_context_descriptor position(long position) {
            return (mln_metal_context_descriptor)super.position(position);
        }

        /**
         * uint32_t is read as a signed Java int; values above Integer.MAX_VALUE come back
         * negative, so use Integer.toUnsignedLong when comparing.
         */
        @Cast("uint32_t") public native int size(); public native mln_metal_context_descriptor size(int setter);
        /**
         * The device is held as a raw address; the wrapper neither retains nor releases the object
         * behind it.
         */
        public native Pointer device(); public native mln_metal_context_descriptor device(Pointer setter);
    }

    public static class mln_buffer_view extends Pointer {
        static { Loader.load(); }
        public mln_buffer_view() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_buffer_view getPointer(long i) {
            return new mln_buffer_view((Pointer)this).offsetAddress(i);
        }

        public mln_buffer_view(Pointer p) { super(p); }
        public mln_buffer_view(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_buffer_view position(long position) {
            return (mln_buffer_view)super.position(position);
        }

        /**
         * The buffer view holds only an address and a length and never owns the bytes; whatever
         * backs data must stay alive, and not be freed by the Java garbage collector, for as long
         * as native code may read it.
         */
        public native @Const Pointer data(); public native mln_buffer_view data(Pointer setter);
        /**
         * size_t comes through as a Java long, so a length above Long.MAX_VALUE would read as
         * negative; in practice it is a byte count matching data.
         */
        @Cast("size_t") public native long size(); public native mln_buffer_view size(long setter);
    }

    public static class mln_style_tile_source_options extends Pointer {
        static { Loader.load(); }
        public mln_style_tile_source_options() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_style_tile_source_options getPointer(long i) {
            return new mln_style_tile_source_options((Pointer)this).offsetAddress(i);
        }

        public mln_style_tile_source_options(Pointer p) { super(p); }
        public mln_style_tile_source_options(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_style_tile_source_options position(long position) {
            return (mln_style_tile_source_options)super.position(position);
        }

        /**
         * The size field is a uint32_t carried as int; it is set by the caller, and where the
         * native side reads it to tell the struct layout, it should hold the native struct size.
         */
        @Cast("uint32_t") public native int size(); public native mln_style_tile_source_options size(int size);
        /**
         * fields is a bit set carried as a signed int, so a top bit set shows as a negative
         * number; test bits with masks, not comparisons.
         */
        @Cast("uint32_t") public native int fields(); public native mln_style_tile_source_options fields(int fields);
        public native double min_zoom(); public native mln_style_tile_source_options min_zoom(double min_zoom);
        public native double max_zoom(); public native mln_style_tile_source_options max_zoom(double max_zoom);
        @Cast("uint32_t") public native int scheme(); public native mln_style_tile_source_options scheme(int scheme);
        /**
         * ByRef getters return a view into this struct's own memory, so writes through the
         * returned bounds change this struct; the setter copies the given bounds in by value.
         */
        public native @ByRef mln_lat_lng_bounds bounds(); public native mln_style_tile_source_options bounds(mln_lat_lng_bounds setter);
        /**
         * Copying a view in copies only address and length; the attribution bytes are not copied
         * and must outlive this options struct.
         */
        public native @ByRef mln_buffer_view attribution(); public native mln_style_tile_source_options attribution(mln_buffer_view setter);
        @Cast("uint32_t") public native int raster_encoding(); public native mln_style_tile_source_options raster_encoding(int raster_encoding);
        @Cast("uint32_t") public native int vector_encoding(); public native mln_style_tile_source_options vector_encoding(int vector_encoding);
        @Cast("uint32_t") public native int tile_size(); public native mln_style_tile_source_options tile_size(int tile_size);
    }

    public static class mln_style_layer_info extends Pointer {
        static { Loader.load(); }
        public mln_style_layer_info() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_style_layer_info getPointer(long i) {
            return new mln_style_layer_info((Pointer)this).offsetAddress(i);
        }

        public mln_style_layer_info(Pointer p) { super(p); }
        public mln_style_layer_info(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_style_layer_info position(long position) {
            return (mln_style_layer_info)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_style_layer_info size(int size);
        /**
         * Each string here is a buffer view pointing at bytes owned by the native side; read them
         * before the owning result is released.
         */
        public native @ByRef mln_buffer_view id(); public native mln_style_layer_info id(mln_buffer_view setter);
        public native @ByRef mln_buffer_view type(); public native mln_style_layer_info type(mln_buffer_view setter);
        public native @ByRef mln_buffer_view source_id(); public native mln_style_layer_info source_id(mln_buffer_view setter);
        public native @ByRef mln_buffer_view source_layer(); public native mln_style_layer_info source_layer(mln_buffer_view setter);
    }
    
    public static class mln_style_source_info extends Pointer {
        static { Loader.load(); }
        public mln_style_source_info() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_style_source_info getPointer(long i) {
            return new mln_style_source_info((Pointer)this).offsetAddress(i);
        }

        public mln_style_source_info(Pointer p) { super(p); }
        public mln_style_source_info(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_style_source_info position(long position) {
            return (mln_style_source_info)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_style_source_info size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_style_source_info fields(int fields);
        /**
         * The string lengths are reported as size_t counts separate from any buffer, so sizing a
         * Java buffer should use these values as longs.
         */
        @Cast("size_t") public native long id_size(); public native mln_style_source_info id_size(long id_size);
        @Cast("uint32_t") public native int type(); public native mln_style_source_info type(int type);
        /**
         * C bool mapped to Java boolean through the cast; the setter parameter is renamed because
         * volatile is a Java keyword.
         */
        @Cast("bool") public native boolean is_volatile(); public native mln_style_source_info is_volatile(boolean volatile_flag);
        @Cast("bool") public native boolean has_attribution(); public native mln_style_source_info has_attribution(boolean has_attribution);
        /**
         * tile_count is a size_t read as a signed long.
         */
        @Cast("size_t") public native long tile_count(); public native mln_style_source_info tile_count(long tile_count);
        @Cast("size_t") public native long url_size(); public native mln_style_source_info url_size(long url_size);
        @Cast("size_t") public native long attribution_size(); public native mln_style_source_info attribution_size(long attribution_size);
        @Cast("uint32_t") public native int scheme(); public native mln_style_source_info scheme(int scheme);
        public native @ByRef mln_lat_lng_bounds bounds(); public native mln_style_source_info bounds(mln_lat_lng_bounds setter);
        @Cast("uint32_t") public native int raster_encoding(); public native mln_style_source_info raster_encoding(int raster_encoding);
        @Cast("uint32_t") public native int vector_encoding(); public native mln_style_source_info vector_encoding(int vector_encoding);
        public native double min_zoom(); public native mln_style_source_info min_zoom(double min_zoom);
        public native double max_zoom(); public native mln_style_source_info max_zoom(double max_zoom);
        @Cast("uint32_t") public native int tile_size(); public native mln_style_source_info tile_size(int tile_size);
    }
    
    public static class mln_image_content extends Pointer {
        static { Loader.load(); }
        public mln_image_content() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_image_content getPointer(long i) {
            return new mln_image_content((Pointer)this).offsetAddress(i);
        }

        public mln_image_content(Pointer p) { super(p); }
        public mln_image_content(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_image_content position(long position) {
            return (mln_image_content)super.position(position);
        }

        /**
         * Four float edges of the image content area; no ordering between left and right or top
         * and bottom is enforced here.
         */
        public native float left(); public native mln_image_content left(float left);
        public native float top(); public native mln_image_content top(float top);
        public native float right(); public native mln_image_content right(float right);
        public native float bottom(); public native mln_image_content bottom(float bottom);
    }
    
    public static class mln_image_stretch extends Pointer {
        static { Loader.load(); }
        public mln_image_stretch() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_image_stretch getPointer(long i) {
            return new mln_image_stretch((Pointer)this).offsetAddress(i);
        }

        public mln_image_stretch(Pointer p) { super(p); }
        public mln_image_stretch(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_image_stretch position(long position) {
            return (mln_image_stretch)super.position(position);
        }

        /**
         * A stretch range from one float to another; nothing here checks that from is below to.
         */
        public native float from(); public native mln_image_stretch from(float from);
        public native float to(); public native mln_image_stretch to(float to);
    }

    public static class mln_source_feature_query_options extends Pointer {
        static { Loader.load(); }
        public mln_source_feature_query_options() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_source_feature_query_options getPointer(long i) {
            return new mln_source_feature_query_options((Pointer)this).offsetAddress(i);
        }

        public mln_source_feature_query_options(Pointer p) { super(p); }
        public mln_source_feature_query_options(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_source_feature_query_options position(long position) {
            return (mln_source_feature_query_options)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_source_feature_query_options size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_source_feature_query_options fields(int fields);
        /**
         * This is a pointer to the first of source_layer_id_count views, not one view; the array
         * and every buffer it refers to must outlive the query call.
         */
        public native @Const mln_buffer_view source_layer_ids(); public native mln_source_feature_query_options source_layer_ids(mln_buffer_view source_layer_ids);
        /**
         * Must match the number of mln_buffer_view elements behind source_layer_ids; a larger
         * count lets native code read past the array.
         */
        @Cast("size_t") public native long source_layer_id_count(); public native mln_source_feature_query_options source_layer_id_count(long source_layer_id_count);
        /**
         * A single view for the filter, unlike the layer id array above; its bytes must stay alive
         * for the call.
         */
        public native @Const mln_buffer_view filter(); public native mln_source_feature_query_options filter(mln_buffer_view filter);
    }
    
    public static class mln_rendered_feature_query_options extends Pointer {
        static { Loader.load(); }
        public mln_rendered_feature_query_options() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_rendered_feature_query_options getPointer(long i) {
            return new mln_rendered_feature_query_options((Pointer)this).offsetAddress(i);
        }

        public mln_rendered_feature_query_options(Pointer p) { super(p); }
        public mln_rendered_feature_query_options(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_rendered_feature_query_options position(long position) {
            return (mln_rendered_feature_query_options)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_rendered_feature_query_options size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_rendered_feature_query_options fields(int fields);
        /**
         * As with source feature queries, layer_ids points at layer_id_count consecutive views
         * that the caller keeps alive.
         */
        public native @Const mln_buffer_view layer_ids(); public native mln_rendered_feature_query_options layer_ids(mln_buffer_view layer_ids);
        /**
         * Must equal the number of views behind layer_ids.
         */
        @Cast("size_t") public native long layer_id_count(); public native mln_rendered_feature_query_options layer_id_count(long layer_id_count);
        public native @Const mln_buffer_view filter(); public native mln_rendered_feature_query_options filter(mln_buffer_view filter);
    }
    
    public static class mln_queried_feature extends Pointer {
        static { Loader.load(); }
        public mln_queried_feature() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_queried_feature getPointer(long i) {
            return new mln_queried_feature((Pointer)this).offsetAddress(i);
        }

        public mln_queried_feature(Pointer p) { super(p); }
        public mln_queried_feature(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_queried_feature position(long position) {
            return (mln_queried_feature)super.position(position);
        }

        /**
         * The returned feature, source ids and state are views into native memory, valid only
         * while the query result that holds them exists.
         */
        @Cast("uint32_t") public native int size(); public native mln_queried_feature size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_queried_feature fields(int fields);
        public native @ByRef mln_buffer_view feature(); public native mln_queried_feature feature(mln_buffer_view feature);
        public native @ByRef mln_buffer_view source_id(); public native mln_queried_feature source_id(mln_buffer_view source_id);
        public native @ByRef mln_buffer_view source_layer_id(); public native mln_queried_feature source_layer_id(mln_buffer_view source_layer_id);
        public native @ByRef mln_buffer_view state(); public native mln_queried_feature state(mln_buffer_view state);
    }
    
    public static class mln_rendered_query_geometry extends Pointer {
        static { Loader.load(); }
        public mln_rendered_query_geometry() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_rendered_query_geometry getPointer(long i) {
            return new mln_rendered_query_geometry((Pointer)this).offsetAddress(i);
        }

        public mln_rendered_query_geometry(Pointer p) { super(p); }
        public mln_rendered_query_geometry(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_rendered_query_geometry position(long position) {
            return (mln_rendered_query_geometry)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_rendered_query_geometry size(int size);
        @Cast("uint32_t") public native int type(); public native mln_rendered_query_geometry type(int type);
        /**
         * The three data accessors each name a member of the native data field by path, so they
         * share the struct's storage for that field; the type value set beside them is kept
         * separately and nothing here makes the two agree, so set both together.
         */
        public native @Name("data.point") @ByRef mln_screen_point data_point(); public native mln_rendered_query_geometry data_point(mln_screen_point setter);
        /**
         * Reading data_box after writing data_point goes through the same data field, so a box
         * read back is only meaningful when the box was the member last written.
         */
        public native @Name("data.box") @ByRef mln_screen_box data_box(); public native mln_rendered_query_geometry data_box(mln_screen_box setter);
        /**
         * The line string stored here copies only the points address and count, not the points
         * themselves; the point array must stay allocated while this geometry is in use.
         */
        public native @Name("data.line_string") @ByRef mln_screen_line_string data_line_string(); public native mln_rendered_query_geometry data_line_string(mln_screen_line_string setter);
    }
    
    public static class mln_screen_line_string extends Pointer {
        static { Loader.load(); }
        public mln_screen_line_string() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_screen_line_string getPointer(long i) {
            return new mln_screen_line_string((Pointer)this).offsetAddress(i);
        }

        public mln_screen_line_string(Pointer p) { super(p); }
        public mln_screen_line_string(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_screen_line_string position(long position) {
            return (mln_screen_line_string)super.position(position);
        }

        /**
         * Points are reached by address only, so the count in point_count must not exceed the
         * elements actually behind this pointer; use getPointer(i) or position(i) on the result to
         * step through them.
         */
        public native @Const mln_screen_point points(); public native mln_screen_line_string points(mln_screen_point setter);
        @Cast("size_t") public native long point_count(); public native mln_screen_line_string point_count(long setter);
    }
    
    public static class mln_screen_box extends Pointer {
        static { Loader.load(); }
        public mln_screen_box() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_screen_box getPointer(long i) {
            return new mln_screen_box((Pointer)this).offsetAddress(i);
        }

        public mln_screen_box(Pointer p) { super(p); }
        public mln_screen_box(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_screen_box position(long position) {
            return (mln_screen_box)super.position(position);
        }

        /**
         * min and max are views into this box's memory; no check here keeps min below max on
         * either axis.
         */
        public native @ByRef mln_screen_point min(); public native mln_screen_box min(mln_screen_point setter);
        public native @ByRef mln_screen_point max(); public native mln_screen_box max(mln_screen_point setter);
    }
    
    /**
     * Describes an OpenGL render target: the context is embedded by value, while the surface is
     * held as a raw address that this struct does not own.
     */
    public static class mln_opengl_surface_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_opengl_surface_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_opengl_surface_descriptor getPointer(long i) {
            return new mln_opengl_surface_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_opengl_surface_descriptor(Pointer p) { super(p); }
        public mln_opengl_surface_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_opengl_surface_descriptor position(long position) {
            return (mln_opengl_surface_descriptor)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_opengl_surface_descriptor size(int setter);
        /**
         * Assigning a context copies the context descriptor struct into this one; later changes to
         * the source descriptor are not seen here.
         */
        public native @ByRef mln_opengl_context_descriptor context(); public native mln_opengl_surface_descriptor context(mln_opengl_context_descriptor setter);
        /**
         * The surface is held only as an address; the native object behind it must outlive any
         * renderer built from this descriptor.
         */
        public native Pointer surface(); public native mln_opengl_surface_descriptor surface(Pointer setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_opengl_surface_descriptor extent(mln_render_target_extent setter);
    }

    /**
     * Same layout idea as the OpenGL descriptor, with an extra texture format value carried as an
     * unsigned 32 bit int.
     */
    public static class mln_webgpu_surface_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_webgpu_surface_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_webgpu_surface_descriptor getPointer(long i) {
            return new mln_webgpu_surface_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_webgpu_surface_descriptor(Pointer p) { super(p); }
        public mln_webgpu_surface_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_webgpu_surface_descriptor position(long position) {
            return (mln_webgpu_surface_descriptor)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_webgpu_surface_descriptor size(int setter);
        public native @ByRef mln_webgpu_context_descriptor context(); public native mln_webgpu_surface_descriptor context(mln_webgpu_context_descriptor setter);
        public native Pointer surface(); public native mln_webgpu_surface_descriptor surface(Pointer setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_webgpu_surface_descriptor extent(mln_render_target_extent setter);
        /**
         * format is a uint32_t read as a signed int; a value above Integer.MAX_VALUE shows as
         * negative.
         */
        @Cast("uint32_t") public native int format(); public native mln_webgpu_surface_descriptor format(int setter);
    }
    
    /**
     * The Vulkan descriptor differs from the others in holding the surface as a 64-bit handle
     * value, not a Pointer.
     */
    public static class mln_vulkan_surface_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_vulkan_surface_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_vulkan_surface_descriptor getPointer(long i) {
            return new mln_vulkan_surface_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_vulkan_surface_descriptor(Pointer p) { super(p); }
        public mln_vulkan_surface_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_vulkan_surface_descriptor position(long position) {
            return (mln_vulkan_surface_descriptor)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_vulkan_surface_descriptor size(int setter);
        public native @ByRef mln_vulkan_context_descriptor context(); public native mln_vulkan_surface_descriptor context(mln_vulkan_context_descriptor setter);
        /**
         * The Vulkan surface is a non-dispatchable handle, carried as a plain 64-bit long rather
         * than a Pointer, so JavaCPP does no address handling for it.
         */
        public native @Cast("mln_vulkan_non_dispatchable_handle") long surface(); public native mln_vulkan_surface_descriptor surface(long setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_vulkan_surface_descriptor extent(mln_render_target_extent setter);
    }

    /**
     * The Metal descriptor holds the layer as a raw address inside an embedded Metal context copy;
     * neither is retained by this wrapper.
     */
    public static class mln_metal_surface_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_metal_surface_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_metal_surface_descriptor getPointer(long i) {
            return new mln_metal_surface_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_metal_surface_descriptor(Pointer p) { super(p); }
        public mln_metal_surface_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_metal_surface_descriptor position(long position) {
            return (mln_metal_surface_descriptor)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_metal_surface_descriptor size(int setter);
        public native @ByRef mln_metal_context_descriptor context(); public native mln_metal_surface_descriptor context(mln_metal_context_descriptor setter);
        /**
         * The layer is referenced by address only and must stay alive while the descriptor is in
         * use.
         */
        public native Pointer layer(); public native mln_metal_surface_descriptor layer(Pointer setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_metal_surface_descriptor extent(mln_render_target_extent setter);
    }

}
