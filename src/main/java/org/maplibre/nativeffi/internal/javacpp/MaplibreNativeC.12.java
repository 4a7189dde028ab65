package org.maplibre.nativeffi.internal.javacpp;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.Name;

/**
 * JavaCPP-generated bindings for the MapLibre Native C ABI.
 */
public class MaplibreNativeC extends org.maplibre.nativeffi.internal.javacpp.MaplibreNativeCConfig {

/**
 * Mirror of the native EGL context descriptor. Every struct class here follows the same pattern: a
 * static block that loads the native library before any native member runs, allocating
 * constructors, a wrapping constructor, and paired getter/setter accessors.
 */
public static class mln_egl_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_egl_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_egl_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    /**
     * Reserves native memory for one struct. JavaCPP attaches it to this object and frees it when
     * the object is deallocated.
     */
    private native void allocate();
    /**
     * Reserves a native array of size structs. Elements are reached by moving position, not by
     * indexing this object.
     */
    private native void allocateArray(long size);
    /**
     * Overridden only to narrow the return type, so calls like position(i).size(n) chain without
     * casts.
     */
    @Override public mln_egl_context_descriptor position(long position) {
        return (mln_egl_context_descriptor)super.position(position);
    }
    /**
     * Returns a new wrapper whose address is moved by i whole structs. This object's own position
     * is left unchanged.
     */
    @Override public mln_egl_context_descriptor getPointer(long i) {
        return new mln_egl_context_descriptor(this).offsetAddress(i);
    }

    /**
     * Wraps memory that already exists without allocating any. The Java object does not take
     * ownership, so the native side must keep the memory alive while the wrapper is used.
     */
    public mln_egl_context_descriptor(Pointer p) { super(p); }

    /**
     * The native member is uint32_t but is exposed as a Java int. Values above 2147483647 read
     * back negative, for example 4294967295 reads as -1, so use Integer.toUnsignedLong when the
     * full range matters.
     */
    @Cast("uint32_t") public native int size();
    public native mln_egl_context_descriptor size(int setter);
    /**
     * Carries the native enum as a plain int. Nothing on the Java side checks that the value is a
     * defined enumerator.
     */
    @Cast("mln_opengl_client_api") public native int client_api();
    public native mln_egl_context_descriptor client_api(int setter);
    /**
     * Raw native handles are passed through as untyped Pointers. Only the address is stored; no
     * reference or lifetime is taken on the object behind it.
     */
    public native Pointer display();
    public native mln_egl_context_descriptor display(Pointer setter);
    public native Pointer config();
    public native mln_egl_context_descriptor config(Pointer setter);
    public native Pointer share_context();
    public native mln_egl_context_descriptor share_context(Pointer setter);
    /**
     * Holds a function address as a plain Pointer rather than a typed FunctionPointer, so it is
     * never invoked from Java through this binding.
     */
    public native Pointer get_proc_address();
    public native mln_egl_context_descriptor get_proc_address(Pointer setter);
}
public static class mln_wgl_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_wgl_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_wgl_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_wgl_context_descriptor position(long position) {
        return (mln_wgl_context_descriptor)super.position(position);
    }
    @Override public mln_wgl_context_descriptor getPointer(long i) {
        return new mln_wgl_context_descriptor(this).offsetAddress(i);
    }

    public mln_wgl_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_wgl_context_descriptor size(int setter);
    public native Pointer share_context();
    public native mln_wgl_context_descriptor share_context(Pointer setter);
    public native Pointer device_context();
    public native mln_wgl_context_descriptor device_context(Pointer setter);
    public native Pointer get_proc_address();
    public native mln_wgl_context_descriptor get_proc_address(Pointer setter);
}
public static class mln_webgl_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_webgl_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_webgl_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_webgl_context_descriptor position(long position) {
        return (mln_webgl_context_descriptor)super.position(position);
    }
    @Override public mln_webgl_context_descriptor getPointer(long i) {
        return new mln_webgl_context_descriptor(this).offsetAddress(i);
    }

    public mln_webgl_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_webgl_context_descriptor size(int setter);
    /**
     * The WebGL context is an integer handle, unlike the pointer handles in the other descriptors.
     */
    public native int context();
    public native mln_webgl_context_descriptor context(int setter);
}
/**
 * Descriptor combining a platform selector, an ownership mode and the nested per-platform
 * descriptors reached through its data member.
 */
