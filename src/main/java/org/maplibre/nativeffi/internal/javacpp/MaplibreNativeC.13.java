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
 * JavaCPP binding for the MapLibre native C API; every nested class mirrors one C struct or
 * callback type, and each field accessor pair reads or writes native memory directly, so Java-side
 * field types must match the C layout named in the casts.
 */
public class MaplibreNativeC extends MaplibreNativeCConfig {

  /**
   * Native log callback; the native side calls call() with the user_data pointer it was given at
   * registration, so the instance must stay reachable for as long as native code may invoke it, or
   * the trampoline can be freed under it.
   */
  public static class mln_log_callback extends FunctionPointer {
    static {
      // Loading in a static block ensures the native library and its JNI glue exist before
      // allocate() or call() is reached from any constructor.
      Loader.load();
    }

    /** Default native constructor. */
    public mln_log_callback() {
      // allocate() creates the native trampoline that forwards into call(); without it the pointer
      // is null and cannot be passed to native code.
      allocate();
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_log_callback(Pointer p) {
      super(p);
    }

    private native void allocate();

    /**
     * Unsigned C types arrive in signed Java ints, so a severity or event above Integer.MAX_VALUE
     * reads as negative; use Integer.toUnsignedLong before comparing. The message is borrowed
     * native memory and is only valid during this call, so copy it out before returning.
     */
    public native @Cast("uint32_t") int call(
        Pointer user_data,
        @Cast("uint32_t") int severity,
        @Cast("uint32_t") int event,
        @Cast("int64_t") long code,
        @Cast("const char*") BytePointer message);
  }

  /**
   * View over a byte range owned elsewhere; size is in bytes and data may be null when size is
   * zero. Holding a view does not keep the underlying buffer alive.
   */
  public static class mln_buffer_view extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_buffer_view() {
      // Passing null to the superclass leaves address zero until allocate() fills it; the same
      // two-step order appears in every struct constructor below.
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_buffer_view(long size) {
      super((Pointer) null);
      // Allocates a contiguous native array of size structs; select an element with position(i)
      // rather than Java indexing.
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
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
      // Returns a new wrapper offset by i elements, leaving this wrapper's position unchanged, so
      // callers may iterate without moving the original.
      return new mln_buffer_view((Pointer) this).offsetAddress(i);
    }

    public native @Const Pointer data();

    public native mln_buffer_view data(Pointer data);

    public native @Cast("size_t") long size();

    public native mln_buffer_view size(long size);
  }

