package org.maplibre.nativeffi.internal.javacpp;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.NoException;

public class MaplibreNativeC extends MaplibreNativeCConfig {
  public static class mln_screen_point extends Pointer {
    static { Loader.load(); }
    public mln_screen_point() { super((Pointer)null); allocate(); }
    public mln_screen_point(long size) { super((Pointer)null); allocateArray(size); }
    public mln_screen_point(Pointer p) { super(p); }
    @Override public mln_screen_point getPointer(long i) {
      return (mln_screen_point)new mln_screen_point(this).offsetAddress(i);
    }
    @Override public mln_screen_point position(long position) {
      return (mln_screen_point)super.position(position);
    }
    private native void allocate();
    private native void allocateArray(long size);
    public native double x();
    public native mln_screen_point x(double x);
    public native double y();
    public native mln_screen_point y(double y);
  }

  public static class mln_screen_box extends Pointer {
    static { Loader.load(); }
    public mln_screen_box() { super((Pointer)null); allocate(); }
    public mln_screen_box(long size) { super((Pointer)null); allocateArray(size); }
    public mln_screen_box(Pointer p) { super(p); }
    @Override public mln_screen_box getPointer(long i) {
      return (mln_screen_box)new mln_screen_box(this).offsetAddress(i);
    }
    @Override public mln_screen_box position(long position) {
      return (mln_screen_box)super.position(position);
    }
    private native void allocate();
    private native void allocateArray(long size);
    public native @ByRef mln_screen_point min();
    public native mln_screen_box min(mln_screen_point min);
    public native @ByRef mln_screen_point max();
    public native mln_screen_box max(mln_screen_point max);
  }

  public static class mln_resource_request_cancel_callback extends FunctionPointer {
    static { Loader.load(); }
    public mln_resource_request_cancel_callback() { allocate(); }
    public mln_resource_request_cancel_callback(Pointer p) { super(p); }
    private native void allocate();
    public native void call(Pointer user_data);
  }

  public static class mln_buffer_view extends Pointer {
    static { Loader.load(); }
    public mln_buffer_view() { super((Pointer)null); allocate(); }
    public mln_buffer_view(long size) { super((Pointer)null); allocateArray(size); }
    public mln_buffer_view(Pointer p) { super(p); }
    @Override public mln_buffer_view getPointer(long i) {
      return (mln_buffer_view)new mln_buffer_view(this).offsetAddress(i);
    }
    @Override public mln_buffer_view position(long position) {
      return (mln_buffer_view)super.position(position);
    }
    private native void allocate();
    private native void allocateArray(long size);
    public native @Const Pointer data();
    public native mln_buffer_view data(Pointer data);
    public native @Cast("size_t") long size();
    public native mln_buffer_view size(long size);
  }

  /**
   * Only a long[] overload exists for this output. The array must hold at least one element, and
   * the native side writes the list handle into index 0.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_query_rendered_features(
    @Cast("mln_render_session") long session,
    @Const mln_rendered_query_geometry geometry,
    @Const mln_rendered_feature_query_options options,
    @Cast("mln_queried_feature_list*")long[] out_features
  );

  /**
   * The LongPointer, LongBuffer and long[] overloads bind the same C function. Each one only
   * decides how the single output slot for the list handle is passed in.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_query_source_features(
    @Cast("mln_render_session") long session,
    @ByVal mln_buffer_view source_id,
    @Const mln_source_feature_query_options options,
    @Cast("mln_queried_feature_list*")LongPointer out_features
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_query_source_features(
    @Cast("mln_render_session") long session,
    @ByVal mln_buffer_view source_id,
    @Const mln_source_feature_query_options options,
    @Cast("mln_queried_feature_list*")LongBuffer out_features
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_query_source_features(
    @Cast("mln_render_session") long session,
    @ByVal mln_buffer_view source_id,
    @Const mln_source_feature_query_options options,
    @Cast("mln_queried_feature_list*")long[] out_features
  );

  public static native @Cast("mln_status") @NoException int mln_render_session_reduce_memory_use(@Cast("mln_render_session") long session);

  /**
   * The output parameters can be any mix of pointer, NIO buffer or Java array, which is why six
   * overloads exist. Each one must provide at least one writable element.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")IntPointer out_update,
    @Cast("bool*")BoolPointer out_update_available
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")IntBuffer out_update,
    @Cast("bool*")BoolPointer out_update_available
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")int[] out_update,
    @Cast("bool*")BoolPointer out_update_available
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")IntPointer out_update,
    @Cast("bool*")boolean[] out_update_available
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")IntBuffer out_update,
    @Cast("bool*")boolean[] out_update_available
  );
  public static native @Cast("mln_status") @NoException int mln_render_session_render_update(
    @Cast("mln_render_session") long session,
    @Cast("mln_render_result*")int[] out_update,
    @Cast("bool*")boolean[] out_update_available
  );

  /**
   * Width and height reach C as uint32_t. A Java int above Integer.MAX_VALUE cannot be written
   * directly; for example, 3000000000 has to be passed as (int) 3000000000L, which is -1294967296.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_resize(
    @Cast("mln_render_session") long session,
    @Cast("uint32_t") int width,
    @Cast("uint32_t") int height,
    double scale_factor
  );

  /**
   * Both outputs are uint32_t, so a value read back above 2^31-1 shows up as a negative int. Use
   * Integer.toUnsignedLong to recover it.
   */
  public static native @Cast("mln_status") @NoException int mln_render_target_extent_physical_size(
    @Const mln_render_target_extent extent,
    @Cast("uint32_t*") IntPointer out_width,
    @Cast("uint32_t*") IntPointer out_height
  );
  public static native @Cast("mln_status") @NoException int mln_render_target_extent_physical_size(
    @Const mln_render_target_extent extent,
    @Cast("uint32_t*") IntBuffer out_width,
    @Cast("uint32_t*") IntBuffer out_height
  );
  public static native @Cast("mln_status") @NoException int mln_render_target_extent_physical_size(
    @Const mln_render_target_extent extent,
    @Cast("uint32_t*") int[] out_width,
    @Cast("uint32_t*") int[] out_height
  );

