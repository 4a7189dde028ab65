package org.maplibre.nativeffi.internal.javacpp;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.NoException;

public class MaplibreNativeC extends MaplibreNativeCConfig {

   /**
    * Mirrors the native tile-options struct in native memory; writes through the setters go
    * straight to that memory, and each setter returns this so calls can be chained.
    */
   public static class mln_map_tile_options extends Pointer {
      static {
         // Loads the native library before any native member of this class runs; without it the
         // first allocate or field access fails to link.
         Loader.load();
      }

      /**
       * Allocates one struct in native memory owned by this Pointer; JavaCPP releases it when the
       * Pointer is deallocated.
       */
      public mln_map_tile_options() {
         super((Pointer)null);
         this.allocate();
      }

      /**
       * Allocates a contiguous array of size structs; reach the other elements with position or
       * getPointer.
       */
      public mln_map_tile_options(long size) {
         super((Pointer)null);
         this.allocateArray(size);
      }

      /**
       * Wraps existing memory without taking ownership or allocating; the caller must keep p's
       * memory alive for as long as this view is used.
       */
      public mln_map_tile_options(Pointer p) {
         super(p);
      }

      private native void allocate();

      private native void allocateArray(long size);

      /**
       * Returns a fresh view moved i elements along, leaving this object's own position unchanged.
       */
      @Override
      public mln_map_tile_options getPointer(long i) {
         return (mln_map_tile_options)(new mln_map_tile_options(this)).offsetAddress(i);
      }

      /**
       * The native field is uint32_t held in a Java int, so values above 2147483647 read back
       * negative; mask with 0xFFFFFFFFL to get the unsigned value.
       */
      @Cast({"uint32_t"})
      public native int size();

      /**
       * A size field usually records the byte size of the struct for version checks; prefer the
       * value filled in by the native default rather than setting it by hand.
       */
      public native mln_map_tile_options size(int value);

      @Cast({"uint32_t"})
      public native int fields();

      public native mln_map_tile_options fields(int value);

      public native double lod_scale();

      public native mln_map_tile_options lod_scale(double value);

      public native double lod_pitch_threshold();

      public native mln_map_tile_options lod_pitch_threshold(double value);

      public native double lod_zoom_shift();

      public native mln_map_tile_options lod_zoom_shift(double value);

      /**
       * Unsigned 32-bit like size; negative Java values are bit-identical to large unsigned ones.
       */
      @Cast({"uint32_t"})
      public native int lod_mode();

      public native mln_map_tile_options lod_mode(int value);

      @Cast({"uint32_t"})
      public native int prefetch_zoom_delta();

      public native mln_map_tile_options prefetch_zoom_delta(int value);

      public native double lod_min_radius();

      public native mln_map_tile_options lod_min_radius(double value);

      /**
       * Overridden only to narrow the return type, so chained calls keep the struct type.
       */
      @Override
      public mln_map_tile_options position(long position) {
         return (mln_map_tile_options)super.position(position);
      }
   }

   /**
    * Resource provider registration: a native callback plus an opaque user_data pointer that is
    * passed back to it.
    */
   public static class mln_resource_provider extends Pointer {
      static {
         Loader.load();
      }

      public mln_resource_provider() {
         super((Pointer)null);
         this.allocate();
      }

      public mln_resource_provider(long size) {
         super((Pointer)null);
         this.allocateArray(size);
      }

      public mln_resource_provider(Pointer p) {
         super(p);
      }

      private native void allocate();

      private native void allocateArray(long size);

      @Override
      public mln_resource_provider getPointer(long i) {
         return (mln_resource_provider)(new mln_resource_provider(this)).offsetAddress(i);
      }

      @Cast({"uint32_t"})
      public native int size();

      public native mln_resource_provider size(int value);

      public native mln_resource_provider_callback callback();

      public native mln_resource_provider callback(mln_resource_provider_callback value);

      /**
       * user_data is handed to native code as a raw address; whatever it points at must outlive
       * the registration.
       */
      public native Pointer user_data();

      public native mln_resource_provider user_data(Pointer value);

      @Override
      public mln_resource_provider position(long position) {
         return (mln_resource_provider)super.position(position);
      }
   }

   /**
    * Resource transform registration, laid out like mln_resource_provider: callback plus opaque
    * user_data.
    */
   public static class mln_resource_transform extends Pointer {
      static {
         Loader.load();
      }

      public mln_resource_transform() {
         super((Pointer)null);
         this.allocate();
      }

      public mln_resource_transform(long size) {
         super((Pointer)null);
         this.allocateArray(size);
      }

      public mln_resource_transform(Pointer p) {
         super(p);
      }

      private native void allocate();

      private native void allocateArray(long size);

      @Override
      public mln_resource_transform getPointer(long i) {
         return (mln_resource_transform)(new mln_resource_transform(this)).offsetAddress(i);
      }

      @Cast({"uint32_t"})
      public native int size();

      public native mln_resource_transform size(int value);

      public native mln_resource_transform_callback callback();

      public native mln_resource_transform callback(mln_resource_transform_callback value);

      public native Pointer user_data();