public static class mln_opengl_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_opengl_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_opengl_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_opengl_context_descriptor position(long position) {
        return (mln_opengl_context_descriptor)super.position(position);
    }
    @Override public mln_opengl_context_descriptor getPointer(long i) {
        return new mln_opengl_context_descriptor(this).offsetAddress(i);
    }

    public mln_opengl_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_opengl_context_descriptor size(int setter);
    @Cast("mln_opengl_context_platform") public native int platform();
    public native mln_opengl_context_descriptor platform(int setter);
    @Cast("mln_opengl_context_ownership") public native int ownership();
    public native mln_opengl_context_descriptor ownership(int setter);
    @ByRef @Name("data.egl") public native mln_egl_context_descriptor data_egl(); public native mln_opengl_context_descriptor data_egl(mln_egl_context_descriptor setter);
    @ByRef @Name("data.wgl") public native mln_wgl_context_descriptor data_wgl(); public native mln_opengl_context_descriptor data_wgl(mln_wgl_context_descriptor setter);
    @ByRef @Name("data.webgl") public native mln_webgl_context_descriptor data_webgl(); public native mln_opengl_context_descriptor data_webgl(mln_webgl_context_descriptor setter);
}
public static class mln_webgpu_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_webgpu_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_webgpu_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_webgpu_context_descriptor position(long position) {
        return (mln_webgpu_context_descriptor)super.position(position);
    }
    @Override public mln_webgpu_context_descriptor getPointer(long i) {
        return new mln_webgpu_context_descriptor(this).offsetAddress(i);
    }

    public mln_webgpu_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_webgpu_context_descriptor size(int setter);
    public native Pointer instance();
    public native mln_webgpu_context_descriptor instance(Pointer setter);
    public native Pointer device();
    public native mln_webgpu_context_descriptor device(Pointer setter);
    public native Pointer queue();
    public native mln_webgpu_context_descriptor queue(Pointer setter);
}
public static class mln_vulkan_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_vulkan_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_vulkan_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_vulkan_context_descriptor position(long position) {
        return (mln_vulkan_context_descriptor)super.position(position);
    }
    @Override public mln_vulkan_context_descriptor getPointer(long i) {
        return new mln_vulkan_context_descriptor(this).offsetAddress(i);
    }

    public mln_vulkan_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_vulkan_context_descriptor size(int setter);
    public native Pointer instance();
    public native mln_vulkan_context_descriptor instance(Pointer setter);
    public native Pointer physical_device();
    public native mln_vulkan_context_descriptor physical_device(Pointer setter);
    public native Pointer device();
    public native mln_vulkan_context_descriptor device(Pointer setter);
    /**
     * uint32_t exposed as a Java int; indices above 2147483647 read back negative.
     */
    @Cast("uint32_t") public native int graphics_queue_family_index();
    public native mln_vulkan_context_descriptor graphics_queue_family_index(int setter);
    public native Pointer graphics_queue();
    public native mln_vulkan_context_descriptor graphics_queue(Pointer setter);
    public native Pointer get_instance_proc_addr();
    public native mln_vulkan_context_descriptor get_instance_proc_addr(Pointer setter);
    public native Pointer get_device_proc_addr();
    public native mln_vulkan_context_descriptor get_device_proc_addr(Pointer setter);
}
public static class mln_metal_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_metal_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_metal_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_metal_context_descriptor position(long position) {
        return (mln_metal_context_descriptor)super.position(position);
    }
    @Override public mln_metal_context_descriptor getPointer(long i) {
        return new mln_metal_context_descriptor(this).offsetAddress(i);
    }

    public mln_metal_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_metal_context_descriptor size(int setter);
    public native Pointer device();
    public native mln_metal_context_descriptor device(Pointer setter);
}
/**
 * The width and height are uint32_t, and scale_factor is a native double.
 */