  /**
   * Returned by value: JavaCPP allocates a new native struct for the result, and its memory is
   * owned by the returned Java object.
   */
  public static native @ByVal @NoException mln_rendered_feature_query_options mln_rendered_feature_query_options_default();

  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_box(@ByVal mln_screen_box box);
  /**
   * The pointer must address at least point_count consecutive mln_screen_point structs, for
   * example an array made with new mln_screen_point(n).
   */
  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_line_string(
    @Const mln_screen_point points,
    @Cast("size_t") long point_count
  );
  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_point(@ByVal mln_screen_point point);

  public static native @Cast("mln_status") @NoException int mln_resource_request_cancelled(
    @Cast("mln_resource_request_handle") long request,
    @Cast("bool*")BoolPointer out_cancelled
  );
  public static native @Cast("mln_status") @NoException int mln_resource_request_cancelled(
    @Cast("mln_resource_request_handle") long request,
    @Cast("bool*")boolean[] out_cancelled
  );

  public static native @Cast("mln_status") @NoException int mln_resource_request_complete(
    @Cast("mln_resource_request_handle") long request,
    @Const mln_resource_response response
  );

  /**
   * Returns void and has no status, so there is no way to detect a failure here. Call it only once
   * per handle.
   */
  public static native @NoException void mln_resource_request_release(@Cast("mln_resource_request_handle") long request);