      public native mln_resource_transform user_data(Pointer value);

      @Override
      public mln_resource_transform position(long position) {
         return (mln_resource_transform)super.position(position);
      }
   }

   /**
    * Non-owning view of native bytes (data plus size); it is filled by the list getters and is
    * valid only while the list that filled it is alive.
    */
   public static class mln_buffer_view extends Pointer {
      static {
         Loader.load();
      }

      public mln_buffer_view() {
         super((Pointer)null);
         this.allocate();
      }

      public mln_buffer_view(long size) {
         super((Pointer)null);
         this.allocateArray(size);
      }

      public mln_buffer_view(Pointer p) {
         super(p);
      }

      private native void allocate();

      private native void allocateArray(long size);

      @Override
      public mln_buffer_view getPointer(long i) {
         return (mln_buffer_view)(new mln_buffer_view(this)).offsetAddress(i);
      }

      /**
       * The data is const on the native side; treat it as read-only and bound every read by
       * size(), because the bytes are not known to end with a NUL.
       */
      @Const
      public native Pointer data();

      public native mln_buffer_view data(Pointer value);

      /**
       * size_t is mapped to Java long; sizes above Long.MAX_VALUE would read back negative.
       */
      @Cast({"size_t"})
      public native long size();

      public native mln_buffer_view size(long value);

      @Override
      public mln_buffer_view position(long position) {
         return (mln_buffer_view)super.position(position);
      }
   }

   /**
    * Bitmask of compiled-in render backends; test the bits as unsigned 32-bit.
    */
   @Cast({"uint32_t"})
   @NoException
   public static native int mln_supported_render_backend_mask();

   /**
    * The *_default functions return structs by value, which JavaCPP copies into newly allocated
    * Java-owned memory; start from these rather than from allocate(), which leaves fields unset.
    */
   @ByVal
   @NoException
   public static native mln_vulkan_surface_descriptor mln_vulkan_surface_descriptor_default();

   @ByVal
   @NoException
   public static native mln_vulkan_owned_texture_descriptor mln_vulkan_owned_texture_descriptor_default();

   @ByVal
   @NoException
   public static native mln_vulkan_borrowed_texture_descriptor mln_vulkan_borrowed_texture_descriptor_default();

   /**
    * Attach overloads differ only in how the out-handle slot is passed (LongPointer, LongBuffer or
    * long[]); supply at least one element, and the session handle is written to element 0.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_surface_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_surface_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_surface_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_surface_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_surface_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_surface_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_surface_set_target(@Cast({"mln_render_session"}) long session, @Const mln_vulkan_surface_descriptor descriptor);

   /**
    * acquire_frame fills frame; pass the same filled frame back to release_frame before acquiring
    * another.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_acquire_frame(@Cast({"mln_render_session"}) long session, mln_vulkan_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_release_frame(@Cast({"mln_render_session"}) long session, @Const mln_vulkan_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_set_target(@Cast({"mln_render_session"}) long session, @Const mln_vulkan_borrowed_texture_descriptor descriptor);

   @ByVal
   @NoException
   public static native mln_texture_image_info mln_texture_image_info_default();

   /**
    * Pixel readback writes premultiplied RGBA8, 4 bytes per pixel, so capacity must be at least
    * width*height*4; for example 256x256 needs 262144 bytes. capacity is in bytes and must not
    * exceed the real buffer length.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) ByteBuffer pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   /**
    * With a byte[], JavaCPP copies the array to native memory and back around the call.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) byte[] pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) BytePointer pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   @ByVal
   @NoException
   public static native mln_source_feature_query_options mln_source_feature_query_options_default();

   /**
    * Unsigned 64-bit identifier of the calling thread, returned in a signed long.
    */
   @Cast({"uint64_t"})
   @NoException
   public static native long mln_thread_token();

   /**
    * The last-error message is stored per thread, so read it on the same thread right after the
    * failing call. The pointer is owned natively; copy the string before making further calls.
    */
   @Cast({"const char*"})
   @NoException
   public static native BytePointer mln_thread_last_error_message();

   @ByVal
   @NoException
   public static native mln_runtime_options mln_runtime_options_default();