public static class mln_render_target_extent extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_render_target_extent() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_render_target_extent(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_render_target_extent position(long position) {
        return (mln_render_target_extent)super.position(position);
    }
    @Override public mln_render_target_extent getPointer(long i) {
        return new mln_render_target_extent(this).offsetAddress(i);
    }

    public mln_render_target_extent(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_render_target_extent size(int setter);
    @Cast("uint32_t") public native int width();
    public native mln_render_target_extent width(int setter);
    @Cast("uint32_t") public native int height();
    public native mln_render_target_extent height(int setter);
    public native double scale_factor();
    public native mln_render_target_extent scale_factor(double setter);
}
public static class mln_metal_owned_texture_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_metal_owned_texture_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_metal_owned_texture_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_metal_owned_texture_descriptor position(long position) {
        return (mln_metal_owned_texture_descriptor)super.position(position);
    }
    @Override public mln_metal_owned_texture_descriptor getPointer(long i) {
        return new mln_metal_owned_texture_descriptor(this).offsetAddress(i);
    }

    public mln_metal_owned_texture_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_metal_owned_texture_descriptor size(int setter);
    /**
     * The getter returns a reference into this descriptor's own memory. The setter copies the
     * given context struct in by value, so later changes to the source struct are not seen here.
     */
    @ByRef public native mln_metal_context_descriptor context(); public native mln_metal_owned_texture_descriptor context(mln_metal_context_descriptor setter);
    @ByRef public native mln_render_target_extent extent(); public native mln_metal_owned_texture_descriptor extent(mln_render_target_extent setter);
}
/**
 * Native callback type. The no-argument constructor builds a native entry point that forwards to
 * call(), which a subclass overrides. That Java object must stay reachable for as long as native
 * code may invoke the callback, or the entry point is released.
 */
public static class mln_resource_provider_callback extends FunctionPointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_provider_callback() { allocate(); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_resource_provider_callback(Pointer p) { super(p); }
    private native void allocate();

    public native @Cast("uint32_t") int call(
        Pointer user_data,
        @Const mln_resource_request request,
        @Cast("mln_resource_request_handle") long request_handle);
}
/**
 * Callback taking only user_data. The same reachability rule applies: keep the Java object alive
 * while native code holds its address.
 */
public static class mln_resource_request_cancel_callback extends FunctionPointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_request_cancel_callback() { allocate(); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_resource_request_cancel_callback(Pointer p) { super(p); }
    private native void allocate();

    public native void call(Pointer user_data);
}
/**
 * Pairs a provider callback with an opaque user_data. That pointer is stored as given and handed
 * back to the callback unchanged.
 */
