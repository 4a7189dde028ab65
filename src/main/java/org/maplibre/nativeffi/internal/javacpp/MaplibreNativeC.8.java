package org.maplibre.nativeffi.internal.javacpp;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.Name;

public class MaplibreNativeC extends MaplibreNativeCConfig {


/**
 * This is a mirror of the C animation options struct, and every field accessor reads or writes
 * native memory in place. size and fields come first, as in the other versioned option structs:
 * size holds the struct byte size the caller fills in, and fields is a bit set of which optional
 * members are meaningful.
 */
public static class mln_animation_options extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_animation_options() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_animation_options(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_animation_options(Pointer p) { super(p); }
    /**
     * This allocates one native struct owned by this wrapper and released through JavaCPP's
     * deallocator.
     */
    private native void allocate();
    /**
     * This allocates a contiguous array of size structs. Use position to select an element before
     * calling the accessors.
     */
    private native void allocateArray(long size);
    /**
     * The override narrows the return type so chained calls keep the struct type. position selects
     * the array element that later field accessors act on, and it only has meaning for memory from
     * the array constructor or from a native array.
     */
    @Override public mln_animation_options position(long position) {
        return (mln_animation_options)super.position(position);
    }
    /**
     * This returns a new wrapper moved i elements from this one, so the receiver's own position is
     * left unchanged.
     */
    @Override public mln_animation_options getPointer(long i) {
        return (mln_animation_options)new mln_animation_options(this).offsetAddress(i);
    }

    /**
     * uint32_t is exposed as a Java int, so values at or above 2^31 read back negative. For
     * example, 0x80000000 reads as -2147483648, so treat the field as unsigned when comparing or
     * widening it.
     */
    public native @Cast("uint32_t") int size(); public native mln_animation_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_animation_options fields(int fields);
    public native double duration_ms(); public native mln_animation_options duration_ms(double duration_ms);
    public native double velocity(); public native mln_animation_options velocity(double velocity);
    public native double min_zoom(); public native mln_animation_options min_zoom(double min_zoom);
    /**
     * uint64_t is exposed as a signed long, so identifiers above Long.MAX_VALUE read back
     * negative. Compare them with Long.compareUnsigned rather than with <.
     */
    public native @Cast("uint64_t") long transition_id(); public native mln_animation_options transition_id(long transition_id);
    public native @ByRef mln_unit_bezier easing(); public native mln_animation_options easing(mln_unit_bezier easing);
}

/**
 * This is a mirror of the C bound options struct. The bounds member is embedded by value, and the
 * zoom and pitch limits apply only where the fields bits mark them.
 */
public static class mln_bound_options extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_bound_options() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_bound_options(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_bound_options(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_bound_options position(long position) {
        return (mln_bound_options)super.position(position);
    }
    @Override public mln_bound_options getPointer(long i) {
        return (mln_bound_options)new mln_bound_options(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_bound_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_bound_options fields(int fields);
    public native @ByRef mln_lat_lng_bounds bounds(); public native mln_bound_options bounds(mln_lat_lng_bounds bounds);
    public native double min_zoom(); public native mln_bound_options min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_bound_options max_zoom(double max_zoom);
    public native double min_pitch(); public native mln_bound_options min_pitch(double min_pitch);
    public native double max_pitch(); public native mln_bound_options max_pitch(double max_pitch);
}

/**
 * This is a non-owning view of a byte range, given as a data address and a length. The memory it
 * points to must outlive every native call that reads the view.
 */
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
        return (mln_buffer_view)new mln_buffer_view(this).offsetAddress(i);
    }

    /**
     * The pointee is const, so native code only reads these bytes. The setter stores the address
     * only, so the Java Pointer or buffer behind it must stay reachable while the view is in use.
     */
    public native @Const Pointer data(); public native mln_buffer_view data(Pointer data);
    /**
     * size_t is mapped to a signed long, and the value is a byte count, not an element count.
     */
    public native @Cast("size_t") long size(); public native mln_buffer_view size(long size);
}

/**
 * This is a mirror of the C camera fit options struct. The padding member is embedded by value,
 * and fields selects which members apply.
 */
public static class mln_camera_fit_options extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_camera_fit_options() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_camera_fit_options(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_camera_fit_options(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_camera_fit_options position(long position) {
        return (mln_camera_fit_options)super.position(position);
    }
    @Override public mln_camera_fit_options getPointer(long i) {
        return (mln_camera_fit_options)new mln_camera_fit_options(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_camera_fit_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_camera_fit_options fields(int fields);
    public native @ByRef mln_edge_insets padding(); public native mln_camera_fit_options padding(mln_edge_insets padding);
    public native double bearing(); public native mln_camera_fit_options bearing(double bearing);
    public native double pitch(); public native mln_camera_fit_options pitch(double pitch);
}

/**
 * These are four double insets embedded by value in the viewport and camera fit structs.
 */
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
        return (mln_edge_insets)new mln_edge_insets(this).offsetAddress(i);
    }

    public native double top(); public native mln_edge_insets top(double top);
    public native double left(); public native mln_edge_insets left(double left);
    public native double bottom(); public native mln_edge_insets bottom(double bottom);
    public native double right(); public native mln_edge_insets right(double right);
}

/**
 * This is a mirror of the C feature state selector. Each identifier is a buffer view rather than a
 * NUL-terminated string, so its length comes from the view's size and not from a terminator.
 */
public static class mln_feature_state_selector extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_feature_state_selector() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_feature_state_selector(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_feature_state_selector(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_feature_state_selector position(long position) {
        return (mln_feature_state_selector)super.position(position);
    }
    @Override public mln_feature_state_selector getPointer(long i) {
        return (mln_feature_state_selector)new mln_feature_state_selector(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_feature_state_selector size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_feature_state_selector fields(int fields);
    public native @ByRef mln_buffer_view source_id(); public native mln_feature_state_selector source_id(mln_buffer_view source_id);
    public native @ByRef mln_buffer_view source_layer_id(); public native mln_feature_state_selector source_layer_id(mln_buffer_view source_layer_id);
    public native @ByRef mln_buffer_view feature_id(); public native mln_feature_state_selector feature_id(mln_buffer_view feature_id);
    public native @ByRef mln_buffer_view state_key(); public native mln_feature_state_selector state_key(mln_buffer_view state_key);
}

/**
 * This is a mirror of the C free camera options, holding a vec3 position and a quaternion
 * orientation, both embedded by value.
 */
public static class mln_free_camera_options extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_free_camera_options() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_free_camera_options(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_free_camera_options(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_free_camera_options position(long position) {
        return (mln_free_camera_options)super.position(position);
    }
    @Override public mln_free_camera_options getPointer(long i) {
        return (mln_free_camera_options)new mln_free_camera_options(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_free_camera_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_free_camera_options fields(int fields);
    public native @ByRef @Name("position") mln_vec3 _position(); public native mln_free_camera_options _position(mln_vec3 position);
    public native @ByRef mln_quaternion orientation(); public native mln_free_camera_options orientation(mln_quaternion orientation);
}

/**
 * This is a coordinate pair of doubles. It is used by value in lat_lng_bounds.
 */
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
    @Override public mln_lat_lng position(long position) {
        return (mln_lat_lng)super.position(position);
    }
    @Override public mln_lat_lng getPointer(long i) {
        return (mln_lat_lng)new mln_lat_lng(this).offsetAddress(i);
    }

    public native double latitude(); public native mln_lat_lng latitude(double latitude);
    public native double longitude(); public native mln_lat_lng longitude(double longitude);
}

/**
 * These bounds are given by two corner coordinates embedded by value.
 */
public static class mln_lat_lng_bounds extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_lat_lng_bounds() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_lat_lng_bounds(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_lat_lng_bounds(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_lat_lng_bounds position(long position) {
        return (mln_lat_lng_bounds)super.position(position);
    }
    @Override public mln_lat_lng_bounds getPointer(long i) {
        return (mln_lat_lng_bounds)new mln_lat_lng_bounds(this).offsetAddress(i);
    }

    public native @ByRef mln_lat_lng southwest(); public native mln_lat_lng_bounds southwest(mln_lat_lng southwest);
    public native @ByRef mln_lat_lng northeast(); public native mln_lat_lng_bounds northeast(mln_lat_lng northeast);
}

/**
 * This is a mirror of the C viewport options. The orientation and mode members are raw uint32_t
 * codes whose meanings are defined on the native side.
 */
public static class mln_map_viewport_options extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_map_viewport_options() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_map_viewport_options(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_map_viewport_options(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_map_viewport_options position(long position) {
        return (mln_map_viewport_options)super.position(position);
    }
    @Override public mln_map_viewport_options getPointer(long i) {
        return (mln_map_viewport_options)new mln_map_viewport_options(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_map_viewport_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_map_viewport_options fields(int fields);
    public native @Cast("uint32_t") int north_orientation(); public native mln_map_viewport_options north_orientation(int north_orientation);
    public native @Cast("uint32_t") int constrain_mode(); public native mln_map_viewport_options constrain_mode(int constrain_mode);
    public native @Cast("uint32_t") int viewport_mode(); public native mln_map_viewport_options viewport_mode(int viewport_mode);
    public native @ByRef mln_edge_insets frustum_offset(); public native mln_map_viewport_options frustum_offset(mln_edge_insets frustum_offset);
}

/**
 * This is the geometry variant of an offline region definition. The geometry is passed as a byte
 * view, and style_url is a C string pointer.
 */
public static class mln_offline_geometry_region_definition extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_offline_geometry_region_definition() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_offline_geometry_region_definition(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_offline_geometry_region_definition(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_offline_geometry_region_definition position(long position) {
        return (mln_offline_geometry_region_definition)super.position(position);
    }
    @Override public mln_offline_geometry_region_definition getPointer(long i) {
        return (mln_offline_geometry_region_definition)new mln_offline_geometry_region_definition(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_offline_geometry_region_definition size(int size);
    /**
     * The setter stores the raw char pointer without copying. The BytePointer must hold
     * NUL-terminated bytes and must stay reachable for as long as native code may read it.
     */
    public native @Cast("const char*") BytePointer style_url(); public native mln_offline_geometry_region_definition style_url(BytePointer style_url);
    public native @ByRef mln_buffer_view geometry(); public native mln_offline_geometry_region_definition geometry(mln_buffer_view geometry);
    public native double min_zoom(); public native mln_offline_geometry_region_definition min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_offline_geometry_region_definition max_zoom(double max_zoom);
    /**
     * The pixel ratio is stored as a C float, so it has single precision unlike the double zoom
     * fields.
     */
    public native float pixel_ratio(); public native mln_offline_geometry_region_definition pixel_ratio(float pixel_ratio);
    public native @Cast("bool") boolean include_ideographs(); public native mln_offline_geometry_region_definition include_ideographs(boolean include_ideographs);
}

/**
 * This is a tagged union. type() selects which data view is valid, and size leads the struct as in
 * the other versioned structs.
 */
public static class mln_offline_region_definition extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_offline_region_definition() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_offline_region_definition(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_offline_region_definition(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_offline_region_definition position(long position) {
        return (mln_offline_region_definition)super.position(position);
    }
    @Override public mln_offline_region_definition getPointer(long i) {
        return (mln_offline_region_definition)new mln_offline_region_definition(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_offline_region_definition size(int size);
    public native @Cast("uint32_t") int type(); public native mln_offline_region_definition type(int type);
    public native mln_offline_region_definition data_tile_pyramid(mln_offline_tile_pyramid_region_definition data_tile_pyramid);

    /**
     * Both data accessors address members of one C union named "data", so the tile-pyramid and
     * geometry views overlay the same bytes. Which view is meaningful is decided by type(), and
     * writing through one view overwrites what the other view reads.
     */
    public native @ByRef @Name("data.tile_pyramid") mln_offline_tile_pyramid_region_definition data_tile_pyramid();

    public native mln_offline_region_definition data_geometry(mln_offline_geometry_region_definition data_geometry);

    /**
     * Reading this view only makes sense when type() selects the geometry variant. Otherwise it
     * reinterprets the tile-pyramid bytes that share the union storage.
     */
    public native @ByRef @Name("data.geometry") mln_offline_geometry_region_definition data_geometry();
}

/**
 * This describes a stored offline region. The metadata is a byte pointer paired with a separate
 * length, so it need not be NUL-terminated.
 */
public static class mln_offline_region_info extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_offline_region_info() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_offline_region_info(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_offline_region_info(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_offline_region_info position(long position) {
        return (mln_offline_region_info)super.position(position);
    }
    @Override public mln_offline_region_info getPointer(long i) {
        return (mln_offline_region_info)new mln_offline_region_info(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_offline_region_info size(int size);
    public native @Cast("mln_offline_region_id") long id(); public native mln_offline_region_info id(long id);
    public native @ByRef mln_offline_region_definition definition(); public native mln_offline_region_info definition(mln_offline_region_definition definition);
    /**
     * The metadata is raw bytes, so they may contain zeros. Read exactly metadata_size bytes and
     * do not stop at the first zero.
     */
    public native @Cast("const uint8_t*") BytePointer metadata(); public native mln_offline_region_info metadata(BytePointer metadata);
    public native @Cast("size_t") long metadata_size(); public native mln_offline_region_info metadata_size(long metadata_size);
}

/**
 * This is the tile-pyramid variant of an offline region definition. It covers a bounding box
 * across a zoom range.
 */
public static class mln_offline_tile_pyramid_region_definition extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_offline_tile_pyramid_region_definition() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_offline_tile_pyramid_region_definition(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_offline_tile_pyramid_region_definition(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_offline_tile_pyramid_region_definition position(long position) {
        return (mln_offline_tile_pyramid_region_definition)super.position(position);
    }
    @Override public mln_offline_tile_pyramid_region_definition getPointer(long i) {
        return (mln_offline_tile_pyramid_region_definition)new mln_offline_tile_pyramid_region_definition(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_offline_tile_pyramid_region_definition size(int size);
    /**
     * As with the geometry variant, only the pointer is stored here. The backing BytePointer must
     * outlive native use.
     */
    public native @Cast("const char*") BytePointer style_url(); public native mln_offline_tile_pyramid_region_definition style_url(BytePointer style_url);
    public native @ByRef mln_lat_lng_bounds bounds(); public native mln_offline_tile_pyramid_region_definition bounds(mln_lat_lng_bounds bounds);
    public native double min_zoom(); public native mln_offline_tile_pyramid_region_definition min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_offline_tile_pyramid_region_definition max_zoom(double max_zoom);
    public native float pixel_ratio(); public native mln_offline_tile_pyramid_region_definition pixel_ratio(float pixel_ratio);
    public native @Cast("bool") boolean include_ideographs(); public native mln_offline_tile_pyramid_region_definition include_ideographs(boolean include_ideographs);
}

/**
 * This is a projected position in meters, given as northing and easting doubles.
 */
public static class mln_projected_meters extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_projected_meters() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_projected_meters(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_projected_meters(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_projected_meters position(long position) {
        return (mln_projected_meters)super.position(position);
    }
    @Override public mln_projected_meters getPointer(long i) {
        return (mln_projected_meters)new mln_projected_meters(this).offsetAddress(i);
    }

    public native double northing(); public native mln_projected_meters northing(double northing);
    public native double easting(); public native mln_projected_meters easting(double easting);
}

/**
 * This is a mirror of the C projection mode. The skew values and the axonometric flag take effect
 * only where the fields bits mark them.
 */
public static class mln_projection_mode extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_projection_mode() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_projection_mode(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_projection_mode(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_projection_mode position(long position) {
        return (mln_projection_mode)super.position(position);
    }
    @Override public mln_projection_mode getPointer(long i) {
        return (mln_projection_mode)new mln_projection_mode(this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size(); public native mln_projection_mode size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_projection_mode fields(int fields);
    public native @Cast("bool") boolean axonometric(); public native mln_projection_mode axonometric(boolean axonometric);
    public native double x_skew(); public native mln_projection_mode x_skew(double x_skew);
    public native double y_skew(); public native mln_projection_mode y_skew(double y_skew);
}

/**
 * This is a quaternion of four doubles, read and written in place in native memory.
 */
public static class mln_quaternion extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_quaternion() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_quaternion(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_quaternion(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_quaternion position(long position) {
        return (mln_quaternion)super.position(position);
    }
    @Override public mln_quaternion getPointer(long i) {
        return (mln_quaternion)new mln_quaternion(this).offsetAddress(i);
    }

    public native double x(); public native mln_quaternion x(double x);
    public native double y(); public native mln_quaternion y(double y);
    public native double z(); public native mln_quaternion z(double z);
    public native double w(); public native mln_quaternion w(double w);
}

/**
 * This holds the two control points of a unit cubic Bezier used as an easing curve.
 */
public static class mln_unit_bezier extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_unit_bezier() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_unit_bezier(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_unit_bezier(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_unit_bezier position(long position) {
        return (mln_unit_bezier)super.position(position);
    }
    @Override public mln_unit_bezier getPointer(long i) {
        return (mln_unit_bezier)new mln_unit_bezier(this).offsetAddress(i);
    }

    public native double x1(); public native mln_unit_bezier x1(double x1);
    public native double y1(); public native mln_unit_bezier y1(double y1);
    public native double x2(); public native mln_unit_bezier x2(double x2);
    public native double y2(); public native mln_unit_bezier y2(double y2);
}

/**
 * This is a three-component vector of doubles, embedded by value in the free camera options.
 */
public static class mln_vec3 extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_vec3() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_vec3(long size) { super((Pointer)null); allocateArray(size); }
    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_vec3(Pointer p) { super(p); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_vec3 position(long position) {
        return (mln_vec3)super.position(position);
    }
    @Override public mln_vec3 getPointer(long i) {
        return (mln_vec3)new mln_vec3(this).offsetAddress(i);
    }

    public native double x(); public native mln_vec3 x(double x);
    public native double y(); public native mln_vec3 y(double y);
    public native double z(); public native mln_vec3 z(double z);
}

}