   /**
    * The int64 arguments keep their native meaning; the unnamed arg1 and arg2 must be passed in
    * declaration order.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_pump(@Cast({"mln_runtime"}) long runtime, @Cast({"int64_t"}) long arg1, @Cast({"int64_t"}) long arg2);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_event_mask(@Cast({"mln_runtime"}) long runtime, @Cast({"uint64_t"}) long mask);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_http_header_transform(@Cast({"mln_runtime"}) long runtime, @Const mln_http_header_transform transform);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_resource_provider(@Cast({"mln_runtime"}) long runtime, @Const mln_resource_provider provider);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_resource_transform(@Cast({"mln_runtime"}) long runtime, @Const mln_resource_transform transform);

   /**
    * take_result moves ownership of the produced list to the caller, who must destroy it.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_list_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) LongBuffer outList);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_list_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) LongPointer outList);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_list_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) long[] outList);

   /**
    * These String overloads let JavaCPP encode path to a temporary C string that lives only for
    * this call.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, String path, @Cast({"mln_offline_operation_id*"}) LongBuffer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, String path, @Cast({"mln_offline_operation_id*"}) LongPointer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, String path, @Cast({"mln_offline_operation_id*"}) long[] outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, @Cast({"const char*"}) BytePointer path, @Cast({"mln_offline_operation_id*"}) LongBuffer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, @Cast({"const char*"}) BytePointer path, @Cast({"mln_offline_operation_id*"}) LongPointer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_start(@Cast({"mln_runtime"}) long runtime, @Cast({"const char*"}) BytePointer path, @Cast({"mln_offline_operation_id*"}) long[] outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) LongBuffer outList);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) LongPointer outList);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_offline_regions_merge_database_take_result(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_offline_operation_id"}) long operationId, @Cast({"mln_offline_region_list*"}) long[] outList);

   /**
    * Each *_start call returns an operation id through the out slot; use that id to collect the
    * result.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_run_ambient_cache_operation_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint32_t"}) int operation, @Cast({"mln_offline_operation_id*"}) LongBuffer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_run_ambient_cache_operation_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint32_t"}) int operation, @Cast({"mln_offline_operation_id*"}) LongPointer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_run_ambient_cache_operation_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint32_t"}) int operation, @Cast({"mln_offline_operation_id*"}) long[] outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_maximum_ambient_cache_size_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint64_t"}) long size, @Cast({"mln_offline_operation_id*"}) LongBuffer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_maximum_ambient_cache_size_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint64_t"}) long size, @Cast({"mln_offline_operation_id*"}) LongPointer outOperationId);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_maximum_ambient_cache_size_start(@Cast({"mln_runtime"}) long runtime, @Cast({"uint64_t"}) long size, @Cast({"mln_offline_operation_id*"}) long[] outOperationId);

   /**
    * An acquired wake source must be released with mln_wake_source_destroy exactly once.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_wake_source_acquire(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_wake_source*"}) LongPointer outWakeSource);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_wake_source_acquire(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_wake_source*"}) LongBuffer outWakeSource);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_wake_source_acquire(@Cast({"mln_runtime"}) long runtime, @Cast({"mln_wake_source*"}) long[] outWakeSource);

   @NoException
   public static native void mln_wake_source_destroy(@Cast({"mln_wake_source"}) long wakeSource);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_wake_source_signal(@Cast({"mln_wake_source"}) long wakeSource);

   @ByVal
   @NoException
   public static native mln_style_tile_source_options mln_style_tile_source_options_default();

   @ByVal
   @NoException
   public static native mln_style_image_options mln_style_image_options_default();

   @ByVal
   @NoException
   public static native mln_style_transition_options mln_style_transition_options_default();

   @ByVal
   @NoException
   public static native mln_style_image_info mln_style_image_info_default();

   @ByVal
   @NoException
   public static native mln_style_layer_info mln_style_layer_info_default();

   /**
    * The list handles follow a count, then get for indexes 0 to count-1, then destroy sequence.
    * Any view returned by get is invalid once destroy has run.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_string_list_count(@Cast({"mln_style_string_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_string_list_get(@Cast({"mln_style_string_list"}) long list, @Cast({"size_t"}) long index, mln_buffer_view outValue);

   /**
    * Destroy each list exactly once, after all reads from it are finished.
    */
   @NoException
   public static native void mln_style_string_list_destroy(@Cast({"mln_style_string_list"}) long list);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_layer_list_count(@Cast({"mln_style_layer_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_layer_list_get(@Cast({"mln_style_layer_list"}) long list, @Cast({"size_t"}) long index, mln_style_layer_info outInfo);

   @NoException
   public static native void mln_style_layer_list_destroy(@Cast({"mln_style_layer_list"}) long list);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_id_list_count(@Cast({"mln_style_id_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_id_list_get(@Cast({"mln_style_id_list"}) long list, @Cast({"size_t"}) long index, mln_buffer_view outValue);

   @NoException
   public static native void mln_style_id_list_destroy(@Cast({"mln_style_id_list"}) long list);

   @ByVal
   @NoException
   public static native mln_webgpu_surface_descriptor mln_webgpu_surface_descriptor_default();

   @ByVal
   @NoException
   public static native mln_webgpu_owned_texture_descriptor mln_webgpu_owned_texture_descriptor_default();

   @ByVal
   @NoException
   public static native mln_webgpu_borrowed_texture_descriptor mln_webgpu_borrowed_texture_descriptor_default();

   /**
    * WebGPU variants mirror the Vulkan set above with identical out-parameter and frame-lifecycle
    * rules.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_surface_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_surface_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_surface_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_surface_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_surface_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_surface_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_surface_set_target(@Cast({"mln_render_session"}) long session, @Const mln_webgpu_surface_descriptor descriptor);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_acquire_frame(@Cast({"mln_render_session"}) long session, mln_webgpu_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_release_frame(@Cast({"mln_render_session"}) long session, @Const mln_webgpu_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_borrowed_texture_set_target(@Cast({"mln_render_session"}) long session, @Const mln_webgpu_borrowed_texture_descriptor descriptor);
}
