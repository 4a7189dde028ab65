package org.maplibre.nativeffi.internal.javacpp;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.IntPointer;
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
         * Simple 2D geometry coordinate in projected meters.
         */
        public static class mln_projected_meters extends Pointer {
                static { Loader.load(); }
                /** Default native constructor. */
                public mln_projected_meters() { super((Pointer)null); allocate(); }
                /** Native array allocator. Access with {@link Pointer#position(long)}. */
                public mln_projected_meters(long size) { super((Pointer)null); allocateArray(size); }
                /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
                public mln_projected_meters(Pointer p) { super(p); }
                /**
                 * Overridden only to narrow the return type, so calls like position(1).easting()
                 * chain without a cast. The position counts whole structs, not bytes.
                 */
                @Override public mln_projected_meters position(long position) {
                        return (mln_projected_meters)super.position(position);
                }
                /**
                 * Returns a new wrapper moved by i elements of this struct's native size, so i = 2
                 * on an array allocated with size 3 reaches the last element. The receiver's
                 * address and position stay as they are. Going past the allocated count is not
                 * checked here.
                 */
                @Override public mln_projected_meters getPointer(long i) {
                        return new mln_projected_meters(this).offsetAddress(i);
                }

                /**
                 * Allocates one native struct owned by this Java object. The memory is released
                 * through JavaCPP's deallocator, so the object must stay reachable while native
                 * code uses it.
                 */
                private native void allocate();

                /**
                 * Allocates a contiguous native array of size structs, as the coordinates argument
                 * of mln_map_set_image_source_coordinates expects.
                 */
                private native void allocateArray(long size);

                /**
                 * Read and write access to a native double field. The value is used exactly as
                 * stored, with no range or NaN check on the Java side.
                 */
                public native double easting();

                /**
                 * The setter returns this, so setters chain. It writes straight into the native
                 * struct at the current position.
                 */
                public native mln_projected_meters easting(double easting);

                public native double northing();

                public native mln_projected_meters northing(double northing);
        }

        /**
         * Geographic coordinate.
         */
        public static class mln_lat_lng extends Pointer {
                static { Loader.load(); }
                /** Default native constructor. */
                public mln_lat_lng() { super((Pointer)null); allocate(); }
                /** Native array allocator. Access with {@link Pointer#position(long)}. */
                public mln_lat_lng(long size) { super((Pointer)null); allocateArray(size); }
                /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
                public mln_lat_lng(Pointer p) { super(p); }
                /**
                 * Overridden only to narrow the return type. The position selects the element
                 * within an array made by the size constructor.
                 */
                @Override public mln_lat_lng position(long position) {
                        return (mln_lat_lng)super.position(position);
                }
                /**
                 * Returns a separate wrapper moved by i elements. The receiver's own position is
                 * left unchanged.
                 */
                @Override public mln_lat_lng getPointer(long i) {
                        return new mln_lat_lng(this).offsetAddress(i);
                }

                private native void allocate();

                private native void allocateArray(long size);

                /**
                 * Reads the latitude field straight from native memory.
                 */
                public native double latitude();

                /**
                 * Writes straight to native memory. No range check on degrees is done here.
                 */
                public native mln_lat_lng latitude(double latitude);

                public native double longitude();

                public native mln_lat_lng longitude(double longitude);
        }

        /**
         * View of a native buffer given by a data pointer and a size.
         */
        public static class mln_buffer_view extends Pointer {
                static { Loader.load(); }
                /** Default native constructor. */
                public mln_buffer_view() { super((Pointer)null); allocate(); }
                /** Native array allocator. Access with {@link Pointer#position(long)}. */
                public mln_buffer_view(long size) { super((Pointer)null); allocateArray(size); }
                /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
                public mln_buffer_view(Pointer p) { super(p); }
                /**
                 * Narrows the return type. Moving the position shifts to the next view struct in
                 * an array, not through the bytes the view points at.
                 */
                @Override public mln_buffer_view position(long position) {
                        return (mln_buffer_view)super.position(position);
                }
                /**
                 * Builds a new view at element i, with the same offset rules as getPointer in
                 * mln_projected_meters. The data pointer and size of this view are not changed.
                 */
                @Override public mln_buffer_view getPointer(long i) {
                        return new mln_buffer_view(this).offsetAddress(i);
                }

                /**
                 * Allocates the view struct itself, not the bytes it describes.
                 */
                private native void allocate();

                private native void allocateArray(long size);

                /**
                 * The view only borrows the memory it points at and does not own it. Whatever
                 * backs data must stay alive, and not be collected or freed, for as long as any
                 * native call that receives this view is running.
                 */
                @Const public native Pointer data();

                /**
                 * Stores only the raw address. The size must be set separately to match the number
                 * of bytes that may be read, because native code relies on size instead of a
                 * terminator.
                 */
                public native mln_buffer_view data(Pointer data);

                /**
                 * size_t is mapped to a Java long. Values at or above 2^63 would show up as
                 * negative numbers.
                 */
                @Cast("size_t") public native long size();

                /**
                 * The size is a byte count for data. A view with size 0 is an empty string,
                 * whatever data holds.
                 */
                public native mln_buffer_view size(long size);
        }

        /**
         * Updates GeoJSON source data from a GeoJSON data handle.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_geojson_source_data(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Cast("mln_geojson_source_data") long data
        );

        /**
         * Controls synchronous tiling for a GeoJSON source.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_geojson_source_synchronous_tiling(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Cast("bool") boolean synchronous
        );

        /**
         * Updates GeoJSON source data from a URL.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_geojson_source_url(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @ByVal mln_buffer_view url
        );

        /**
         * Sets whether a gesture is in progress.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_gesture_in_progress(
                @Cast("mln_map") long map,
                @Cast("bool") boolean inProgress
        );

        /**
         * Sets one global style state property.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_global_state_property(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view name,
                @ByVal mln_buffer_view value
        );

        /**
         * Updates image source coordinates.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_image_source_coordinates(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Const mln_lat_lng coordinates,
                @Cast("size_t") long count
        );

        /**
         * Updates an image source from an image.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_image_source_image(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Const mln_premultiplied_rgba8_image image
        );

        /**
         * Updates image source URL.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_image_source_url(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @ByVal mln_buffer_view url
        );

        /**
         * Sets the style-layer filter.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_filter(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @Const mln_buffer_view filter
        );

        /**
         * Updates style-layer maximum zoom.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_max_zoom(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                double maxZoom
        );

        /**
         * Updates style-layer minimum zoom.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_min_zoom(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                double minZoom
        );

        /**
         * Sets one style-layer property.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_property(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @ByVal mln_buffer_view name,
                @ByVal mln_buffer_view value
        );

        /**
         * Updates the source identifier of a style layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_source_id(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @ByVal mln_buffer_view sourceId
        );

        /**
         * Updates the source-layer value for a style layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_source_layer(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @ByVal mln_buffer_view sourceLayer
        );

        /**
         * Updates style-layer visibility.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_layer_visibility(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @Cast("uint32_t") int visibility
        );

        /**
         * Sets the accuracy radius of a location indicator layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_location_indicator_accuracy_radius(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view indicator,
                double radius
        );

        /**
         * Sets the bearing of a location indicator layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_location_indicator_bearing(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view indicator,
                double bearing
        );

        /**
         * Sets an image name of a location indicator layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_location_indicator_image_name(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view indicator,
                @Cast("uint32_t") int imageType,
                @ByVal mln_buffer_view imageName
        );

        /**
         * Sets the location of a location indicator layer.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_location_indicator_location(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view indicator,
                @ByVal mln_lat_lng location,
                double altitude
        );

        /**
         * Updates map projection mode.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_projection_mode(
                @Cast("mln_map") long map,
                @Const mln_projection_mode mode
        );

        /**
         * Enables or disables the rendering statistics view.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_rendering_stats_view_enabled(
                @Cast("mln_map") long map,
                @Cast("bool") boolean enabled
        );

        /**
         * Sets a style image from an image and its options.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_image(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view name,
                @Const mln_premultiplied_rgba8_image image,
                @Const mln_style_image_options options
        );

        /**
         * Replaces the current style with inline JSON.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_json(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view json
        );

        /**
         * Sets the style light from JSON.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_light_json(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view json
        );

        /**
         * Sets one style light property.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_light_property(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view name,
                @ByVal mln_buffer_view value
        );

        /**
         * Marks a style source as volatile or not.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_source_volatile(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Cast("bool") boolean isVolatile
        );

        /**
         * Sets style transition options.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_transition_options(
                @Cast("mln_map") long map,
                @Const mln_style_transition_options options
        );

        /**
         * Requests a style URL load.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_url(@Cast("mln_map") long map, String urlUtf8);
        /**
         * Takes caller-encoded bytes cast to const char*. The buffer must hold UTF-8 and end with
         * a NUL byte, because there is no length argument. Use this overload when the charset must
         * be controlled, instead of relying on the String conversion.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_style_url(@Cast("mln_map") long map, @Cast("const char*") BytePointer urlUtf8);

        /**
         * Updates tile options.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_tile_options(
                @Cast("mln_map") long map,
                @Const mln_map_tile_options options
        );

        /**
         * Updates viewport options.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_set_viewport_options(
                @Cast("mln_map") long map,
                @Const mln_map_viewport_options options
        );

        /**
         * Reports whether a style image is registered under {@code name}.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_image_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view name,
                @Cast("bool*") BoolPointer outExists
        );
        /**
         * Array form of the out flag. The array needs at least one element, and element 0 receives
         * the result after the call returns. Read the flag only when the status indicates success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_image_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view name,
                @Cast("bool*") boolean[] outExists
        );

        /**
         * Reports whether a style layer exists.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_layer_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @Cast("bool*") BoolPointer outExists
        );
        /**
         * Same contract as the BoolPointer form. Element 0 of a non-empty array receives the
         * result.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_layer_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view layerId,
                @Cast("bool*") boolean[] outExists
        );

        /**
         * Reports whether a style source exists.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_source_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Cast("bool*") BoolPointer outExists
        );
        /**
         * Same contract as the BoolPointer form. Element 0 of a non-empty array receives the
         * result.
         */
        @Cast("mln_status") @NoException
        public static native int mln_map_style_source_exists(
                @Cast("mln_map") long map,
                @ByVal mln_buffer_view sourceId,
                @Cast("bool*") boolean[] outExists
        );

        /**
         * Returns default tile options.
         */
        @ByVal @NoException
        public static native mln_map_tile_options mln_map_tile_options_default();

        /**
         * Returns default viewport options.
         */
        @ByVal @NoException
        public static native mln_map_viewport_options mln_map_viewport_options_default();

        /**
         * Attaches a Metal borrowed texture render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Out-parameter overload. The created session handle is written to element 0 of the
         * LongPointer, and a 64-bit slot is expected. The handle is valid only after a successful
         * status.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Array form. The array must have at least one element. Element 0 holds the new session
         * handle after a successful call, and that handle later has to be released with
         * mln_render_session_destroy.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default Metal borrowed-texture descriptor.
         */
        @ByVal @NoException
        public static native mln_metal_borrowed_texture_descriptor mln_metal_borrowed_texture_descriptor_default();

        /**
         * Rebinds a Metal borrowed texture render session to a new target.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_borrowed_texture_set_target(
                @Cast("mln_render_session") long session,
                @Const mln_metal_borrowed_texture_descriptor descriptor
        );

        /**
         * Acquires the next owned Metal texture frame.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_acquire_frame(
                @Cast("mln_render_session") long session,
                mln_metal_owned_texture_frame out_frame
        );

        /**
         * Attaches a Metal owned texture render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Same out-handle contract as the borrowed-texture attach. The session is written to
         * element 0 on success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Same contract using a long[]. Element 0 receives the session and needs a later
         * mln_render_session_destroy.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default owned Metal texture descriptor.
         */
        @ByVal @NoException
        public static native mln_metal_owned_texture_descriptor mln_metal_owned_texture_descriptor_default();

        /**
         * Releases an acquired Metal texture frame.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_release_frame(
                @Cast("mln_render_session") long session,
                @Const mln_metal_owned_texture_frame frame
        );

        /**
         * Attaches a Metal surface render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Same out-handle contract as the other attach functions. Element 0 receives the session
         * on success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Same contract using a long[]. Element 0 receives the session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_surface_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default Metal surface descriptor.
         */
        @ByVal @NoException
        public static native mln_metal_surface_descriptor mln_metal_surface_descriptor_default();

        /**
         * Rebinds a Metal surface render session to a new target.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_surface_set_target(
                @Cast("mln_render_session") long session,
                @Const mln_metal_surface_descriptor descriptor
        );

        /**
         * Queries the current network status.
         */
        @Cast("mln_status") @NoException
        public static native int mln_network_status_get(@Cast("uint32_t*") IntBuffer outStatus);
        /**
         * uint32_t comes back as a Java int, so values at or above 2^31 read as negative. Use
         * Integer.toUnsignedLong when comparing them.
         */
        @Cast("mln_status") @NoException
        public static native int mln_network_status_get(@Cast("uint32_t*") IntPointer outStatus);
        /**
         * Array form. Element 0 of a non-empty array receives the status value.
         */
        @Cast("mln_status") @NoException
        public static native int mln_network_status_get(@Cast("uint32_t*") int[] outStatus);

        /**
         * Sets the network status.
         */
        @Cast("mln_status") @NoException
        public static native int mln_network_status_set(@Cast("uint32_t") int status);

        /**
         * Returns the number of offline regions in the list.
         */
        @Cast("mln_status") @NoException
        public static native int mln_offline_region_list_count(@Cast("mln_offline_region_list") long list, @Cast("size_t*") SizeTPointer outCount);

        /**
         * Destroys an offline-region list.
         */
        @NoException
        public static native void mln_offline_region_list_destroy(@Cast("mln_offline_region_list") long list);

        /**
         * Copies one offline-region record from the list.
         */
        @Cast("mln_status") @NoException
        public static native int mln_offline_region_list_get(
                @Cast("mln_offline_region_list") long list,
                @Cast("size_t") long index,
                mln_offline_region_info outInfo
        );

        /**
         * Destroys an offline-region snapshot.
         */
        @NoException
        public static native void mln_offline_region_snapshot_destroy(
                @Cast("mln_offline_region_snapshot") long snapshot
        );

        /**
         * Copies the offline-region record from a snapshot handle.
         */
        @Cast("mln_status") @NoException
        public static native int mln_offline_region_snapshot_get(
                @Cast("mln_offline_region_snapshot") long snapshot,
                mln_offline_region_info outInfo
        );

        /**
         * Attaches an OpenGL borrowed texture render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Out-handle overload. Element 0 receives the new session on success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Array form. Element 0 receives the new session, which is later released with
         * mln_render_session_destroy.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default OpenGL borrowed-texture descriptor.
         */
        @ByVal @NoException
        public static native mln_opengl_borrowed_texture_descriptor mln_opengl_borrowed_texture_descriptor_default();

        /**
         * Rebinds an OpenGL borrowed texture render session to a new target.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_borrowed_texture_set_target(
                @Cast("mln_render_session") long session,
                @Const mln_opengl_borrowed_texture_descriptor descriptor
        );

        /**
         * Acquires the next owned OpenGL texture frame.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_acquire_frame(
                @Cast("mln_render_session") long session,
                mln_opengl_owned_texture_frame out_frame
        );

        /**
         * Attaches an OpenGL owned texture render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Out-handle overload. Element 0 receives the new session on success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Array form. Element 0 receives the new session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default owned OpenGL texture descriptor.
         */
        @ByVal @NoException
        public static native mln_opengl_owned_texture_descriptor mln_opengl_owned_texture_descriptor_default();

        /**
         * Releases an acquired OpenGL texture frame.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_release_frame(
                @Cast("mln_render_session") long session,
                @Const mln_opengl_owned_texture_frame frame
        );

        /**
         * Returns the mask of supported OpenGL context providers.
         */
        @Cast("uint32_t") @NoException
        public static native int mln_opengl_supported_context_provider_mask();

        /**
         * Attaches an OpenGL surface render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongBuffer outSession
        );
        /**
         * Out-handle overload. Element 0 receives the new session on success.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * Array form. Element 0 receives the new session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_surface_descriptor descriptor,
                @Cast("mln_render_session*") long[] outSession
        );

        /**
         * Returns the default OpenGL surface descriptor.
         */
        @ByVal @NoException
        public static native mln_opengl_surface_descriptor mln_opengl_surface_descriptor_default();

        /**
         * Rebinds an OpenGL surface render session to a new target.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_surface_set_target(
                @Cast("mln_render_session") long session,
                @Const mln_opengl_surface_descriptor descriptor
        );

        /**
         * Returns the default premultiplied RGBA8 image descriptor.
         */
        @ByVal @NoException
        public static native mln_premultiplied_rgba8_image mln_premultiplied_rgba8_image_default();

        /**
         * Converts a latitude and longitude pair to projected meters.
         */
        @Cast("mln_status") @NoException
        public static native int mln_projected_meters_for_lat_lng(
                @ByVal mln_lat_lng coordinate,
                mln_projected_meters out_meters
        );

        /**
         * Returns the default projection mode.
         */
        @ByVal @NoException
        public static native mln_projection_mode mln_projection_mode_default();

        /**
         * Returns the default queried feature record.
         */
        @ByVal @NoException
        public static native mln_queried_feature mln_queried_feature_default();

        /**
         * Gets the number of features in a queried feature list.
         */
        @Cast("mln_status") @NoException
        public static native int mln_queried_feature_list_count(@Cast("mln_queried_feature_list") long list, @Cast("size_t*") SizeTPointer outCount);

        /**
         * Destroys a queried feature list.
         */
        @NoException
        public static native void mln_queried_feature_list_destroy(@Cast("mln_queried_feature_list") long list);

        /**
         * Copies one queried feature record from a list.
         */
        @Cast("mln_status") @NoException
        public static native int mln_queried_feature_list_get(@Cast("mln_queried_feature_list") long list,
                                                              @Cast("size_t") long index,
                                                              mln_queried_feature out_feature);

        /**
         * Clears a render session's renderer data.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_clear_data(@Cast("mln_render_session") long session);

        /**
         * Destroys a render session handle.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_destroy(@Cast("mln_render_session") long session);

        /**
         * Detaches a render session from its target.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_detach(@Cast("mln_render_session") long session);

        /**
         * Dumps backend debug logs.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_dump_debug_logs(@Cast("mln_render_session") long session);

        /**
         * Creates a map projection handle for a render session.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_projection_create(
                @Cast("mln_render_session") long session,
                @Cast("mln_map_projection*") LongBuffer outProjection
        );
        /**
         * Writes the new projection handle into element 0 of the pointer. Read it only after a
         * successful status.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_projection_create(
                @Cast("mln_render_session") long session,
                @Cast("mln_map_projection*") LongPointer outProjection
        );
        /**
         * Array form. Element 0 of a non-empty array receives the projection handle.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_projection_create(
                @Cast("mln_render_session") long session,
                @Cast("mln_map_projection*") long[] outProjection
        );

        /**
         * Queries feature extensions.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_feature_extensions(
                @Cast("mln_render_session") long session,
                @ByVal mln_buffer_view source_id,
                @ByVal mln_buffer_view source_layer_id,
                @ByVal mln_buffer_view feature_id,
                @ByVal mln_buffer_view extension,
                @Const mln_buffer_view extension_field,
                @Cast("mln_buffer*") LongBuffer out_result
        );
        /**
         * The result buffer handle is written to element 0. Each query argument is passed by value
         * as a view, so the bytes behind every view only need to stay valid for the duration of
         * this call.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_feature_extensions(
                @Cast("mln_render_session") long session,
                @ByVal mln_buffer_view source_id,
                @ByVal mln_buffer_view source_layer_id,
                @ByVal mln_buffer_view feature_id,
                @ByVal mln_buffer_view extension,
                @Const mln_buffer_view extension_field,
                @Cast("mln_buffer*") LongPointer out_result
        );
        /**
         * Array form. Element 0 receives the mln_buffer handle after a successful status.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_feature_extensions(
                @Cast("mln_render_session") long session,
                @ByVal mln_buffer_view source_id,
                @ByVal mln_buffer_view source_layer_id,
                @ByVal mln_buffer_view feature_id,
                @ByVal mln_buffer_view extension,
                @Const mln_buffer_view extension_field,
                @Cast("mln_buffer*") long[] out_result
        );

        /**
         * Queries rendered features within a query geometry.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_rendered_features(
                @Cast("mln_render_session") long session,
                @Const mln_rendered_query_geometry geometry,
                @Const mln_rendered_feature_query_options options,
                @Cast("mln_queried_feature_list*") LongBuffer out_features
        );
        /**
         * The list handle is written to element 0. Release it with
         * mln_queried_feature_list_destroy after reading the entries with count and get.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_rendered_features(
                @Cast("mln_render_session") long session,
                @Const mln_rendered_query_geometry geometry,
                @Const mln_rendered_feature_query_options options,
                @Cast("mln_queried_feature_list*") LongPointer out_features
        );
}