public static class mln_resource_provider extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_provider() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_resource_provider(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_resource_provider position(long position) {
        return (mln_resource_provider)super.position(position);
    }
    @Override public mln_resource_provider getPointer(long i) {
        return new mln_resource_provider(this).offsetAddress(i);
    }

    public mln_resource_provider(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_resource_provider size(int setter);
    /**
     * The setter stores only the callback's address. The Java callback object is not retained by
     * the struct, so the caller must hold a reference to it.
     */
    public native mln_resource_provider_callback callback(); public native mln_resource_provider callback(mln_resource_provider_callback setter);
    public native Pointer user_data();
    public native mln_resource_provider user_data(Pointer setter);
}
/**
 * Request description handed to a resource provider. Its kind, priority, usage, storage_policy and
 * loading_method are raw uint32_t codes with no enum checking on the Java side.
 */
public static class mln_resource_request extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_request() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_resource_request(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_resource_request position(long position) {
        return (mln_resource_request)super.position(position);
    }
    @Override public mln_resource_request getPointer(long i) {
        return new mln_resource_request(this).offsetAddress(i);
    }

    public mln_resource_request(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_resource_request size(int setter);
    @Cast("uint32_t") public native int kind();
    public native mln_resource_request kind(int setter);
    @Cast("uint32_t") public native int priority();
    public native mln_resource_request priority(int setter);
    @Cast("uint32_t") public native int usage();
    public native mln_resource_request usage(int setter);
    @Cast("uint32_t") public native int storage_policy();
    public native mln_resource_request storage_policy(int setter);
    @Cast("uint32_t") public native int loading_method();
    public native mln_resource_request loading_method(int setter);
    /**
     * The const char* members store an address only. The BytePointer passed to a setter must
     * outlive every native read of this field, or the field will point at freed memory.
     */
    @Cast("const char*") public native BytePointer requested_url();
    public native mln_resource_request requested_url(BytePointer setter);
    @Cast("const char*") public native BytePointer resolved_url();
    public native mln_resource_request resolved_url(BytePointer setter);
    /**
     * Each has_* flag is a separate bool member; the paired value field carries no absent marker
     * of its own.
     */
    public native @Cast("bool") boolean has_range(); public native mln_resource_request has_range(boolean setter);
    /**
     * uint64_t exposed as a Java long. Offsets at or above 2^63 read back negative, so use
     * Long.toUnsignedString to print them.
     */
    @Cast("uint64_t") public native long range_start();
    public native mln_resource_request range_start(long setter);
    @Cast("uint64_t") public native long range_end();
    public native mln_resource_request range_end(long setter);
    /**
     * The data pointer and its size_t length are separate members and must be set together. The
     * pointer alone says nothing about how many bytes are valid.
     */
    @Cast("const uint8_t*") public native BytePointer prior_data();
    public native mln_resource_request prior_data(BytePointer setter);
    @Cast("size_t") public native long prior_data_size();
    public native mln_resource_request prior_data_size(long setter);
    @Cast("const char*") public native BytePointer prior_etag();
    public native mln_resource_request prior_etag(BytePointer setter);
    public native @Cast("bool") boolean has_prior_modified(); public native mln_resource_request has_prior_modified(boolean setter);
    /**
     * Signed int64_t milliseconds in Unix time, so values before the epoch are negative.
     */
    @Cast("int64_t") public native long prior_modified_unix_ms();
    public native mln_resource_request prior_modified_unix_ms(long setter);
    public native @Cast("bool") boolean has_prior_expires(); public native mln_resource_request has_prior_expires(boolean setter);
    @Cast("int64_t") public native long prior_expires_unix_ms();
    public native mln_resource_request prior_expires_unix_ms(long setter);
}
/**
 * Response returned for a resource request. The bytes and byte_count members pair the same way as
 * prior_data and its size, and status and error_reason are raw uint32_t codes.
 */
public static class mln_resource_response extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_response() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_resource_response(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_resource_response position(long position) {
        return (mln_resource_response)super.position(position);
    }
    @Override public mln_resource_response getPointer(long i) {
        return new mln_resource_response(this).offsetAddress(i);
    }

    public mln_resource_response(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_resource_response size(int setter);
    @Cast("uint32_t") public native int status();
    public native mln_resource_response status(int setter);
    @Cast("uint32_t") public native int error_reason();
    public native mln_resource_response error_reason(int setter);
    /**
     * The address is stored, not the contents. The buffer behind bytes must stay valid while
     * native code may read it.
     */
    @Cast("const uint8_t*") public native BytePointer bytes();
    public native mln_resource_response bytes(BytePointer setter);
    @Cast("size_t") public native long byte_count();
    public native mln_resource_response byte_count(long setter);
    @Cast("const char*") public native BytePointer error_message();
    public native mln_resource_response error_message(BytePointer setter);
    public native @Cast("bool") boolean must_revalidate(); public native mln_resource_response must_revalidate(boolean setter);
    public native @Cast("bool") boolean has_modified(); public native mln_resource_response has_modified(boolean setter);
    @Cast("int64_t") public native long modified_unix_ms();
    public native mln_resource_response modified_unix_ms(long setter);
    public native @Cast("bool") boolean has_expires(); public native mln_resource_response has_expires(boolean setter);
    @Cast("int64_t") public native long expires_unix_ms();
    public native mln_resource_response expires_unix_ms(long setter);
    public native @Cast("bool") boolean has_retry_after(); public native mln_resource_response has_retry_after(boolean setter);
    @Cast("int64_t") public native long retry_after_unix_ms();
    public native mln_resource_response retry_after_unix_ms(long setter);
    @Cast("const char*") public native BytePointer etag();
    public native mln_resource_response etag(BytePointer setter);
}
/**
 * Pairs a header-transform callback with an opaque user_data. The callback object must be kept
 * reachable by the caller.
 */
public static class mln_http_header_transform extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_http_header_transform() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_http_header_transform(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_http_header_transform position(long position) {
        return (mln_http_header_transform)super.position(position);
    }
    @Override public mln_http_header_transform getPointer(long i) {
        return new mln_http_header_transform(this).offsetAddress(i);
    }

    public mln_http_header_transform(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_http_header_transform size(int setter);
    public native mln_http_header_transform_callback callback(); public native mln_http_header_transform callback(mln_http_header_transform_callback setter);
    public native Pointer user_data();
    public native mln_http_header_transform user_data(Pointer setter);
}
/** Response handle passed to an HTTP header-transform callback. */
public static class mln_http_header_transform_response extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_http_header_transform_response() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_http_header_transform_response(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_http_header_transform_response position(long position) {
        return (mln_http_header_transform_response)super.position(position);
    }
    @Override public mln_http_header_transform_response getPointer(long i) {
        return new mln_http_header_transform_response(this).offsetAddress(i);
    }

    public mln_http_header_transform_response(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_http_header_transform_response size(int setter);
    public native Pointer context();
    public native mln_http_header_transform_response context(Pointer setter);
}
/**
 * The callback receives header_count and a single const char* headers pointer. It returns an
 * mln_status code carried as an int.
 */
public static class mln_http_header_transform_callback extends FunctionPointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_http_header_transform_callback() { allocate(); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_http_header_transform_callback(Pointer p) { super(p); }
    private native void allocate();

    public native @Cast("mln_status") int call(
        Pointer user_data,
        @Cast("uint32_t") int header_count,
        @Cast("const char*") BytePointer headers,
        mln_http_header_transform_response response);
}
/**
 * The callback receives a uint32_t kind code, a const char* url and a response wrapper, and
 * returns an mln_status code as an int. The url BytePointer wraps native memory, so copy it with
 * getString() if it is needed after the callback returns.
 */
public static class mln_resource_transform_callback extends FunctionPointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_transform_callback() { allocate(); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_resource_transform_callback(Pointer p) { super(p); }
    private native void allocate();

    public native @Cast("mln_status") int call(
        Pointer user_data,
        @Cast("uint32_t") int kind,
        @Cast("const char*") BytePointer url,
        mln_resource_transform_response response);
}
/**
 * Pairs a resource-transform callback with an opaque user_data. The callback's Java object must be
 * kept reachable while it is installed.
 */
public static class mln_resource_transform extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_resource_transform() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_resource_transform(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_resource_transform position(long position) {
        return (mln_resource_transform)super.position(position);
    }
    @Override public mln_resource_transform getPointer(long i) {
        return new mln_resource_transform(this).offsetAddress(i);
    }

    public mln_resource_transform(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_resource_transform size(int setter);
    public native mln_resource_transform_callback callback(); public native mln_resource_transform callback(mln_resource_transform_callback setter);
    public native Pointer user_data();
    public native mln_resource_transform user_data(Pointer setter);
}
}