  /**
   * The callback object has to stay strongly reachable for as long as the native side can call it.
   * If it is collected, the native code is left with a function pointer whose thunk has been
   * released.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_set_cancel_callback(
    @Cast("mln_resource_request_handle") long request,
    mln_resource_request_cancel_callback callback,
    Pointer user_data,
    @Cast("bool*")BoolPointer out_already_cancelled
  );
  /**
   * The boolean[] form must have length of at least 1. The native side writes the
   * already-cancelled flag into index 0.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_set_cancel_callback(
    @Cast("mln_resource_request_handle") long request,
    mln_resource_request_cancel_callback callback,
    Pointer user_data,
    @Cast("bool*")boolean[] out_already_cancelled
  );

  public static native @Cast("mln_status") @NoException int mln_resource_request_wait_until_retired(@Cast("mln_resource_request_handle") long request);

  /**
   * The String overload is converted by JavaCPP into a temporary C string. url_size must count its
   * encoded bytes, not its Java chars; for example "é" is 2 bytes in UTF-8 but only 1 char.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_transform_response_set_url(
    mln_resource_transform_response response,
    String url,
    @Cast("size_t") long url_size
  );
  /**
   * The BytePointer must hold at least url_size readable bytes. No terminating NUL byte is implied
   * by the length argument.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_transform_response_set_url(
    mln_resource_transform_response response,
    @Cast("const char*") BytePointer url,
    @Cast("size_t") long url_size
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_clear_http_header_transform(@Cast("mln_runtime") long runtime);

  public static native @Cast("mln_status") @NoException int mln_runtime_clear_resource_provider(@Cast("mln_runtime") long runtime);

  public static native @Cast("mln_status") @NoException int mln_runtime_clear_resource_transform(@Cast("mln_runtime") long runtime);

  /**
   * The runtime handle is written to element 0 of the output. Which overload is used does not
   * change the native call.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_create(
    @Const mln_runtime_options options,
    @Cast("mln_runtime*") LongPointer out_runtime
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_create(
    @Const mln_runtime_options options,
    @Cast("mln_runtime*") LongBuffer out_runtime
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_create(
    @Const mln_runtime_options options,
    @Cast("mln_runtime*") long[] out_runtime
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_destroy(@Cast("mln_runtime") long runtime);

  /**
   * The drain fills a caller-owned batch struct, so the batch object must outlive the call. A
   * batch obtained from mln_runtime_event_batch_default() is the natural starting value for it.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_drain_events(
    @Cast("mln_runtime") long runtime,
    @Cast("size_t") long max_events,
    mln_runtime_event_batch out_events
  );

  public static native @ByVal @NoException mln_runtime_event_batch mln_runtime_event_batch_default();

  /**
   * The mask is a uint64_t carried in a signed long. If bit 63 is set, the value reads as
   * negative, so test bits with masks rather than by comparing sizes.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_get_event_mask(
    @Cast("mln_runtime") long runtime,
    @Cast("uint64_t*") LongPointer out_mask
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_get_event_mask(
    @Cast("mln_runtime") long runtime,
    @Cast("uint64_t*") LongBuffer out_mask
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_get_event_mask(
    @Cast("mln_runtime") long runtime,
    @Cast("uint64_t*") long[] out_mask
  );

  /**
   * Operation ids come from the *_start functions. This call takes an id by value and has no
   * output parameter.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_operation_discard(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id
  );

  /**
   * metadata_size gives the byte count to read from metadata. For the byte[] overload, JavaCPP
   * copies the array in before the call, so the size must not exceed the array length.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_start(
    @Cast("mln_runtime") long runtime,
    @Const mln_offline_region_definition definition,
    @Cast("const uint8_t*") BytePointer metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_start(
    @Cast("mln_runtime") long runtime,
    @Const mln_offline_region_definition definition,
    @Cast("const uint8_t*") ByteBuffer metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_start(
    @Cast("mln_runtime") long runtime,
    @Const mln_offline_region_definition definition,
    @Cast("const uint8_t*") byte[] metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  /**
   * A take_result call pairs with the operation id returned by the matching *_start call. The
   * snapshot handle is written to element 0 of the output.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongPointer out_snapshot
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongBuffer out_snapshot
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_create_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")long[] out_snapshot
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_delete_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_delete_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_delete_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_status_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_status_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_status_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  /**
   * The status is written into a caller-supplied struct instead of an output handle slot, so that
   * struct must already be allocated before the call.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_status_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    mln_offline_region_status out_status
  );

  /**
   * out_present reports whether a snapshot was written at all. Check it before reading
   * out_snapshot.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongPointer out_snapshot,
    @Cast("bool*")BoolPointer out_present
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongBuffer out_snapshot,
    @Cast("bool*")BoolPointer out_present
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")long[] out_snapshot,
    @Cast("bool*")BoolPointer out_present
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongPointer out_snapshot,
    @Cast("bool*")boolean[] out_present
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongBuffer out_snapshot,
    @Cast("bool*")boolean[] out_present
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")long[] out_snapshot,
    @Cast("bool*")boolean[] out_present
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_invalidate_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_invalidate_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_invalidate_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  /**
   * The state is passed as uint32_t. The int values it accepts are defined by the native side.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_download_state_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("uint32_t") int state,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_download_state_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("uint32_t") int state,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_download_state_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("uint32_t") int state,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  /**
   * The Java boolean is mapped to C bool by the cast. Like the other *_start calls, this only
   * queues work and returns an operation id.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_observed_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("bool") boolean observed,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_observed_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("bool") boolean observed,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_set_observed_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("bool") boolean observed,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  /**
   * The metadata bytes follow the same size rule as in region creation: metadata_size must not
   * exceed the readable bytes behind the pointer, buffer or array.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("const uint8_t*") BytePointer metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("const uint8_t*") ByteBuffer metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_region_id") long region_id,
    @Cast("const uint8_t*") byte[] metadata,
    @Cast("size_t") long metadata_size,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongPointer out_snapshot
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")LongBuffer out_snapshot
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_update_metadata_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    @Cast("mln_offline_region_snapshot*")long[] out_snapshot
  );

  /**
   * Starts an asynchronous listing. Its id goes into element 0 of the output, and the result is
   * collected later with that id.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_regions_list_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id*")LongPointer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_regions_list_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id*")LongBuffer out_operation_id
  );
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_regions_list_start(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id*")long[] out_operation_id
  );

}
