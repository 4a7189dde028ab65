package org.maplibre.nativeffi.internal.javacpp;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;

/**
 * Peer classes for the C structs passed across the native boundary; each nested class maps one
 * struct by name, and its field accessors read and write the native memory directly rather than a
 * Java copy.
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {

    public static class mln_opengl_owned_texture_frame extends Pointer {
        static {
            // Loading the native library in each peer's static initializer means the JNI methods
            // below are linked before any instance is built, whichever struct class is touched
            // first.
            Loader.load();
        }

        public mln_opengl_owned_texture_frame() {
            // Passing a null pointer leaves the address at zero so that allocate() can fill it in;
            // until allocate() returns, this object refers to no memory.
            super((Pointer) null);
            // Allocates one struct in native memory; JavaCPP ties its release to this Java object,
            // so a native caller must not keep the address after the object is deallocated.
            allocate();
        }

        /**
         * Builds a contiguous native array of size structs; use position() or getPointer() to
         * reach an element other than the first.
         */
        public mln_opengl_owned_texture_frame(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        /**
         * Wraps an existing address without allocating or taking ownership, so the memory must
         * stay valid for as long as this wrapper is used.
         */
        public mln_opengl_owned_texture_frame(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        /**
         * Narrows the return type so calls can be chained without a cast; the position moves in
         * whole structs, not bytes.
         */
        @Override
        public mln_opengl_owned_texture_frame position(long position) {
            return (mln_opengl_owned_texture_frame)super.position(position);
        }

        /**
         * Returns a new view offset by index structs and leaves this object's position unchanged;
         * no bounds check is made against the allocated array length.
         */
        @Override
        public mln_opengl_owned_texture_frame getPointer(long index) {
            return (mln_opengl_owned_texture_frame)new mln_opengl_owned_texture_frame(this).offsetAddress(index);
        }

        /**
         * Each field has a getter and a setter that returns this struct, so writes can be chained,
         * for example new frame().width(800).height(600). The size field is a separate struct
         * field written through this accessor and is not the array capacity passed to the
         * constructor.
         */
        public native @Cast("uint32_t") int size(); public native mln_opengl_owned_texture_frame size(int size);
        /**
         * Unsigned 32-bit fields arrive as Java int, so values above Integer.MAX_VALUE read back
         * negative; use Integer.toUnsignedLong to get the real number.
         */
        public native @Cast("uint32_t") int width(); public native mln_opengl_owned_texture_frame width(int width);
        public native @Cast("uint32_t") int height(); public native mln_opengl_owned_texture_frame height(int height);
        /**
         * scale_factor relates width and height in this struct to one another, for example a 2.0
         * factor on a 1600-wide frame; no conversion is done here, only the stored double is
         * returned.
         */
        public native double scale_factor(); public native mln_opengl_owned_texture_frame scale_factor(double scaleFactor);
        /**
         * frame_id and generation are unsigned 64-bit values held in a Java long, so compare them
         * with Long.compareUnsigned when the top bit may be set.
         */
        public native @Cast("uint64_t") long frame_id(); public native mln_opengl_owned_texture_frame frame_id(long frameId);
        public native @Cast("uint64_t") long generation(); public native mln_opengl_owned_texture_frame generation(long generation);
        /**
         * On the OpenGL side, texture, target, formats and type are raw GL enum or name values
         * kept as unsigned ints; they are passed through unchanged.
         */
        public native @Cast("uint32_t") int texture(); public native mln_opengl_owned_texture_frame texture(int texture);
        public native @Cast("uint32_t") int target(); public native mln_opengl_owned_texture_frame target(int target);
        public native @Cast("uint32_t") int internal_format(); public native mln_opengl_owned_texture_frame internal_format(int internalFormat);
        public native @Cast("uint32_t") int format(); public native mln_opengl_owned_texture_frame format(int format);
        public native @Cast("uint32_t") int type(); public native mln_opengl_owned_texture_frame type(int type);
    }

    /**
     * Metal frame peer; texture and device are opaque native pointers whose lifetime is governed
     * by native code, not by this wrapper.
     */
    public static class mln_metal_owned_texture_frame extends Pointer {
        static {
            Loader.load();
        }

        public mln_metal_owned_texture_frame() {
            super((Pointer) null);
            allocate();
        }

        public mln_metal_owned_texture_frame(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_metal_owned_texture_frame(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_metal_owned_texture_frame position(long position) {
            return (mln_metal_owned_texture_frame)super.position(position);
        }

        @Override
        public mln_metal_owned_texture_frame getPointer(long index) {
            return (mln_metal_owned_texture_frame)new mln_metal_owned_texture_frame(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_metal_owned_texture_frame size(int size);
        public native @Cast("uint32_t") int width(); public native mln_metal_owned_texture_frame width(int width);
        public native @Cast("uint32_t") int height(); public native mln_metal_owned_texture_frame height(int height);
        public native double scale_factor(); public native mln_metal_owned_texture_frame scale_factor(double scaleFactor);
        public native @Cast("uint64_t") long frame_id(); public native mln_metal_owned_texture_frame frame_id(long frameId);
        public native @Cast("uint64_t") long generation(); public native mln_metal_owned_texture_frame generation(long generation);
        /**
         * The returned Pointer only wraps the stored address; it does not retain or release the
         * Metal object it points to.
         */
        public native Pointer texture(); public native mln_metal_owned_texture_frame texture(Pointer texture);
        public native Pointer device(); public native mln_metal_owned_texture_frame device(Pointer device);
        /**
         * pixel_format is unsigned 64-bit and uses the same sign caution as frame_id.
         */
        public native @Cast("uint64_t") long pixel_format(); public native mln_metal_owned_texture_frame pixel_format(long pixelFormat);
    }

    /**
     * Vulkan frame peer; the image handles are non-dispatchable and so are carried as 64-bit
     * integers rather than pointers.
     */
    public static class mln_vulkan_owned_texture_frame extends Pointer {
        static {
            Loader.load();
        }

        public mln_vulkan_owned_texture_frame() {
            super((Pointer) null);
            allocate();
        }

        public mln_vulkan_owned_texture_frame(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_vulkan_owned_texture_frame(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_vulkan_owned_texture_frame position(long position) {
            return (mln_vulkan_owned_texture_frame)super.position(position);
        }

        @Override
        public mln_vulkan_owned_texture_frame getPointer(long index) {
            return (mln_vulkan_owned_texture_frame)new mln_vulkan_owned_texture_frame(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_vulkan_owned_texture_frame size(int size);
        public native @Cast("uint32_t") int width(); public native mln_vulkan_owned_texture_frame width(int width);
        public native @Cast("uint32_t") int height(); public native mln_vulkan_owned_texture_frame height(int height);
        public native double scale_factor(); public native mln_vulkan_owned_texture_frame scale_factor(double scaleFactor);
        public native @Cast("uint64_t") long frame_id(); public native mln_vulkan_owned_texture_frame frame_id(long frameId);
        public native @Cast("uint64_t") long generation(); public native mln_vulkan_owned_texture_frame generation(long generation);
        /**
         * The handle type is cast to a Java long, which keeps all 64 bits on every platform; treat
         * it as an opaque value and do no arithmetic on it.
         */
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image(); public native mln_vulkan_owned_texture_frame image(long image);
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image_view(); public native mln_vulkan_owned_texture_frame image_view(long imageView);
        public native @Cast("uint32_t") int format(); public native mln_vulkan_owned_texture_frame format(int format);
        /**
         * layout is the image layout the frame is in when handed over, stored as a raw unsigned
         * enum.
         */
        public native @Cast("uint32_t") int layout(); public native mln_vulkan_owned_texture_frame layout(int layout);
        public native Pointer device(); public native mln_vulkan_owned_texture_frame device(Pointer device);
    }

    /**
     * Describes a CPU-side image buffer; byte_length is size_t and held in a long, and stride is
     * the row pitch in bytes.
     */
    public static class mln_texture_image_info extends Pointer {
        static {
            Loader.load();
        }

        public mln_texture_image_info() {
            super((Pointer) null);
            allocate();
        }

        public mln_texture_image_info(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_texture_image_info(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_texture_image_info position(long position) {
            return (mln_texture_image_info)super.position(position);
        }

        @Override
        public mln_texture_image_info getPointer(long index) {
            return (mln_texture_image_info)new mln_texture_image_info(this).offsetAddress(index);
        }

        /**
         * byte_length should cover stride times height; for example a stride of 4096 and a height
         * of 512 need 2097152 bytes. Nothing here enforces that.
         */
        public native @Cast("size_t") long byte_length(); public native mln_texture_image_info byte_length(long byteLength);
        public native @Cast("uint32_t") int size(); public native mln_texture_image_info size(int size);
        public native @Cast("uint32_t") int width(); public native mln_texture_image_info width(int width);
        public native @Cast("uint32_t") int height(); public native mln_texture_image_info height(int height);
        public native @Cast("uint32_t") int stride(); public native mln_texture_image_info stride(int stride);
    }

    /**
     * Borrowed descriptors hand an existing caller texture to native code; the caller keeps
     * ownership and must keep the texture alive while it is in use.
     */
    public static class mln_metal_borrowed_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_metal_borrowed_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_metal_borrowed_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_metal_borrowed_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_metal_borrowed_texture_descriptor position(long position) {
            return (mln_metal_borrowed_texture_descriptor)super.position(position);
        }

        @Override
        public mln_metal_borrowed_texture_descriptor getPointer(long index) {
            return (mln_metal_borrowed_texture_descriptor)new mln_metal_borrowed_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_metal_borrowed_texture_descriptor size(int size);
        public native Pointer texture(); public native mln_metal_borrowed_texture_descriptor texture(Pointer texture);
        public native @ByRef mln_render_target_extent extent(); public native mln_metal_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        /**
         * physical_width and physical_height are kept apart from extent so a texture larger than
         * the logical extent can be described.
         */
        public native @Cast("uint32_t") int physical_width(); public native mln_metal_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_metal_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * OpenGL borrowed descriptor; context names the GL context that owns the texture name, and the
     * texture name is only meaningful within that context.
     */
    public static class mln_opengl_borrowed_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_opengl_borrowed_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_opengl_borrowed_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_opengl_borrowed_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_opengl_borrowed_texture_descriptor position(long position) {
            return (mln_opengl_borrowed_texture_descriptor)super.position(position);
        }

        @Override
        public mln_opengl_borrowed_texture_descriptor getPointer(long index) {
            return (mln_opengl_borrowed_texture_descriptor)new mln_opengl_borrowed_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_opengl_borrowed_texture_descriptor size(int size);
        /**
         * The nested context struct is returned by reference, so changes made through the returned
         * object land in this descriptor.
         */
        public native @ByRef mln_opengl_context_descriptor context(); public native mln_opengl_borrowed_texture_descriptor context(mln_opengl_context_descriptor context);
        public native @Cast("uint32_t") int texture(); public native mln_opengl_borrowed_texture_descriptor texture(int texture);
        public native @Cast("uint32_t") int target(); public native mln_opengl_borrowed_texture_descriptor target(int target);
        public native @ByRef mln_render_target_extent extent(); public native mln_opengl_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        public native @Cast("uint32_t") int physical_width(); public native mln_opengl_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_opengl_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * Owned descriptors ask native code to create the texture itself, so only the context and the
     * extent are supplied.
     */
    public static class mln_opengl_owned_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_opengl_owned_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_opengl_owned_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_opengl_owned_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_opengl_owned_texture_descriptor position(long position) {
            return (mln_opengl_owned_texture_descriptor)super.position(position);
        }

        @Override
        public mln_opengl_owned_texture_descriptor getPointer(long index) {
            return (mln_opengl_owned_texture_descriptor)new mln_opengl_owned_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_opengl_owned_texture_descriptor size(int size);
        public native @ByRef mln_opengl_context_descriptor context(); public native mln_opengl_owned_texture_descriptor context(mln_opengl_context_descriptor context);
        public native @ByRef mln_render_target_extent extent(); public native mln_opengl_owned_texture_descriptor extent(mln_render_target_extent extent);
    }

    /**
     * Vulkan borrowed descriptor; the initial and final layouts record the layout the image
     * arrives in and the one it must be left in for the caller.
     */
    public static class mln_vulkan_borrowed_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_vulkan_borrowed_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_vulkan_borrowed_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_vulkan_borrowed_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_vulkan_borrowed_texture_descriptor position(long position) {
            return (mln_vulkan_borrowed_texture_descriptor)super.position(position);
        }

        @Override
        public mln_vulkan_borrowed_texture_descriptor getPointer(long index) {
            return (mln_vulkan_borrowed_texture_descriptor)new mln_vulkan_borrowed_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_vulkan_borrowed_texture_descriptor size(int size);
        public native @ByRef mln_vulkan_context_descriptor context(); public native mln_vulkan_borrowed_texture_descriptor context(mln_vulkan_context_descriptor context);
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image(); public native mln_vulkan_borrowed_texture_descriptor image(long image);
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image_view(); public native mln_vulkan_borrowed_texture_descriptor image_view(long imageView);
        public native @Cast("uint32_t") int format(); public native mln_vulkan_borrowed_texture_descriptor format(int format);
        /**
         * Both layouts are raw unsigned enum values; no check is made that they are valid for the
         * image.
         */
        public native @Cast("uint32_t") int initial_layout(); public native mln_vulkan_borrowed_texture_descriptor initial_layout(int initialLayout);
        public native @Cast("uint32_t") int final_layout(); public native mln_vulkan_borrowed_texture_descriptor final_layout(int finalLayout);
        public native @ByRef mln_render_target_extent extent(); public native mln_vulkan_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        public native @Cast("uint32_t") int physical_width(); public native mln_vulkan_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_vulkan_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * Vulkan owned descriptor; native code creates the image from the context and the extent.
     */
    public static class mln_vulkan_owned_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_vulkan_owned_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_vulkan_owned_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_vulkan_owned_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_vulkan_owned_texture_descriptor position(long position) {
            return (mln_vulkan_owned_texture_descriptor)super.position(position);
        }

        @Override
        public mln_vulkan_owned_texture_descriptor getPointer(long index) {
            return (mln_vulkan_owned_texture_descriptor)new mln_vulkan_owned_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_vulkan_owned_texture_descriptor size(int size);
        public native @ByRef mln_vulkan_context_descriptor context(); public native mln_vulkan_owned_texture_descriptor context(mln_vulkan_context_descriptor context);
        public native @ByRef mln_render_target_extent extent(); public native mln_vulkan_owned_texture_descriptor extent(mln_render_target_extent extent);
    }

    /**
     * WebGPU frame peer; texture, texture_view and device are opaque handles that are not retained
     * by this wrapper.
     */
    public static class mln_webgpu_owned_texture_frame extends Pointer {
        static {
            Loader.load();
        }

        public mln_webgpu_owned_texture_frame() {
            super((Pointer) null);
            allocate();
        }

        public mln_webgpu_owned_texture_frame(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_webgpu_owned_texture_frame(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_webgpu_owned_texture_frame position(long position) {
            return (mln_webgpu_owned_texture_frame)super.position(position);
        }

        @Override
        public mln_webgpu_owned_texture_frame getPointer(long index) {
            return (mln_webgpu_owned_texture_frame)new mln_webgpu_owned_texture_frame(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_webgpu_owned_texture_frame size(int size);
        public native @Cast("uint32_t") int width(); public native mln_webgpu_owned_texture_frame width(int width);
        public native @Cast("uint32_t") int height(); public native mln_webgpu_owned_texture_frame height(int height);
        public native double scale_factor(); public native mln_webgpu_owned_texture_frame scale_factor(double scaleFactor);
        public native @Cast("uint64_t") long frame_id(); public native mln_webgpu_owned_texture_frame frame_id(long frameId);
        public native @Cast("uint64_t") long generation(); public native mln_webgpu_owned_texture_frame generation(long generation);
        public native Pointer texture(); public native mln_webgpu_owned_texture_frame texture(Pointer texture);
        public native Pointer texture_view(); public native mln_webgpu_owned_texture_frame texture_view(Pointer textureView);
        public native Pointer device(); public native mln_webgpu_owned_texture_frame device(Pointer device);
        /**
         * format is a raw unsigned enum value passed through unchanged.
         */
        public native @Cast("uint32_t") int format(); public native mln_webgpu_owned_texture_frame format(int format);
    }

    /**
     * WebGPU borrowed descriptor; the caller keeps ownership of the texture and the view and must
     * keep both alive while native code uses them.
     */
    public static class mln_webgpu_borrowed_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_webgpu_borrowed_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_webgpu_borrowed_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_webgpu_borrowed_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_webgpu_borrowed_texture_descriptor position(long position) {
            return (mln_webgpu_borrowed_texture_descriptor)super.position(position);
        }

        @Override
        public mln_webgpu_borrowed_texture_descriptor getPointer(long index) {
            return (mln_webgpu_borrowed_texture_descriptor)new mln_webgpu_borrowed_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_webgpu_borrowed_texture_descriptor size(int size);
        public native @ByRef mln_webgpu_context_descriptor context(); public native mln_webgpu_borrowed_texture_descriptor context(mln_webgpu_context_descriptor context);
        public native Pointer texture(); public native mln_webgpu_borrowed_texture_descriptor texture(Pointer texture);
        public native Pointer texture_view(); public native mln_webgpu_borrowed_texture_descriptor texture_view(Pointer textureView);
        public native @Cast("uint32_t") int format(); public native mln_webgpu_borrowed_texture_descriptor format(int format);
        public native @ByRef mln_render_target_extent extent(); public native mln_webgpu_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        public native @Cast("uint32_t") int physical_width(); public native mln_webgpu_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_webgpu_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * WebGPU owned descriptor; native code creates the texture from the context and the extent.
     */
    public static class mln_webgpu_owned_texture_descriptor extends Pointer {
        static {
            Loader.load();
        }

        public mln_webgpu_owned_texture_descriptor() {
            super((Pointer) null);
            allocate();
        }

        public mln_webgpu_owned_texture_descriptor(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_webgpu_owned_texture_descriptor(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_webgpu_owned_texture_descriptor position(long position) {
            return (mln_webgpu_owned_texture_descriptor)super.position(position);
        }

        @Override
        public mln_webgpu_owned_texture_descriptor getPointer(long index) {
            return (mln_webgpu_owned_texture_descriptor)new mln_webgpu_owned_texture_descriptor(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_webgpu_owned_texture_descriptor size(int size);
        public native @ByRef mln_webgpu_context_descriptor context(); public native mln_webgpu_owned_texture_descriptor context(mln_webgpu_context_descriptor context);
        public native @ByRef mln_render_target_extent extent(); public native mln_webgpu_owned_texture_descriptor extent(mln_render_target_extent extent);
    }
}