  /**
   * Offline region download progress; the uint64 counters are carried in signed Java longs, so
   * values above Long.MAX_VALUE read as negative and need Long.toUnsignedString or unsigned
   * comparison.
   */
  public static class mln_offline_region_status extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_offline_region_status() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_offline_region_status(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_offline_region_status(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_offline_region_status position(long position) {
      return (mln_offline_region_status) super.position(position);
    }

    @Override
    public mln_offline_region_status getPointer(long i) {
      return new mln_offline_region_status((Pointer) this).offsetAddress(i);
    }

    /**
     * The size field holds the struct byte size that the C API uses to check layout compatibility;
     * callers usually set it to the native sizeof before passing the struct in.
     */
    public native @Cast("uint32_t") int size();

    public native mln_offline_region_status size(int size);

    public native @Cast("uint32_t") int download_state();

    public native mln_offline_region_status download_state(int download_state);

    public native @Cast("bool") boolean complete();

    public native mln_offline_region_status complete(boolean complete);

    public native @Cast("uint64_t") long completed_resource_count();

    public native
        mln_offline_region_status
        completed_resource_count(long completed_resource_count);

    public native @Cast("uint64_t") long completed_resource_size();

    public native mln_offline_region_status completed_resource_size(long size);

    public native @Cast("uint64_t") long completed_tile_count();

    public native mln_offline_region_status completed_tile_count(long count);

    public native @Cast("uint64_t") long completed_tile_size();

    public native mln_offline_region_status completed_tile_size(long size);

    public native @Cast("uint64_t") long required_resource_count();

    public native
        mln_offline_region_status
        required_resource_count(long required_resource_count);

    public native @Cast("uint64_t") long required_tile_count();

    public native mln_offline_region_status required_tile_count(long count);

    /**
     * When false, required_resource_count is an estimate and may grow as the download proceeds, so
     * progress ratios computed from it can move backward.
     */
    public native @Cast("bool") boolean required_resource_count_is_precise();

    public native
        mln_offline_region_status
        required_resource_count_is_precise(boolean precise);
  }

  /**
   * Startup options passed by pointer; the asset and cache path strings are referenced, not
   * copied, by this struct, so the BytePointers must outlive every native use of the options.
   */
  public static class mln_runtime_options extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_options() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_options(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_options(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_options position(long position) {
      return (mln_runtime_options) super.position(position);
    }

    @Override
    public mln_runtime_options getPointer(long i) {
      return new mln_runtime_options((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size();

    public native mln_runtime_options size(int size);

    public native @Cast("uint32_t") int flags();

    public native mln_runtime_options flags(int flags);

    public native @Cast("const char*") BytePointer asset_path();

    public native mln_runtime_options asset_path(BytePointer asset_path);

    public native @Cast("const char*") BytePointer cache_path();

    public native mln_runtime_options cache_path(BytePointer cache_path);

    /**
     * Bit mask over event types carried in a signed long; setting the top bit makes the Java value
     * negative, which is still a valid mask.
     */
    public native @Cast("uint64_t") long event_mask();

    public native mln_runtime_options event_mask(long event_mask);
  }

  /**
   * Per-frame rendering statistics; the draw call counts are signed 64-bit natively, so they fit a
   * Java long exactly.
   */
  public static class mln_rendering_stats extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_rendering_stats() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_rendering_stats(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_rendering_stats(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_rendering_stats position(long position) {
      return (mln_rendering_stats) super.position(position);
    }

    @Override
    public mln_rendering_stats getPointer(long i) {
      return new mln_rendering_stats((Pointer) this).offsetAddress(i);
    }

    public native double encoding_time();

    public native mln_rendering_stats encoding_time(double encoding_time);

    public native double rendering_time();

    public native mln_rendering_stats rendering_time(double rendering_time);

    public native @Cast("int64_t") long frame_count();

    public native mln_rendering_stats frame_count(long frame_count);

    public native @Cast("int64_t") long draw_call_count();

    public native mln_rendering_stats draw_call_count(long draw_call_count);

    public native @Cast("int64_t") long total_draw_call_count();

    public native mln_rendering_stats total_draw_call_count(long count);
  }

  /**
   * Payload for a rendered frame; stats() is returned by reference, so writes through it change
   * this struct in place.
   */
  public static class mln_runtime_event_render_frame extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_render_frame() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_render_frame(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_render_frame(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_render_frame position(long position) {
      return (mln_runtime_event_render_frame) super.position(position);
    }

    @Override
    public mln_runtime_event_render_frame getPointer(long i) {
      return new mln_runtime_event_render_frame((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int mode();

    public native mln_runtime_event_render_frame mode(int mode);

    public native @Cast("bool") boolean needs_repaint();

    public native mln_runtime_event_render_frame needs_repaint(boolean needs_repaint);

    public native @Cast("bool") boolean placement_changed();

    public native mln_runtime_event_render_frame placement_changed(boolean placement_changed);

    public native @ByRef mln_rendering_stats stats();

    public native mln_runtime_event_render_frame stats(mln_rendering_stats stats);
  }

  public static class mln_runtime_event_render_map extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_render_map() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_render_map(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_render_map(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_render_map position(long position) {
      return (mln_runtime_event_render_map) super.position(position);
    }

    @Override
    public mln_runtime_event_render_map getPointer(long i) {
      return new mln_runtime_event_render_map((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int mode();

    public native mln_runtime_event_render_map mode(int mode);
  }

  /**
   * Tile identifier; wrap is signed because tiles repeated across the antimeridian use negative
   * and positive wrap counts, while the z, x and y coordinates are unsigned.
   */
  public static class mln_tile_id extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_tile_id() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_tile_id(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_tile_id(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_tile_id position(long position) {
      return (mln_tile_id) super.position(position);
    }

    @Override
    public mln_tile_id getPointer(long i) {
      return new mln_tile_id((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int overscaled_z();

    public native mln_tile_id overscaled_z(int overscaled_z);

    public native int wrap();

    public native mln_tile_id wrap(int wrap);

    public native @Cast("uint32_t") int canonical_z();

    public native mln_tile_id canonical_z(int canonical_z);

    public native @Cast("uint32_t") int canonical_x();

    public native mln_tile_id canonical_x(int canonical_x);

    public native @Cast("uint32_t") int canonical_y();

    public native mln_tile_id canonical_y(int canonical_y);
  }

  public static class mln_runtime_event_tile_action extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_tile_action() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_tile_action(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_tile_action(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_tile_action position(long position) {
      return (mln_runtime_event_tile_action) super.position(position);
    }

    @Override
    public mln_runtime_event_tile_action getPointer(long i) {
      return new mln_runtime_event_tile_action((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int operation();

    public native mln_runtime_event_tile_action operation(int operation);

    public native @ByRef mln_tile_id tile_id();

    public native mln_runtime_event_tile_action tile_id(mln_tile_id tile_id);
  }

  public static class mln_runtime_event_camera_transition_finished extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_camera_transition_finished() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_camera_transition_finished(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_camera_transition_finished(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_camera_transition_finished position(long position) {
      return (mln_runtime_event_camera_transition_finished) super.position(position);
    }

    @Override
    public mln_runtime_event_camera_transition_finished getPointer(long i) {
      return new mln_runtime_event_camera_transition_finished((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint64_t") long transition_id();

    public native
        mln_runtime_event_camera_transition_finished
        transition_id(long transition_id);
  }

  /**
   * Pairs an offline region id with an embedded status struct; status() aliases that embedded
   * copy.
   */
  public static class mln_runtime_event_offline_region_status extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_offline_region_status() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_offline_region_status(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_offline_region_status(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_offline_region_status position(long position) {
      return (mln_runtime_event_offline_region_status) super.position(position);
    }

    @Override
    public mln_runtime_event_offline_region_status getPointer(long i) {
      return new mln_runtime_event_offline_region_status((Pointer) this).offsetAddress(i);
    }

    public native @Cast("mln_offline_region_id") long region_id();

    public native
        mln_runtime_event_offline_region_status
        region_id(long region_id);

    public native @ByRef mln_offline_region_status status();

    public native mln_runtime_event_offline_region_status status(mln_offline_region_status status);
  }

  public static class mln_runtime_event_offline_region_response_error extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_offline_region_response_error() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_offline_region_response_error(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_offline_region_response_error(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_offline_region_response_error position(long position) {
      return (mln_runtime_event_offline_region_response_error) super.position(position);
    }

    @Override
    public mln_runtime_event_offline_region_response_error getPointer(long i) {
      return new mln_runtime_event_offline_region_response_error((Pointer) this).offsetAddress(i);
    }

    public native @Cast("mln_offline_region_id") long region_id();

    public native
        mln_runtime_event_offline_region_response_error
        region_id(long region_id);

    public native @Cast("uint32_t") int reason();

    public native mln_runtime_event_offline_region_response_error reason(int reason);
  }

  public static class mln_runtime_event_offline_region_tile_count_limit extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_offline_region_tile_count_limit() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_offline_region_tile_count_limit(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_offline_region_tile_count_limit(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_offline_region_tile_count_limit position(long position) {
      return (mln_runtime_event_offline_region_tile_count_limit) super.position(position);
    }

    @Override
    public mln_runtime_event_offline_region_tile_count_limit getPointer(long i) {
      return new mln_runtime_event_offline_region_tile_count_limit((Pointer) this)
          .offsetAddress(i);
    }

    public native @Cast("mln_offline_region_id") long region_id();

    public native
        mln_runtime_event_offline_region_tile_count_limit
        region_id(long region_id);

    /**
     * Maps the C field named limit to _limit so it does not clash with Pointer.limit(), which
     * JavaCPP uses for buffer bounds; renaming it back would silently override that method.
     */
    public native @Cast("uint64_t") @Name("limit") long _limit();

    public native mln_runtime_event_offline_region_tile_count_limit _limit(long limit);
  }

  public static class mln_runtime_event_offline_operation_completed extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_offline_operation_completed() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_offline_operation_completed(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_offline_operation_completed(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_offline_operation_completed position(long position) {
      return (mln_runtime_event_offline_operation_completed) super.position(position);
    }

    @Override
    public mln_runtime_event_offline_operation_completed getPointer(long i) {
      return new mln_runtime_event_offline_operation_completed((Pointer) this).offsetAddress(i);
    }

    public native @Cast("mln_offline_operation_id") long operation_id();

    public native
        mln_runtime_event_offline_operation_completed
        operation_id(long operation_id);

    public native @Cast("uint32_t") int operation_kind();

    public native
        mln_runtime_event_offline_operation_completed
        operation_kind(int operation_kind);

    public native @Cast("uint32_t") int result_kind();

    public native
        mln_runtime_event_offline_operation_completed
        result_kind(int result_kind);

    /**
     * result_status is a signed C int, unlike the unsigned kind fields beside it, so negative
     * values come through unchanged.
     */
    public native int result_status();

    public native mln_runtime_event_offline_operation_completed result_status(int result_status);

    public native @Cast("bool") boolean found();

    public native mln_runtime_event_offline_operation_completed found(boolean found);
  }

  /**
   * Every member aliases the same native storage and only the one chosen by the enclosing event's
   * payload_type holds meaningful data; reading any other member yields reinterpreted bytes.
   */
  public static class mln_runtime_event_payload extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_payload() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_payload(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_payload(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_payload position(long position) {
      return (mln_runtime_event_payload) super.position(position);
    }

    @Override
    public mln_runtime_event_payload getPointer(long i) {
      return new mln_runtime_event_payload((Pointer) this).offsetAddress(i);
    }

    public native @ByRef mln_runtime_event_render_frame render_frame();

    public native mln_runtime_event_payload render_frame(mln_runtime_event_render_frame render_frame);

    public native @ByRef mln_runtime_event_render_map render_map();

    public native mln_runtime_event_payload render_map(mln_runtime_event_render_map render_map);

    public native @ByRef mln_runtime_event_tile_action tile_action();

    public native mln_runtime_event_payload tile_action(mln_runtime_event_tile_action tile_action);

    public native
        @ByRef
        mln_runtime_event_camera_transition_finished
        camera_transition_finished();

    public native
        mln_runtime_event_payload
        camera_transition_finished(
            mln_runtime_event_camera_transition_finished camera_transition_finished);

    public native
        @ByRef
        mln_runtime_event_offline_region_status
        offline_region_status();

    public native
        mln_runtime_event_payload
        offline_region_status(mln_runtime_event_offline_region_status offline_region_status);

    public native
        @ByRef
        mln_runtime_event_offline_region_response_error
        offline_region_response_error();

    public native
        mln_runtime_event_payload
        offline_region_response_error(
            mln_runtime_event_offline_region_response_error offline_region_response_error);

    public native
        @ByRef
        mln_runtime_event_offline_region_tile_count_limit
        offline_region_tile_count_limit();

    public native
        mln_runtime_event_payload
        offline_region_tile_count_limit(
            mln_runtime_event_offline_region_tile_count_limit offline_region_tile_count_limit);

    public native
        @ByRef
        mln_runtime_event_offline_operation_completed
        offline_operation_completed();

    public native
        mln_runtime_event_payload
        offline_operation_completed(
            mln_runtime_event_offline_operation_completed offline_operation_completed);
  }

  /**
   * One event record in a batch; its message text is not stored inline but found through
   * message_offset and message_size inside the batch's shared messages buffer.
   */
  public static class mln_runtime_event extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event position(long position) {
      return (mln_runtime_event) super.position(position);
    }

    @Override
    public mln_runtime_event getPointer(long i) {
      return new mln_runtime_event((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int type();

    public native mln_runtime_event type(int type);

    public native @Cast("uint64_t") long source();

    public native mln_runtime_event source(long source);

    public native @Cast("uint32_t") int source_type();

    public native mln_runtime_event source_type(int source_type);

    public native int code();

    public native mln_runtime_event code(int code);

    public native @Cast("uint32_t") int message_size();

    public native mln_runtime_event message_size(int message_size);

    /**
     * Byte offset into mln_runtime_event_batch.messages. For example, offset 12 with size 5 means
     * bytes 12 to 16, and the text is not necessarily NUL terminated at offset 17, so always read
     * exactly message_size bytes.
     */
    public native @Cast("uint32_t") int message_offset();

    public native mln_runtime_event message_offset(int message_offset);

    /**
     * Selects which payload union member is valid; check it before calling any payload accessor.
     */
    public native @Cast("uint32_t") int payload_type();

    public native mln_runtime_event payload_type(int payload_type);

    public native mln_runtime_event payload(mln_runtime_event_payload payload);

    public native @ByRef mln_runtime_event_payload payload();
  }

  /**
   * Batch of events plus one shared message buffer, all owned by native code; the pointers stay
   * valid only until the batch is released, so copy out any data that must persist.
   */
  public static class mln_runtime_event_batch extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_runtime_event_batch() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_runtime_event_batch(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_runtime_event_batch(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_runtime_event_batch position(long position) {
      return (mln_runtime_event_batch) super.position(position);
    }

    @Override
    public mln_runtime_event_batch getPointer(long i) {
      return new mln_runtime_event_batch((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size();

    public native mln_runtime_event_batch size(int size);

    /**
     * event_size is the native byte stride of one event record. Stepping by it rather than by the
     * Java-side struct size keeps iteration correct if the native struct is larger than this
     * binding expects.
     */
    public native @Cast("uint32_t") int event_size();

    public native mln_runtime_event_batch event_size(int event_size);

    /**
     * Points at event_count records laid out contiguously; use getPointer(i) or position(i) only
     * for i below event_count.
     */
    public native @Const mln_runtime_event events();

    public native mln_runtime_event_batch events(mln_runtime_event events);

    public native @Cast("size_t") long event_count();

    public native mln_runtime_event_batch event_count(long event_count);

    public native @Cast("const char*") BytePointer messages();

    public native mln_runtime_event_batch messages(BytePointer messages);

    public native @Cast("size_t") long messages_size();

    public native mln_runtime_event_batch messages_size(long messages_size);

    /**
     * Count of events still queued after this batch; a nonzero value means another fetch is needed
     * to drain the queue.
     */
    public native @Cast("size_t") long remaining_count();

    public native mln_runtime_event_batch remaining_count(long remaining_count);
  }

  /**
   * Reply struct for a resource URL transform; context carries back an opaque pointer that native
   * code supplied and must be returned unchanged.
   */
  public static class mln_resource_transform_response extends Pointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_resource_transform_response() {
      super((Pointer) null);
      allocate();
    }

    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_resource_transform_response(long size) {
      super((Pointer) null);
      allocateArray(size);
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_resource_transform_response(Pointer p) {
      super(p);
    }

    private native void allocate();

    private native void allocateArray(long size);

    @Override
    public mln_resource_transform_response position(long position) {
      return (mln_resource_transform_response) super.position(position);
    }

    @Override
    public mln_resource_transform_response getPointer(long i) {
      return new mln_resource_transform_response((Pointer) this).offsetAddress(i);
    }

    public native @Cast("uint32_t") int size();

    public native mln_resource_transform_response size(int size);

    public native Pointer context();

    public native mln_resource_transform_response context(Pointer context);

    /**
     * The returned URL string is read by native code after this struct is handed back, so its
     * BytePointer must remain allocated until native code has finished with it.
     */
    public native @Cast("const char*") BytePointer url();

    public native mln_resource_transform_response url(BytePointer url);
  }

}
