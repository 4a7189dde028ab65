/*
 * Declares the JavaCPP binding to a C map-rendering API. It holds integer constants for option
 * bits, modes, status codes and event types; Pointer subclasses that mirror each C struct member
 * by member; FunctionPointer subclasses for callbacks; and static native methods that forward
 * straight to the C functions. Native objects such as runtimes, maps, render sessions, lists and
 * buffers travel as opaque long handles. Each is written through an out parameter (long[],
 * LongPointer or LongBuffer) and released by a matching *_destroy or *_release call. Many struct
 * types have a *_default() function that returns a filled instance by value, and many carry a
 * fields word that the matching *_OPTION_* bits combine into. The outer class and each nested
 * class run Loader.load() in a static block so the native library is in place before any native
 * member is touched.
 */
package org.maplibre.nativeffi.internal.javacpp;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import org.bytedeco.javacpp.BoolPointer;
import org.bytedeco.javacpp.BytePointer;
import org.bytedeco.javacpp.DoublePointer;
import org.bytedeco.javacpp.FunctionPointer;
import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.Loader;
import org.bytedeco.javacpp.LongPointer;
import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.SizeTPointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Const;
import org.bytedeco.javacpp.annotation.MemberGetter;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.NoException;

// Declares public static final constants that name the option, mode, result, event and flag
// values used by the native API.
public class MaplibreNativeC extends MaplibreNativeCConfig {

/**
 * Ambient cache operation codes for mln_runtime_run_ambient_cache_operation_start. They run 1 to 4
 * instead of taking one bit each, so they name a single operation and cannot be combined: ORing
 * RESET_DATABASE (1) with PACK_DATABASE (2) gives 3, which is INVALIDATE.
 */
public static final int MLN_AMBIENT_CACHE_OPERATION_CLEAR = 4;

public static final int MLN_AMBIENT_CACHE_OPERATION_INVALIDATE = 3;

public static final int MLN_AMBIENT_CACHE_OPERATION_PACK_DATABASE = 2;

public static final int MLN_AMBIENT_CACHE_OPERATION_RESET_DATABASE = 1;

/**
 * Animation option bits, one per optional member of mln_animation_options: duration 1, velocity 2,
 * min zoom 4, easing 8, transition id 16. They combine with OR into the struct's fields word, so a
 * request for a duration plus easing is 1 | 8 = 9.
 */
public static final int MLN_ANIMATION_OPTION_DURATION = 1 << 0;

/**
 * Constants in this class are listed alphabetically by name, not by value, so bit 3 appears here
 * ahead of bit 2 below. When adding a bit, check the shifts already in use rather than the
 * neighbouring lines.
 */
public static final int MLN_ANIMATION_OPTION_EASING = 1 << 3;

public static final int MLN_ANIMATION_OPTION_MIN_ZOOM = 1 << 2;

/**
 * Bit 4 pairs with the uint64 transition_id member. The same uint64 type reappears as
 * transition_id in mln_runtime_event_camera_transition_finished, so a caller can compare the two
 * values.
 */
public static final int MLN_ANIMATION_OPTION_TRANSITION_ID = 1 << 4;

public static final int MLN_ANIMATION_OPTION_VELOCITY = 1 << 1;

/**
 * Bound option bits for mln_bound_options: bounds 1, min zoom 2, max zoom 4, min pitch 8, max
 * pitch 16. Setting only a zoom range gives 2 | 4 = 6.
 */
public static final int MLN_BOUND_OPTION_BOUNDS = 1 << 0;

public static final int MLN_BOUND_OPTION_MAX_PITCH = 1 << 4;

public static final int MLN_BOUND_OPTION_MAX_ZOOM = 1 << 2;

public static final int MLN_BOUND_OPTION_MIN_PITCH = 1 << 3;

public static final int MLN_BOUND_OPTION_MIN_ZOOM = 1 << 1;

/**
 * UNBOUNDED (32) has no member of its own in mln_bound_options. It exists only as a flag in the
 * fields word, next to the bits that name members.
 */
public static final int MLN_BOUND_OPTION_UNBOUNDED = 1 << 5;

/**
 * Camera change modes are plain codes rather than bits; IMMEDIATE is the zero value and ANIMATED
 * is 1.
 */
public static final int MLN_CAMERA_CHANGE_MODE_ANIMATED = 1;

public static final int MLN_CAMERA_CHANGE_MODE_IMMEDIATE = 0;

/**
 * Fit option bits for mln_camera_fit_options: padding 1, bearing 2, pitch 4, one for each of its
 * padding, bearing and pitch members. All three together give 7.
 */
public static final int MLN_CAMERA_FIT_OPTION_BEARING = 1 << 1;

public static final int MLN_CAMERA_FIT_OPTION_PADDING = 1 << 0;

public static final int MLN_CAMERA_FIT_OPTION_PITCH = 1 << 2;

/**
 * Camera option bits for mln_camera_options span bits 0 to 8: center 1, zoom 2, bearing 4, pitch
 * 8, center altitude 16, padding 32, anchor 64, roll 128, field of view 256. FOV needs bit 8, past
 * one byte, which the uint32 fields word has room for. A center plus zoom change gives 1 | 2 = 3.
 */
public static final int MLN_CAMERA_OPTION_ANCHOR = 1 << 6;

public static final int MLN_CAMERA_OPTION_BEARING = 1 << 2;

/**
 * CENTER is a single bit, although mln_camera_options stores the center as two doubles, latitude
 * and longitude.
 */
public static final int MLN_CAMERA_OPTION_CENTER = 1 << 0;

public static final int MLN_CAMERA_OPTION_CENTER_ALTITUDE = 1 << 4;

public static final int MLN_CAMERA_OPTION_FOV = 1 << 8;

public static final int MLN_CAMERA_OPTION_PADDING = 1 << 5;

public static final int MLN_CAMERA_OPTION_PITCH = 1 << 3;

public static final int MLN_CAMERA_OPTION_ROLL = 1 << 7;

public static final int MLN_CAMERA_OPTION_ZOOM = 1 << 1;

/**
 * Constrain modes are sequential codes 0 to 3 for mln_map_viewport_options.constrain_mode and are
 * used one at a time. NONE is 0, so a member left at 0 holds NONE.
 */
public static final int MLN_CONSTRAIN_MODE_HEIGHT_ONLY = 1;

public static final int MLN_CONSTRAIN_MODE_NONE = 0;

public static final int MLN_CONSTRAIN_MODE_SCREEN = 3;

public static final int MLN_CONSTRAIN_MODE_WIDTH_AND_HEIGHT = 2;

/**
 * Custom geometry source option bits: min zoom 1, max zoom 2, tolerance 4, tile size 8, buffer 16,
 * clip 32, wrap 64, one per tunable member of mln_custom_geometry_source_options. The callback and
 * user_data members have no bit.
 */
public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_BUFFER = 1 << 4;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_CLIP = 1 << 5;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_TILE_SIZE = 1 << 3;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_TOLERANCE = 1 << 2;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_WRAP = 1 << 6;

/**
 * The custom MVT vector source has just two option bits, min zoom 1 and max zoom 2, matching the
 * two zoom members of mln_custom_mvt_vector_source_options.
 */
public static final int MLN_CUSTOM_MVT_VECTOR_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_CUSTOM_MVT_VECTOR_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

/**
 * Feature state selector bits: source layer id 1, feature id 2, state key 4.
 * mln_feature_state_selector.source_id has no bit, unlike the other three buffer views. Selecting
 * one feature within a source layer gives 1 | 2 = 3.
 */
public static final int MLN_FEATURE_STATE_SELECTOR_FEATURE_ID = 1 << 1;

public static final int MLN_FEATURE_STATE_SELECTOR_SOURCE_LAYER_ID = 1 << 0;

public static final int MLN_FEATURE_STATE_SELECTOR_STATE_KEY = 1 << 2;

/**
 * Free camera option bits: position 1 and orientation 2. They match the _position (mln_vec3) and
 * orientation (mln_quaternion) members of mln_free_camera_options.
 */
public static final int MLN_FREE_CAMERA_OPTION_ORIENTATION = 1 << 1;

public static final int MLN_FREE_CAMERA_OPTION_POSITION = 1 << 0;

/**
 * GeoJSON source option bits occupy bits 0 to 11 of mln_geojson_source_options.fields: min zoom 1,
 * max zoom 2, tolerance 4, cluster max zoom 8, cluster properties 16, tile size 32, buffer 64,
 * cluster radius 128, cluster min points 256, line metrics 512, cluster 1024, synchronous tiling
 * 2048. All twelve together give 4095.
 */
public static final int MLN_GEOJSON_SOURCE_OPTION_BUFFER = 1 << 6;

/**
 * Turning clustering on with a custom radius and max zoom sets CLUSTER | CLUSTER_RADIUS |
 * CLUSTER_MAX_ZOOM = 1024 + 128 + 8 = 1160.
 */
public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER = 1 << 10;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_MAX_ZOOM = 1 << 3;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_MIN_POINTS = 1 << 8;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_PROPERTIES = 1 << 4;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_RADIUS = 1 << 7;

public static final int MLN_GEOJSON_SOURCE_OPTION_LINE_METRICS = 1 << 9;

public static final int MLN_GEOJSON_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_GEOJSON_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

/**
 * Synchronous tiling has this option bit and also a separate setter,
 * mln_map_set_geojson_source_synchronous_tiling, which takes a plain boolean for a source already
 * on the map.
 */
public static final int MLN_GEOJSON_SOURCE_OPTION_SYNCHRONOUS_TILING = 1 << 11;

public static final int MLN_GEOJSON_SOURCE_OPTION_TILE_SIZE = 1 << 5;

public static final int MLN_GEOJSON_SOURCE_OPTION_TOLERANCE = 1 << 2;

/**
 * Handles in this binding are carried in a Java long, and 0 is the null handle. A handle variable
 * that reads 0 names no native object and should not be passed to a destroy call as if it did.
 */
public static final long MLN_HANDLE_NULL = 0L;

/**
 * Location indicator image kinds are codes 0 to 2 (top, bearing, shadow), passed as the uint32
 * imageType argument of mln_map_set_location_indicator_image_name.
 */
public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_BEARING = 1;

public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_SHADOW = 2;

public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_TOP = 0;

/**
 * Log event categories run from 0 (GENERAL) to 16 (TIMING) with no gaps. They are the values of
 * the uint32 event argument of mln_log_callback.call.
 */
public static final int MLN_LOG_EVENT_ANDROID = 13;

public static final int MLN_LOG_EVENT_CRASH = 14;

public static final int MLN_LOG_EVENT_DATABASE = 7;

public static final int MLN_LOG_EVENT_GENERAL = 0;

public static final int MLN_LOG_EVENT_GLYPH = 15;

public static final int MLN_LOG_EVENT_GRAPHICS_BACKEND = 11;

public static final int MLN_LOG_EVENT_HTTP_REQUEST = 8;

public static final int MLN_LOG_EVENT_IMAGE = 10;

public static final int MLN_LOG_EVENT_JNI = 12;

public static final int MLN_LOG_EVENT_PARSE_STYLE = 3;

public static final int MLN_LOG_EVENT_PARSE_TILE = 4;

public static final int MLN_LOG_EVENT_RENDER = 5;

public static final int MLN_LOG_EVENT_SETUP = 1;

public static final int MLN_LOG_EVENT_SHADER = 2;

public static final int MLN_LOG_EVENT_SPRITE = 9;

public static final int MLN_LOG_EVENT_STYLE = 6;

public static final int MLN_LOG_EVENT_TIMING = 16;

/**
 * Log severities are the codes INFO 1, WARNING 2 and ERROR 3. Each MLN_LOG_SEVERITY_MASK_* bit is
 * 1 shifted left by the severity code, so ERROR (3) maps to mask bit 1 << 3 = 8.
 */
public static final int MLN_LOG_SEVERITY_ERROR = 3;

public static final int MLN_LOG_SEVERITY_INFO = 1;

/**
 * ALL is 2 | 4 | 8 = 14. Bit 0 is never set, because no severity has code 0.
 */
public static final int MLN_LOG_SEVERITY_MASK_ALL = (1 << 1) | (1 << 2) | (1 << 3);

/**
 * DEFAULT is INFO | WARNING = 2 | 4 = 6, which leaves out the ERROR bit (8).
 * mln_log_set_async_severity_mask takes a uint32 word of this form.
 */
public static final int MLN_LOG_SEVERITY_MASK_DEFAULT = (1 << 1) | (1 << 2);

public static final int MLN_LOG_SEVERITY_MASK_ERROR = 1 << 3;

public static final int MLN_LOG_SEVERITY_MASK_INFO = 1 << 1;

public static final int MLN_LOG_SEVERITY_MASK_WARNING = 1 << 2;

public static final int MLN_LOG_SEVERITY_WARNING = 2;

/**
 * Map debug bits for mln_map_set_debug_options start at bit 1: tile borders 2, parse status 4,
 * timestamps 8, collision 16, overdraw 32, stencil clip 64, depth buffer 128. No debug constant
 * uses bit 0. Borders plus collision gives 2 | 16 = 18.
 */
public static final int MLN_MAP_DEBUG_COLLISION = 1 << 4;

public static final int MLN_MAP_DEBUG_DEPTH_BUFFER = 1 << 7;

public static final int MLN_MAP_DEBUG_OVERDRAW = 1 << 5;

public static final int MLN_MAP_DEBUG_PARSE_STATUS = 1 << 2;

public static final int MLN_MAP_DEBUG_STENCIL_CLIP = 1 << 6;

public static final int MLN_MAP_DEBUG_TILE_BORDERS = 1 << 1;

public static final int MLN_MAP_DEBUG_TIMESTAMPS = 1 << 3;

/**
 * Map modes CONTINUOUS 0, STATIC 1 and TILE 2 are exclusive codes for mln_map_options.map_mode and
 * cannot be ORed.
 */
public static final int MLN_MAP_MODE_CONTINUOUS = 0;

public static final int MLN_MAP_MODE_STATIC = 1;

public static final int MLN_MAP_MODE_TILE = 2;

/**
 * Tile option bits for mln_map_tile_options: prefetch zoom delta 1, LOD min radius 2, LOD scale 4,
 * LOD pitch threshold 8, LOD zoom shift 16, LOD mode 32. Changing only the prefetch delta and the
 * LOD mode gives 1 | 32 = 33.
 */
public static final int MLN_MAP_TILE_OPTION_LOD_MIN_RADIUS = 1 << 1;

public static final int MLN_MAP_TILE_OPTION_LOD_MODE = 1 << 5;

public static final int MLN_MAP_TILE_OPTION_LOD_PITCH_THRESHOLD = 1 << 3;

public static final int MLN_MAP_TILE_OPTION_LOD_SCALE = 1 << 2;

public static final int MLN_MAP_TILE_OPTION_LOD_ZOOM_SHIFT = 1 << 4;

public static final int MLN_MAP_TILE_OPTION_PREFETCH_ZOOM_DELTA = 1 << 0;

/**
 * Viewport option bits for mln_map_viewport_options: north orientation 1, constrain mode 2,
 * viewport mode 4, frustum offset 8. Each bit pairs with the member of that name.
 */
public static final int MLN_MAP_VIEWPORT_OPTION_CONSTRAIN_MODE = 1 << 1;

public static final int MLN_MAP_VIEWPORT_OPTION_FRUSTUM_OFFSET = 1 << 3;

public static final int MLN_MAP_VIEWPORT_OPTION_NORTH_ORIENTATION = 1 << 0;

public static final int MLN_MAP_VIEWPORT_OPTION_VIEWPORT_MODE = 1 << 2;

/**
 * Network status codes for mln_network_status_set and mln_network_status_get: ONLINE 1, OFFLINE 2.
 * Neither is 0, so a status word still at 0 matches neither constant.
 */
public static final int MLN_NETWORK_STATUS_OFFLINE = 2;

public static final int MLN_NETWORK_STATUS_ONLINE = 1;

/**
 * North orientation codes for mln_map_viewport_options.north_orientation: UP 0, RIGHT 1, DOWN 2,
 * LEFT 3. These are exclusive codes, not bits.
 */
public static final int MLN_NORTH_ORIENTATION_DOWN = 2;

public static final int MLN_NORTH_ORIENTATION_LEFT = 3;

public static final int MLN_NORTH_ORIENTATION_RIGHT = 1;

public static final int MLN_NORTH_ORIENTATION_UP = 0;

/**
 * Offline operation kinds are codes 1 to 12 and appear as operation_kind in
 * mln_runtime_event_offline_operation_completed. The names line up with the *_start functions
 * further down; for example mln_runtime_offline_region_delete_start corresponds to REGION_DELETE
 * (11).
 */
public static final int MLN_OFFLINE_OPERATION_AMBIENT_CACHE = 1;

public static final int MLN_OFFLINE_OPERATION_REGIONS_LIST = 4;

public static final int MLN_OFFLINE_OPERATION_REGIONS_MERGE_DATABASE = 5;

public static final int MLN_OFFLINE_OPERATION_REGION_CREATE = 2;

public static final int MLN_OFFLINE_OPERATION_REGION_DELETE = 11;

public static final int MLN_OFFLINE_OPERATION_REGION_GET = 3;

public static final int MLN_OFFLINE_OPERATION_REGION_GET_STATUS = 7;

public static final int MLN_OFFLINE_OPERATION_REGION_INVALIDATE = 10;

public static final int MLN_OFFLINE_OPERATION_REGION_SET_DOWNLOAD_STATE = 9;

public static final int MLN_OFFLINE_OPERATION_REGION_SET_OBSERVED = 8;

public static final int MLN_OFFLINE_OPERATION_REGION_UPDATE_METADATA = 6;

/**
 * Result kinds 0 to 4 appear as result_kind in mln_runtime_event_offline_operation_completed.
 * Their shapes line up with the take_result functions: REGION with a snapshot handle,
 * OPTIONAL_REGION with mln_runtime_offline_region_get_take_result and its out_present flag,
 * REGION_LIST with a list handle, and REGION_STATUS with an mln_offline_region_status struct.
 */
public static final int MLN_OFFLINE_OPERATION_RESULT_NONE = 0;

public static final int MLN_OFFLINE_OPERATION_RESULT_OPTIONAL_REGION = 2;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION = 1;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION_LIST = 3;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION_STATUS = 4;

/**
 * SET_MAXIMUM_AMBIENT_CACHE_SIZE is the highest kind, 12, and corresponds to
 * mln_runtime_set_maximum_ambient_cache_size_start.
 */
public static final int MLN_OFFLINE_OPERATION_SET_MAXIMUM_AMBIENT_CACHE_SIZE = 12;

/**
 * Region definition types for mln_offline_region_definition.type. TILE_PYRAMID (1) pairs with its
 * data.tile_pyramid accessor and GEOMETRY (2) with data.geometry.
 */
public static final int MLN_OFFLINE_REGION_DEFINITION_GEOMETRY = 2;

public static final int MLN_OFFLINE_REGION_DEFINITION_TILE_PYRAMID = 1;

/**
 * Download states INACTIVE 0 and ACTIVE 1, used for the state argument of
 * mln_runtime_offline_region_set_download_state_start and for
 * mln_offline_region_status.download_state.
 */
public static final int MLN_OFFLINE_REGION_DOWNLOAD_ACTIVE = 1;

public static final int MLN_OFFLINE_REGION_DOWNLOAD_INACTIVE = 0;

/**
 * OpenGL client API codes for mln_egl_context_descriptor.client_api: UNSPECIFIED 0, GL 1, GLES 2.
 */
public static final int MLN_OPENGL_CLIENT_API_GL = 1;

public static final int MLN_OPENGL_CLIENT_API_GLES = 2;

public static final int MLN_OPENGL_CLIENT_API_UNSPECIFIED = 0;

/**
 * Context ownership codes for mln_opengl_context_descriptor.ownership; SHARED is the zero value
 * and DEDICATED is 1.
 */
public static final int MLN_OPENGL_CONTEXT_OWNERSHIP_DEDICATED = 1;

public static final int MLN_OPENGL_CONTEXT_OWNERSHIP_SHARED = 0;

/**
 * Context platform codes for mln_opengl_context_descriptor.platform: UNSPECIFIED 0, WGL 1, EGL 2,
 * WEBGL 3. Unlike the provider flags below, these are exclusive codes that name which data.*
 * accessor (egl, wgl or webgl) applies.
 */
public static final int MLN_OPENGL_CONTEXT_PLATFORM_EGL = 2;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_UNSPECIFIED = 0;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_WEBGL = 3;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_WGL = 1;

/**
 * Provider flags give one bit per platform (WGL 1, EGL 2, WEBGL 4), so they can be ORed;
 * mln_opengl_supported_context_provider_mask returns a uint32 word of this kind. A result of 3
 * means WGL and EGL, and one provider is tested with (mask & MLN_OPENGL_CONTEXT_PROVIDER_FLAG_EGL)
 * != 0. WEBGL is 4 here but 3 as a platform code.
 */
public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_EGL = 2;

public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_WEBGL = 4;

public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_WGL = 1;

/**
 * Projection mode bits for mln_projection_mode.fields: axonometric 1, x skew 2, y skew 4, one per
 * member. Changing both skews gives 2 | 4 = 6.
 */
public static final int MLN_PROJECTION_MODE_AXONOMETRIC = 1;

public static final int MLN_PROJECTION_MODE_X_SKEW = 2;

public static final int MLN_PROJECTION_MODE_Y_SKEW = 4;

/**
 * Queried feature bits for mln_queried_feature.fields: source id 1, source layer id 2, state 4.
 * The feature view itself has no bit of its own.
 */
public static final int MLN_QUERIED_FEATURE_SOURCE_ID = 1 << 0;

public static final int MLN_QUERIED_FEATURE_SOURCE_LAYER_ID = 1 << 1;

public static final int MLN_QUERIED_FEATURE_STATE = 1 << 2;

/**
 * The only rendered feature query option bit, LAYER_IDS (1), pairs with the layer_ids and
 * layer_id_count members of mln_rendered_feature_query_options. Its filter member has no bit.
 */
public static final int MLN_RENDERED_FEATURE_QUERY_OPTION_LAYER_IDS = 1 << 0;

/**
 * Rendered query geometry types for mln_rendered_query_geometry.type: POINT 1, BOX 2, LINE_STRING
 * 3. Each pairs with one of its data.point, data.box and data.line_string accessors, and the three
 * mln_rendered_query_geometry_* factory functions build one kind each.
 */
public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_BOX = 2;

public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_LINE_STRING = 3;

public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_POINT = 1;

/**
 * Render backend bits as returned by mln_supported_render_backend_mask: Metal 1, Vulkan 2, OpenGL
 * 4, WebGPU 8. A mask of 6 means Vulkan and OpenGL, and a backend is tested with (mask & flag) !=
 * 0.
 */
public static final int MLN_RENDER_BACKEND_FLAG_METAL = 1 << 0;

public static final int MLN_RENDER_BACKEND_FLAG_OPENGL = 1 << 2;

public static final int MLN_RENDER_BACKEND_FLAG_VULKAN = 1 << 1;

public static final int MLN_RENDER_BACKEND_FLAG_WEBGPU = 1 << 3;

/**
 * Render modes PARTIAL 0 and FULL 1 appear as the mode member of both
 * mln_runtime_event_render_frame and mln_runtime_event_render_map.
 */
public static final int MLN_RENDER_MODE_FULL = 1;

public static final int MLN_RENDER_MODE_PARTIAL = 0;

/**
 * Render results RENDERED 0, NO_UPDATE 1, SIZE_PENDING 2 and TARGET_NOT_READY 3 are written
 * through out_update of mln_render_session_render_update. They travel in their own out parameter,
 * separate from the mln_status that the same call returns.
 */
public static final int MLN_RENDER_RESULT_NO_UPDATE = 1;

public static final int MLN_RENDER_RESULT_RENDERED = 0;

public static final int MLN_RENDER_RESULT_SIZE_PENDING = 2;

public static final int MLN_RENDER_RESULT_TARGET_NOT_READY = 3;

/**
 * Resource error reasons are codes 0 to 5. They are used as mln_resource_response.error_reason and
 * as reason in mln_runtime_event_offline_region_response_error, and NONE is 0.
 */
public static final int MLN_RESOURCE_ERROR_REASON_CONNECTION = 3;

public static final int MLN_RESOURCE_ERROR_REASON_NONE = 0;

public static final int MLN_RESOURCE_ERROR_REASON_NOT_FOUND = 1;

public static final int MLN_RESOURCE_ERROR_REASON_OTHER = 5;

public static final int MLN_RESOURCE_ERROR_REASON_RATE_LIMIT = 4;

public static final int MLN_RESOURCE_ERROR_REASON_SERVER = 2;

/**
 * Resource kinds 0 to 7 classify a request. They appear as mln_resource_request.kind and as the
 * kind argument of mln_resource_transform_callback.call, and UNKNOWN is 0.
 */
public static final int MLN_RESOURCE_KIND_GLYPHS = 4;

public static final int MLN_RESOURCE_KIND_IMAGE = 7;

public static final int MLN_RESOURCE_KIND_SOURCE = 2;

public static final int MLN_RESOURCE_KIND_SPRITE_IMAGE = 5;

public static final int MLN_RESOURCE_KIND_SPRITE_JSON = 6;

public static final int MLN_RESOURCE_KIND_STYLE = 1;

public static final int MLN_RESOURCE_KIND_TILE = 3;

public static final int MLN_RESOURCE_KIND_UNKNOWN = 0;

/**
 * Loading method codes for mln_resource_request.loading_method: ALL 0, CACHE_ONLY 1, NETWORK_ONLY
 * 2.
 */
public static final int MLN_RESOURCE_LOADING_METHOD_ALL = 0;

public static final int MLN_RESOURCE_LOADING_METHOD_CACHE_ONLY = 1;

public static final int MLN_RESOURCE_LOADING_METHOD_NETWORK_ONLY = 2;

/**
 * Priority codes for mln_resource_request.priority; REGULAR is the zero value and LOW is 1.
 */
public static final int MLN_RESOURCE_PRIORITY_LOW = 1;

public static final int MLN_RESOURCE_PRIORITY_REGULAR = 0;

/**
 * Decision codes for the uint32 result of mln_resource_provider_callback.call: PASS_THROUGH 0,
 * HANDLE 1.
 */
public static final int MLN_RESOURCE_PROVIDER_DECISION_HANDLE = 1;

public static final int MLN_RESOURCE_PROVIDER_DECISION_PASS_THROUGH = 0;

/**
 * Response status codes for mln_resource_response.status: OK 0, ERROR 1, NO_CONTENT 2,
 * NOT_MODIFIED 3. The same struct carries error_reason and error_message next to the status.
 */
public static final int MLN_RESOURCE_RESPONSE_STATUS_ERROR = 1;

public static final int MLN_RESOURCE_RESPONSE_STATUS_NOT_MODIFIED = 3;

public static final int MLN_RESOURCE_RESPONSE_STATUS_NO_CONTENT = 2;

public static final int MLN_RESOURCE_RESPONSE_STATUS_OK = 0;

/**
 * Storage policy codes for mln_resource_request.storage_policy: PERMANENT 0, VOLATILE 1.
 */
public static final int MLN_RESOURCE_STORAGE_POLICY_PERMANENT = 0;

public static final int MLN_RESOURCE_STORAGE_POLICY_VOLATILE = 1;

/**
 * Usage codes for mln_resource_request.usage: ONLINE 0, OFFLINE 1.
 */
public static final int MLN_RESOURCE_USAGE_OFFLINE = 1;

public static final int MLN_RESOURCE_USAGE_ONLINE = 0;

/**
 * Runtime event types for mln_runtime_event.type. Each type t has a mask bit 1L << t among the
 * MLN_RUNTIME_EVENT_MASK_* constants; type 3, camera did change, has mask 8.
 */
public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_DID_CHANGE = 3;

public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_IS_CHANGING = 2;

/**
 * CAMERA_TRANSITION_FINISHED is 23. That puts it out of sequence with the map events, which end at
 * 18, and after the offline events 19 to 22, so the all-map-events mask has to add bit 23 on its
 * own.
 */
public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_TRANSITION_FINISHED = 23;

public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_WILL_CHANGE = 1;

public static final int MLN_RUNTIME_EVENT_MAP_IDLE = 8;

public static final int MLN_RUNTIME_EVENT_MAP_LOADING_FAILED = 7;

public static final int MLN_RUNTIME_EVENT_MAP_LOADING_FINISHED = 6;

public static final int MLN_RUNTIME_EVENT_MAP_LOADING_STARTED = 5;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_ERROR = 10;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_FRAME_FINISHED = 14;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_FRAME_STARTED = 13;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_MAP_FINISHED = 16;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_MAP_STARTED = 15;

public static final int MLN_RUNTIME_EVENT_MAP_RENDER_UPDATE_AVAILABLE = 9;

public static final int MLN_RUNTIME_EVENT_MAP_STILL_IMAGE_FAILED = 12;

public static final int MLN_RUNTIME_EVENT_MAP_STILL_IMAGE_FINISHED = 11;

public static final int MLN_RUNTIME_EVENT_MAP_STYLE_IMAGE_MISSING = 17;

public static final int MLN_RUNTIME_EVENT_MAP_STYLE_LOADED = 4;

/**
 * TILE_ACTION (18) is the highest map event in the contiguous 1 to 18 range. Its payload accessor
 * is tile_action() on mln_runtime_event_payload.
 */
public static final int MLN_RUNTIME_EVENT_MAP_TILE_ACTION = 18;

// Bits 1 through 23: every map and runtime event.
public static final long MLN_RUNTIME_EVENT_MASK_ALL = 16777214L;

// Bits 1 through 18 plus bit 23 (camera transition finished).
public static final long MLN_RUNTIME_EVENT_MASK_ALL_MAP_EVENTS = 8912894L;

// Bits 19 through 22: the offline region and operation events.
public static final long MLN_RUNTIME_EVENT_MASK_ALL_RUNTIME_EVENTS = 7864320L;

/**
 * Per-event masks are built from the event type with a long shift, so 1L << 3 = 8. A plain int
 * shift would go negative at 31 and wrap at 32. 1L keeps every bit up to 63 exact for the uint64
 * masks that mln_map_set_event_mask and mln_runtime_set_event_mask take.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_DID_CHANGE = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_DID_CHANGE;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_IS_CHANGING = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_IS_CHANGING;

/**
 * Transition finished is 1L << 23 = 8388608, the one bit that the all-map-events mask sets above
 * bit 18.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_TRANSITION_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_TRANSITION_FINISHED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_WILL_CHANGE = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_WILL_CHANGE;

/**
 * MAP_IDLE is type 8, so its mask is 256.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_IDLE = 1L << MLN_RUNTIME_EVENT_MAP_IDLE;

/**
 * A listener that only wants loading failures and render errors combines (1L << 7) | (1L << 10) =
 * 128 + 1024 = 1152.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_LOADING_FAILED = 1L << MLN_RUNTIME_EVENT_MAP_LOADING_FAILED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_LOADING_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_LOADING_FINISHED;

/**
 * The three loading events, types 5, 6 and 7, combine to 32 | 64 | 128 = 224.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_LOADING_STARTED = 1L << MLN_RUNTIME_EVENT_MAP_LOADING_STARTED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_ERROR = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_ERROR;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_FRAME_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_FRAME_FINISHED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_FRAME_STARTED = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_FRAME_STARTED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_MAP_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_MAP_FINISHED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_MAP_STARTED = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_MAP_STARTED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_RENDER_UPDATE_AVAILABLE = 1L << MLN_RUNTIME_EVENT_MAP_RENDER_UPDATE_AVAILABLE;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_STILL_IMAGE_FAILED = 1L << MLN_RUNTIME_EVENT_MAP_STILL_IMAGE_FAILED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_STILL_IMAGE_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_STILL_IMAGE_FINISHED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_STYLE_IMAGE_MISSING = 1L << MLN_RUNTIME_EVENT_MAP_STYLE_IMAGE_MISSING;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_STYLE_LOADED = 1L << MLN_RUNTIME_EVENT_MAP_STYLE_LOADED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_TILE_ACTION = 1L << MLN_RUNTIME_EVENT_MAP_TILE_ACTION;

/**
 * The empty mask, 0, selects no events.
 */
public static final long MLN_RUNTIME_EVENT_MASK_NONE = 0;

/**
 * The offline masks are written as literals rather than shifts, but each still equals 1L << its
 * event type: 4194304 is 1L << 22, the operation-completed type.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_OPERATION_COMPLETED = 4194304L;

/**
 * 1048576 is 1L << 20, the region response error type.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_RESPONSE_ERROR = 1048576L;

/**
 * 524288 is 1L << 19, the region status changed type.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_STATUS_CHANGED = 524288L;

/**
 * 2097152 is 1L << 21, the tile count limit exceeded type. Its int constant is declared further
 * down, beside the event source and payload codes.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED = 2097152L;

/**
 * Offline event types 19 to 22 sit between the map events (1 to 18) and camera transition finished
 * (23). Together they make up MLN_RUNTIME_EVENT_MASK_ALL_RUNTIME_EVENTS.
 */
public static final int MLN_RUNTIME_EVENT_OFFLINE_OPERATION_COMPLETED = 22;

public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_RESPONSE_ERROR = 20;

public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_STATUS_CHANGED = 19;

    /**
     * Java view of the C mln_projected_meters struct, which holds two doubles, easting and
     * northing. mln_projected_meters_for_lat_lng fills one through its out parameter, and
     * mln_lat_lng_for_projected_meters takes one by value.
     */
    public static class mln_projected_meters extends Pointer {
        static {
            // Loads the native library and this class's JNI glue before any constructor or
            // accessor below runs a native method; without it the first native call would fail to
            // link.
            Loader.load();
        }

        /**
         * Allocates one native struct owned by this object, which JavaCPP frees when the object is
         * deallocated or collected. super((Pointer) null) starts the object with no address so
         * that allocate() can set it.
         */
        public mln_projected_meters() {
            super((Pointer) null);
            allocate();
        }

        /**
         * Allocates a native array of size structs in one block. Move between its elements with
         * position(i) or getPointer(i).
         */
        public mln_projected_meters(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        /**
         * Wraps the address held by an existing pointer without allocating anything. The memory
         * stays owned by whoever allocated it.
         */
        public mln_projected_meters(Pointer p) {
            super(p);
        }

        /**
         * Native allocator behind the no-argument constructor. It is private so that only the
         * constructors can set the owned address.
         */
        private native void allocate();

        private native void allocateArray(long size);

        /**
         * Narrows the return type so chained calls keep this class. On a 3-element array,
         * position(2) makes the accessors read the third struct.
         */
        @Override
        public mln_projected_meters position(long position) {
            return (mln_projected_meters) super.position(position);
        }

        /**
         * Returns a new wrapper at element i instead of moving this one, so this object's position
         * stays where it was.
         */
        @Override
        public mln_projected_meters getPointer(long i) {
            return (mln_projected_meters) (new mln_projected_meters(this)).offsetAddress(i);
        }

        /**
         * Reads the easting member of the struct at the current position.
         */
        public native double easting();

        /**
         * Writes easting and returns this, so setters can be chained, as in new
         * mln_projected_meters().easting(1.0).northing(2.0).
         */
        public native mln_projected_meters easting(double setter);

        public native double northing();

        public native mln_projected_meters northing(double setter);
    }

    /**
     * Java view of the C mln_lat_lng struct, with latitude and longitude as doubles. Arrays of it
     * built with the size constructor are passed as const mln_lat_lng* with a separate count to
     * functions such as mln_map_camera_for_lat_lngs.
     */
    public static class mln_lat_lng extends Pointer {
        static {
            Loader.load();
        }

        public mln_lat_lng() {
            super((Pointer) null);
            allocate();
        }

        /**
         * For calls that take coordinates plus a count, allocate the array here and pass the same
         * length as the count. The native side receives only the start address, so the count must
         * not exceed size.
         */
        public mln_lat_lng(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        /**
         * Wraps an address without allocating. This is the form JavaCPP uses when a struct hands
         * out a nested mln_lat_lng by reference, such as the corners of mln_lat_lng_bounds, and
         * the wrapper then points into that struct.
         */
        public mln_lat_lng(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_lat_lng position(long position) {
            return (mln_lat_lng) super.position(position);
        }

        @Override
        public mln_lat_lng getPointer(long i) {
            // Returns element i of an array; getPointer(1).latitude() reads the second coordinate
            // without disturbing this wrapper's position.
            return (mln_lat_lng) (new mln_lat_lng(this)).offsetAddress(i);
        }

        /**
         * Latitude of the struct at the current position, in degrees as the C side stores it.
         */
        public native double latitude();

        public native mln_lat_lng latitude(double setter);

        public native double longitude();

        /**
         * Setter that returns this, so new mln_lat_lng().latitude(48.0).longitude(11.0) builds a
         * point ready to pass by value.
         */
        public native mln_lat_lng longitude(double setter);
    }

  /**
   * Callback type for mln_log_set_callback. Subclass it and override call to receive log records
   * in Java; the no-argument constructor creates a native function pointer that forwards into that
   * call method.
   */
  public static class mln_log_callback extends FunctionPointer {
    static {
      Loader.load();
    }

    /** Default native constructor. */
    public mln_log_callback() {
      // Creates the native thunk for this object. Keep a strong reference to it while it is
      // registered: JavaCPP releases the thunk when the object is collected, and native calls made
      // after that would go to freed code.
      allocate();
    }

    /** Pointer cast constructor. Invokes {@link Pointer#Pointer(Pointer)}. */
    public mln_log_callback(Pointer p) {
      // Wraps an existing native function pointer; calling call on such a wrapper invokes that C
      // function directly.
      super(p);
    }

    private native void allocate();

    /**
     * Receives an opaque user_data pointer, a severity from MLN_LOG_SEVERITY_* (1 to 3), an event
     * category from MLN_LOG_EVENT_* (0 to 16), a 64-bit code and a C string message. The uint32
     * result goes back to the native caller.
     */
    public native @Cast("uint32_t") int call(
        Pointer user_data,
        @Cast("uint32_t") int severity,
        @Cast("uint32_t") int event,
        @Cast("int64_t") long code,
        @Cast("const char*") BytePointer message);
  }

   /**
    * A pointer plus a byte count describing memory that the view does not own. Most map functions
    * take it by value, which copies the two members into the call but not the bytes they point at,
    * so those bytes must stay allocated at least until the call returns.
    */
   public static class mln_buffer_view extends Pointer {
      static {
         Loader.load();
      }

      public mln_buffer_view() {
         super((Pointer)null);
         this.allocate();
      }

      /**
       * Array form for lists of views, such as the tiles argument of the *_source_tiles functions,
       * which comes with a separate tile_count.
       */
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
       * Start address of the viewed bytes. It is declared const, so the binding treats the target
       * as read-only.
       */
      @Const
      public native Pointer data();

      /**
       * Stores only the address. Point it at a BytePointer or other native memory that outlives
       * every call receiving this view.
       */
      public native mln_buffer_view data(Pointer value);

      /**
       * Byte length as a size_t carried in a Java long; for an identifier of 5 ASCII characters it
       * is 5.
       */
      @Cast({"size_t"})
      public native long size();

      /**
       * Setter for the length. Nothing in the view checks the length against data, so keep it no
       * larger than the bytes reachable from that address.
       */
      public native mln_buffer_view size(long value);

      @Override
      public mln_buffer_view position(long position) {
         return (mln_buffer_view)super.position(position);
      }
   }

    /**
     * View of the response struct handed to mln_http_header_transform_callback.call. Headers are
     * set through mln_http_header_transform_response_set, which takes this struct as its first
     * argument.
     */
    public static class mln_http_header_transform_response extends Pointer {
        static {
            Loader.load();
        }

        public mln_http_header_transform_response() {
            super((Pointer) null);
            allocate();
        }

        public mln_http_header_transform_response(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_http_header_transform_response(Pointer p) {
            super(p);
        }

        private native void allocate();

        private native void allocateArray(long size);

        @Override
        public mln_http_header_transform_response position(long position) {
            return (mln_http_header_transform_response) super.position(position);
        }

        @Override
        public mln_http_header_transform_response getPointer(long i) {
            return (mln_http_header_transform_response) (new mln_http_header_transform_response(this))
                    .offsetAddress(i);
        }

        /**
         * Opaque pointer member; this binding exposes no structure for what it points to.
         */
        public native Pointer context();

        public native mln_http_header_transform_response context(Pointer setter);

        /**
         * uint32 member read into a Java int; values above 2^31 - 1 appear negative in Java, and
         * Integer.toUnsignedLong recovers them.
         */
        @Cast("uint32_t")
        public native int size();

        public native mln_http_header_transform_response size(int setter);
    }

    /** Success. */
    public static final int MLN_STATUS_OK = 0;
    /** Invalid argument. */
    public static final int MLN_STATUS_INVALID_ARGUMENT = -1;
    /** Invalid object state. */
    public static final int MLN_STATUS_INVALID_STATE = -2;
    /** Incorrect thread. */
    public static final int MLN_STATUS_WRONG_THREAD = -3;
    /** Unsupported. */
    public static final int MLN_STATUS_UNSUPPORTED = -4;
    /** Unknown native error. */
    public static final int MLN_STATUS_NATIVE_ERROR = -5;
    /**
     * Event type 21 belongs with the offline events 19 to 22 declared above; its mask is 1L << 21
     * = 2097152.
     */
    public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED = 21;
    /**
     * Event source kinds RUNTIME 0 and MAP 1, the values of mln_runtime_event.source_type. That
     * struct also has a separate uint64 source member.
     */
    public static final int MLN_RUNTIME_EVENT_SOURCE_RUNTIME = 0;
    public static final int MLN_RUNTIME_EVENT_SOURCE_MAP = 1;
    /**
     * Payload kinds for mln_runtime_event.payload_type. Each nonzero code names the payload
     * accessor to read; for example TILE_ACTION (4) pairs with payload().tile_action().
     */
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_NONE = 0;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_RENDER_FRAME = 1;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_RENDER_MAP = 2;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_TILE_ACTION = 4;
    /**
     * Codes 5 to 8 pair with the four offline payload accessors: offline_region_status,
     * offline_region_response_error, offline_region_tile_count_limit and
     * offline_operation_completed.
     */
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_STATUS = 5;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_RESPONSE_ERROR = 6;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_REGION_TILE_COUNT_LIMIT = 7;
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_OFFLINE_OPERATION_COMPLETED = 8;
    /**
     * CAMERA_TRANSITION_FINISHED (9) pairs with payload().camera_transition_finished(), whose
     * transition_id has the same uint64 type as mln_animation_options.transition_id.
     */
    public static final int MLN_RUNTIME_EVENT_PAYLOAD_CAMERA_TRANSITION_FINISHED = 9;
    /**
     * Viewport modes for mln_map_viewport_options.viewport_mode: DEFAULT 0, FLIPPED_Y 1.
     */
    public static final int MLN_VIEWPORT_MODE_DEFAULT = 0;
    public static final int MLN_VIEWPORT_MODE_FLIPPED_Y = 1;
    /**
     * Tile schemes XYZ 0 and TMS 1, for the scheme member of mln_style_tile_source_options and of
     * mln_style_source_info.
     */
    public static final int MLN_STYLE_TILE_SCHEME_XYZ = 0;
    public static final int MLN_STYLE_TILE_SCHEME_TMS = 1;
    /**
     * Raster DEM encoding codes 0 and 1, for the raster_encoding members of the tile source
     * options and source info structs.
     */
    public static final int MLN_STYLE_RASTER_DEM_ENCODING_MAPBOX = 0;
    public static final int MLN_STYLE_RASTER_DEM_ENCODING_TERRARIUM = 1;
    /**
     * Source info bits for mln_style_source_info.fields: URL 1, TILEJSON 2, BOUNDS 4, TILE_SIZE 8,
     * VECTOR_ENCODING 16, RASTER_ENCODING 32. They are written as decimals rather than shifts; a
     * source reporting a URL and bounds has 1 | 4 = 5.
     */
    public static final int MLN_STYLE_SOURCE_INFO_URL = 1;
    public static final int MLN_STYLE_SOURCE_INFO_TILEJSON = 2;
    public static final int MLN_STYLE_SOURCE_INFO_BOUNDS = 4;
    public static final int MLN_STYLE_SOURCE_INFO_TILE_SIZE = 8;
    public static final int MLN_STYLE_SOURCE_INFO_VECTOR_ENCODING = 16;
    public static final int MLN_STYLE_SOURCE_INFO_RASTER_ENCODING = 32;
    /**
     * Source type codes 0 to 9, written through out_source_type of mln_map_get_style_source_type
     * and held in mln_style_source_info.type. UNKNOWN is 0.
     */
    public static final int MLN_STYLE_SOURCE_TYPE_UNKNOWN = 0;
    public static final int MLN_STYLE_SOURCE_TYPE_VECTOR = 1;
    public static final int MLN_STYLE_SOURCE_TYPE_RASTER = 2;
    public static final int MLN_STYLE_SOURCE_TYPE_RASTER_DEM = 3;
    public static final int MLN_STYLE_SOURCE_TYPE_GEOJSON = 4;
    public static final int MLN_STYLE_SOURCE_TYPE_IMAGE = 5;
    public static final int MLN_STYLE_SOURCE_TYPE_VIDEO = 6;
    public static final int MLN_STYLE_SOURCE_TYPE_ANNOTATIONS = 7;
    public static final int MLN_STYLE_SOURCE_TYPE_CUSTOM_VECTOR = 8;
    public static final int MLN_STYLE_SOURCE_TYPE_CUSTOM_MVT_VECTOR = 9;
    /**
     * Vector tile encodings MVT 0 and MLT 1, for the vector_encoding members.
     */
    public static final int MLN_STYLE_VECTOR_TILE_ENCODING_MVT = 0;
    public static final int MLN_STYLE_VECTOR_TILE_ENCODING_MLT = 1;
    /**
     * Tile source option bits for mln_style_tile_source_options.fields: min zoom 1, max zoom 2,
     * attribution 4, scheme 8, bounds 16, tile size 32, vector encoding 64, raster encoding 128. A
     * vector source with a zoom range and MLT encoding sets 1 | 2 | 64 = 67.
     */
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_MIN_ZOOM = 1;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_MAX_ZOOM = 2;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_ATTRIBUTION = 4;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_SCHEME = 8;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_BOUNDS = 16;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_TILE_SIZE = 32;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_VECTOR_ENCODING = 64;
    public static final int MLN_STYLE_TILE_SOURCE_OPTION_RASTER_ENCODING = 128;
    /**
     * Layer visibility codes for mln_map_set_layer_visibility and mln_map_get_layer_visibility.
     * VISIBLE is 0 and NONE is 1, so a visibility word of 0 means visible.
     */
    public static final int MLN_STYLE_LAYER_VISIBILITY_VISIBLE = 0;
    public static final int MLN_STYLE_LAYER_VISIBILITY_NONE = 1;
    /**
     * Style image option bits for mln_style_image_options.fields: pixel ratio 1, SDF 2, stretch X
     * 4, stretch Y 8, content 16, text fit width 32, text fit height 64. An SDF icon with a
     * content box sets 2 | 16 = 18.
     */
    public static final int MLN_STYLE_IMAGE_OPTION_PIXEL_RATIO = 1;
    public static final int MLN_STYLE_IMAGE_OPTION_SDF = 2;
    public static final int MLN_STYLE_IMAGE_OPTION_STRETCH_X = 4;
    public static final int MLN_STYLE_IMAGE_OPTION_STRETCH_Y = 8;
    public static final int MLN_STYLE_IMAGE_OPTION_CONTENT = 16;
    public static final int MLN_STYLE_IMAGE_OPTION_TEXT_FIT_WIDTH = 32;
    public static final int MLN_STYLE_IMAGE_OPTION_TEXT_FIT_HEIGHT = 64;
    /**
     * Text fit codes for the text_fit_width and text_fit_height members: STRETCH_OR_SHRINK 0,
     * STRETCH_ONLY 1, PROPORTIONAL 2.
     */
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_STRETCH_OR_SHRINK = 0;
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_STRETCH_ONLY = 1;
    public static final int MLN_STYLE_IMAGE_TEXT_FIT_PROPORTIONAL = 2;
    /**
     * Style transition option bits for mln_style_transition_options.fields: duration 1, delay 2,
     * enable placement transitions 4.
     */
    public static final int MLN_STYLE_TRANSITION_OPTION_DURATION = 1;
    public static final int MLN_STYLE_TRANSITION_OPTION_DELAY = 2;
    public static final int MLN_STYLE_TRANSITION_OPTION_ENABLE_PLACEMENT_TRANSITIONS = 4;
    /**
     * The only source feature query option bit, SOURCE_LAYER_IDS (1), pairs with the
     * source_layer_ids and source_layer_id_count members of mln_source_feature_query_options.
     */
    public static final int MLN_SOURCE_FEATURE_QUERY_OPTION_SOURCE_LAYER_IDS = 1;
    /**
     * Tile LOD modes DEFAULT 0 and DISTANCE 1, for mln_map_tile_options.lod_mode.
     */
    public static final int MLN_TILE_LOD_MODE_DEFAULT = 0;
    public static final int MLN_TILE_LOD_MODE_DISTANCE = 1;
    /**
     * Tile operation codes 0 to 8 for mln_runtime_event_tile_action.operation. They name the
     * stages from request through network or cache load and parsing to error or cancellation, with
     * NULL as the last code, 8.
     */
    public static final int MLN_TILE_OPERATION_REQUESTED_FROM_CACHE = 0;
    public static final int MLN_TILE_OPERATION_REQUESTED_FROM_NETWORK = 1;
    public static final int MLN_TILE_OPERATION_LOAD_FROM_NETWORK = 2;
    public static final int MLN_TILE_OPERATION_LOAD_FROM_CACHE = 3;
    public static final int MLN_TILE_OPERATION_START_PARSE = 4;
    public static final int MLN_TILE_OPERATION_END_PARSE = 5;
    public static final int MLN_TILE_OPERATION_ERROR = 6;
    public static final int MLN_TILE_OPERATION_CANCELLED = 7;
    public static final int MLN_TILE_OPERATION_NULL = 8;
    /**
     * Declared final without an initializer so that the static block below can assign it after the
     * library is loaded; Java requires exactly one assignment there.
     */
    public static final int MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL;

    static {
        // Must run before the native getter on the next line, because that getter is itself a
        // native method and needs the loaded library.
        Loader.load();
        // Copies the native constant into a Java field once, so later reads do not go through JNI.
        MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL = MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL();
    }

    /**
     * MemberGetter makes this method read the C constant of the same name instead of calling a
     * function. Here the value is typed int.
     */
    @MemberGetter
    public static native int MLN_VULKAN_NON_DISPATCHABLE_HANDLE_NULL();

    /**
     * Android setup entry point. It takes the VM, the JNI environment and a context as opaque
     * pointers and returns an mln_status.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_android_init(Pointer vm, Pointer env, Pointer context);

    /**
     * Returns default animation options by value. JavaCPP copies the returned struct into new
     * memory owned by the Java object, so edits through its setters stay local until the struct is
     * passed to a call.
     */
    @ByVal
    @NoException
    public static native mln_animation_options mln_animation_options_default();

    /**
     * Default bound options by value, the usual starting point for mln_map_set_bounds. Set fields
     * to the MLN_BOUND_OPTION_* bits of the members you fill.
     */
    @ByVal
    @NoException
    public static native mln_bound_options mln_bound_options_default();

    /**
     * Releases an mln_buffer handle that was written through an mln_buffer* out parameter, for
     * example by mln_map_get_layer_filter. It returns void, so there is no status to check.
     */
    @NoException
    public static native void mln_buffer_destroy(@Cast("mln_buffer") long buffer);

    /**
     * Fills out_view with a data pointer and size for the handle's contents. The view holds only
     * an address, so read or copy its bytes before calling mln_buffer_destroy on the same handle.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_buffer_get(@Cast("mln_buffer") long buffer, mln_buffer_view out_view);

    /**
     * Returns the C API version, a uint32 carried in a Java int.
     */
    @Cast("uint32_t")
    @NoException
    public static native int mln_c_version();

    /**
     * Default fit options, for use with the mln_map_camera_for_* functions that compute a camera
     * from a geometry, bounds or point set.
     */
    @ByVal
    @NoException
    public static native mln_camera_fit_options mln_camera_fit_options_default();

    /**
     * Default camera options by value. Set fields to the MLN_CAMERA_OPTION_* bits of the members
     * you fill, e.g. 1 | 2 = 3 for center and zoom, before passing it to jump_to, ease_to or
     * fly_to.
     */
    @ByVal
    @NoException
    public static native mln_camera_options mln_camera_options_default();

    /**
     * Default custom geometry source options. The callbacks still have to be assigned before the
     * struct is passed to mln_map_add_custom_geometry_source.
     */
    @ByVal
    @NoException
    public static native mln_custom_geometry_source_options mln_custom_geometry_source_options_default();

    /**
     * Default custom MVT vector source options; as with the geometry variant, fetch_tile and the
     * other callbacks are set on the returned struct.
     */
    @ByVal
    @NoException
    public static native mln_custom_mvt_vector_source_options mln_custom_mvt_vector_source_options_default();

    /**
     * Default free camera options, for mln_map_set_free_camera_options.
     */
    @ByVal
    @NoException
    public static native mln_free_camera_options mln_free_camera_options_default();

    /**
     * Parses GeoJSON from the view into a new mln_geojson_source_data handle written to out_data.
     * This LongBuffer form writes at the buffer's position; release the handle with
     * mln_geojson_source_data_destroy.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") LongBuffer out_data);

    /**
     * LongPointer form; read the handle afterwards with out_data.get().
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") LongPointer out_data);

    /**
     * long[] form. JavaCPP copies the array to native memory and back around the call, so
     * out_data[0] holds the handle afterwards.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_geojson_source_data_create(@ByVal mln_buffer_view geojson,
            @Const mln_geojson_source_options options, @Cast("mln_geojson_source_data*") long[] out_data);

    /**
     * Releases GeoJSON data created by mln_geojson_source_data_create; the handle must not be used
     * after this.
     */
    @NoException
    public static native void mln_geojson_source_data_destroy(@Cast("mln_geojson_source_data") long data);

    @ByVal
    @NoException
    public static native mln_geojson_source_options mln_geojson_source_options_default();

    /**
     * String overload. JavaCPP converts each String to a temporary C string for the call, yet
     * name_size and value_size are still passed explicitly and should be encoded byte lengths, not
     * Java char counts.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_http_header_transform_response_set(mln_http_header_transform_response response,
            String name, @Cast("size_t") long name_size, String value, @Cast("size_t") long value_size);

    /**
     * BytePointer overload for callers that already hold encoded bytes; the header name Accept is
     * 6 bytes, so name_size would be 6.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_http_header_transform_response_set(mln_http_header_transform_response response,
            @Cast("const char*") BytePointer name, @Cast("size_t") long name_size,
            @Cast("const char*") BytePointer value, @Cast("size_t") long value_size);

    /**
     * Converts projected meters passed by value into latitude and longitude written to
     * out_lat_lng. It is the reverse direction of mln_projected_meters_for_lat_lng.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_lat_lng_for_projected_meters(@ByVal mln_projected_meters meters,
            mln_lat_lng out_lat_lng);

    /**
     * Unregisters the log callback set by mln_log_set_callback and returns an mln_status.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_log_clear_callback();

    /**
     * Takes an MLN_LOG_SEVERITY_MASK_* style word, for example MASK_DEFAULT (6) or MASK_ALL (14).
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_log_set_async_severity_mask(@Cast("uint32_t") int mask);

    /**
     * Registers a log callback together with an opaque user_data pointer; the callback object has
     * to stay reachable for as long as it is registered.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_log_set_callback(mln_log_callback callback, Pointer user_data);

    /**
     * Adds a color relief layer that reads from source_id. before_layer_id names the layer to
     * insert it before; all three ids are buffer views passed by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_color_relief_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * The options struct carries the fetch_tile, cancel_tile and release_user_data callbacks plus
     * user_data. The Java callback objects set in it must stay reachable for as long as the native
     * side may call them.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_custom_geometry_source(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_custom_geometry_source_options options);

    /**
     * MVT counterpart of the custom geometry source; its options carry callbacks of the MVT
     * callback types.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_custom_mvt_vector_source(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_custom_mvt_vector_source_options options);

    /**
     * Adds a GeoJSON source built from a data handle made by mln_geojson_source_data_create.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_geojson_source_data(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Cast("mln_geojson_source_data") long data);

    /**
     * URL variant. options is passed by pointer and carries a fields word of
     * MLN_GEOJSON_SOURCE_OPTION_* bits.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_geojson_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url, @Const mln_geojson_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_hillshade_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * coordinates points at coordinate_count mln_lat_lng values, so an array from new
     * mln_lat_lng(4) goes with a count of 4. The image is a premultiplied RGBA8 descriptor passed
     * by pointer.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_image_source_image(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count,
            @Const mln_premultiplied_rgba8_image image);

    /**
     * Same coordinate contract as the image variant, with a URL view in place of the image.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_image_source_url(@Cast("mln_map") long map, @ByVal mln_buffer_view source_id,
            @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count, @ByVal mln_buffer_view url);

    /**
     * Adds a location indicator layer; the accuracy radius, bearing, images and location are set
     * afterwards through the mln_map_set_location_indicator_* functions.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_location_indicator_layer(@Cast("mln_map") long map,
            @ByVal mln_buffer_view layer_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * tiles points to tile_count consecutive mln_buffer_view entries, so a two-element array from
     * new mln_buffer_view(2) goes with a tile_count of 2.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_dem_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    /**
     * URL form of the raster DEM source; options takes MLN_STYLE_TILE_SOURCE_OPTION_* bits in its
     * fields word.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_dem_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    /**
     * Raster tiles variant, with the same tiles-plus-count contract as the DEM form.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_raster_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    /**
     * Adds a layer from its JSON text; before_layer_id positions it in the layer order.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_style_layer_json(@Cast("mln_map") long map,
            @ByVal mln_buffer_view layer_json, @ByVal mln_buffer_view before_layer_id);

    /**
     * Adds a source from its JSON text under source_id.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_style_source_json(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view source_json);

    /**
     * Vector tiles variant; a vector_encoding of MLN_STYLE_VECTOR_TILE_ENCODING_MLT (1) goes with
     * the VECTOR_ENCODING bit (64) in fields.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_vector_source_tiles(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @Const mln_buffer_view tiles, @Cast("size_t") long tile_count,
            @Const mln_style_tile_source_options options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_add_vector_source_url(@Cast("mln_map") long map,
            @ByVal mln_buffer_view source_id, @ByVal mln_buffer_view url,
            @Const mln_style_tile_source_options options);

    /**
     * Writes the fitted camera to out_camera instead of returning it, keeping the int result free
     * for the status. The geometry is a view passed by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_geometry(@Cast("mln_map") long map, @ByVal mln_buffer_view geometry,
            @Const mln_camera_fit_options fit_options, mln_camera_options out_camera);

    /**
     * Same output contract for a bounds value copied into the call.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_lat_lng_bounds(@Cast("mln_map") long map,
            @ByVal mln_lat_lng_bounds bounds, @Const mln_camera_fit_options fit_options, mln_camera_options out_camera);

    /**
     * Takes lat_lng_count points from the lat_lngs array, with the same output contract.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_camera_for_lat_lngs(@Cast("mln_map") long map, @Const mln_lat_lng lat_lngs,
            @Cast("size_t") long lat_lng_count, @Const mln_camera_fit_options fit_options,
            mln_camera_options out_camera);

    /**
     * Cancels camera transitions running on the map.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_cancel_transitions(@Cast("mln_map") long map);

    /**
     * Copies the layer's source id into a caller buffer. The native side receives only a char*, so
     * capacity is what tells it how many bytes the buffer can hold.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * BytePointer overload; size the pointer with new BytePointer(n) and pass n as capacity.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * byte[] overload. JavaCPP copies the array in and out around the call, while out_size reports
     * a length through the SizeTPointer.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_id(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") byte[] buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * Same buffer contract as mln_map_copy_layer_source_id, for the layer's source-layer name.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_layer_source_layer(@Cast("mln_map") long map, @ByVal mln_buffer_view layer_id,
            @Cast("char*") byte[] buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * Copies the loaded style's JSON into a uint8_t buffer. A byte[] overload appears further down
     * with the map lifecycle functions.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_loaded_style_json(@Cast("mln_map") long map,
            @Cast("uint8_t*") ByteBuffer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_copy_loaded_style_json(@Cast("mln_map") long map,
            @Cast("uint8_t*") BytePointer buffer, @Cast("size_t") long capacity, @Cast("size_t*") SizeTPointer out_size);

    /**
     * Pair of floats, from and to. Arrays of it with a count are used by mln_style_image_options
     * and by mln_map_copy_style_image_stretches.
     */
    public static class mln_image_stretch extends Pointer {
        static { Loader.load(); }

        public mln_image_stretch(Pointer p) { super(p); }
        /**
         * Array constructor; pass its element count as the matching capacity argument of
         * mln_map_copy_style_image_stretches.
         */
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

        /**
         * Start of the range, a float, unlike the doubles used by most structs here.
         */
        public native float from();
        public native mln_image_stretch from(float setter);

        public native float to();
        public native mln_image_stretch to(float setter);
    }

// Map lifecycle

@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") long[] out_map);
/**
 * Creates a map on a runtime. This LongPointer overload and the LongBuffer one below match the
 * long[] form above, and all three write the new mln_map handle that mln_map_destroy releases.
 */
@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") LongPointer out_map);
@Cast("mln_status") @NoException public static native int mln_map_create(
    @Cast("mln_runtime") long runtime,
    @Const mln_map_options options,
    @Cast("mln_map*") LongBuffer out_map);

/**
 * Destroys a map handle. Unlike the buffer and list destroy functions, it returns an mln_status.
 */
@Cast("mln_status") @NoException public static native int mln_map_destroy(@Cast("mln_map") long map);

// Style URL and loaded style JSON

@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") byte[] style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * Copies the style URL. style_url_capacity is the BytePointer's byte size, and out_style_url
 * receives a length.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") BytePointer style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * ByteBuffer overload; capacity is the buffer's byte size.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_url(
    @Cast("mln_map") long map,
    @Cast("char*") ByteBuffer style_url,
    @Cast("size_t") long style_url_capacity,
    @Cast("size_t*") SizeTPointer out_style_url);
/**
 * byte[] overload of the loaded style JSON copy, completing the ByteBuffer and BytePointer forms
 * declared earlier.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_loaded_style_json(
    @Cast("mln_map") long map,
    @Cast("uint8_t*") byte[] style_json,
    @Cast("size_t") long style_json_capacity,
    @Cast("size_t*") SizeTPointer out_style_json);

// Camera

@Cast("mln_status") @NoException public static native int mln_map_get_camera(
    @Cast("mln_map") long map,
    mln_camera_options options);

/**
 * Animates the camera toward camera. animation's fields word selects duration, velocity, min zoom,
 * easing and transition id through the MLN_ANIMATION_OPTION_* bits.
 */
@Cast("mln_status") @NoException public static native int mln_map_ease_to(
    @Cast("mln_map") long map,
    @Const mln_camera_options camera,
    @Const mln_animation_options animation);

/**
 * Takes the same two structs as ease_to, for the fly animation.
 */
@Cast("mln_status") @NoException public static native int mln_map_fly_to(
    @Cast("mln_map") long map,
    @Const mln_camera_options camera,
    @Const mln_animation_options animation);

/**
 * Reads the free camera into options, an output parameter although its name has no out prefix.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_free_camera_options(
    @Cast("mln_map") long map,
    mln_free_camera_options options);

/**
 * Reads the map's bounds into options, again an output parameter.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_bounds(
    @Cast("mln_map") long map,
    mln_bound_options options);

/**
 * Reads the projection mode into mode.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_projection_mode(
    @Cast("mln_map") long map,
    mln_projection_mode mode);

// Style sources

@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
/**
 * The six overloads cover every pairing of byte[], BytePointer or ByteBuffer for the HTML buffer
 * with boolean[] or BoolPointer for out_found. out_found is reported separately from the status.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);
/**
 * BytePointer buffer with a boolean[] flag; out_found[0] holds the flag after the call.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);
/**
 * ByteBuffer forms; the capacity argument should equal the bytes available in the buffer.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_attribution(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer attribution_html,
    @Cast("size_t") long attribution_html_capacity,
    @Cast("size_t*") SizeTPointer out_attribution_html,
    @Cast("bool*") BoolPointer out_found);

/**
 * Same overload set and buffer contract for the source's URL; out_url receives a length.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") byte[] url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") BytePointer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_source_url(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    @Cast("char*") ByteBuffer url,
    @Cast("size_t") long url_capacity,
    @Cast("size_t*") SizeTPointer out_url,
    @Cast("bool*") BoolPointer out_found);

// Debug

@Cast("mln_status") @NoException public static native int mln_map_dump_debug_logs(@Cast("mln_map") long map);

/**
 * Reads the debug word, a set of MLN_MAP_DEBUG_* bits, into the first element of out_options.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") int[] out_options);
/**
 * IntPointer form; read the word with out_options.get().
 */
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntPointer out_options);
@Cast("mln_status") @NoException public static native int mln_map_get_debug_options(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntBuffer out_options);

// Rendering stats view

@Cast("mln_status") @NoException public static native int mln_map_get_rendering_stats_view_enabled(
    @Cast("mln_map") long map,
    @Cast("bool*") boolean[] out_enabled);
/**
 * BoolPointer form of the rendering stats view query; the setter is
 * mln_map_set_rendering_stats_view_enabled.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_rendering_stats_view_enabled(
    @Cast("mln_map") long map,
    @Cast("bool*") BoolPointer out_enabled);

// Style images premultiplied RGBA copy

@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") byte[] pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
/**
 * Copies a style image's premultiplied RGBA8 pixels. Size the buffer from byte_length as reported
 * by mln_map_get_style_image_info; a 16 by 16 image at 4 bytes a pixel is 1024 bytes.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") byte[] pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") BytePointer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") BytePointer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") ByteBuffer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_premultiplied_rgba8(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    @Cast("uint8_t*") ByteBuffer pixels,
    @Cast("size_t") long pixels_capacity,
    @Cast("size_t*") SizeTPointer out_pixels,
    @Cast("bool*") BoolPointer out_found);

/**
 * Copies stretch ranges into two caller arrays, each with its own capacity and count.
 * mln_style_image_info.stretch_x_count and stretch_y_count give the sizes to allocate.
 */
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_stretches(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_image_stretch out_stretch_x,
    @Cast("size_t") long out_stretch_x_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_x_count,
    mln_image_stretch out_stretch_y,
    @Cast("size_t") long out_stretch_y_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_y_count,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_copy_style_image_stretches(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_image_stretch out_stretch_x,
    @Cast("size_t") long out_stretch_x_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_x_count,
    mln_image_stretch out_stretch_y,
    @Cast("size_t") long out_stretch_y_capacity,
    @Cast("size_t*") SizeTPointer out_stretch_y_count,
    @Cast("bool*") BoolPointer out_found);

// Style layers (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_layer_json,
    @Cast("bool*") boolean[] out_found);
/**
 * Returns the layer's JSON as an mln_buffer handle in out_layer_json. Read it with mln_buffer_get
 * and free it with mln_buffer_destroy.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_layer_json,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_layer_json,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_layer_json,
    @Cast("bool*") BoolPointer out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_layer_json,
    @Cast("bool*") boolean[] out_found);
@Cast("mln_status") @NoException public static native int mln_map_get_style_layer_json(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_layer_json,
    @Cast("bool*") BoolPointer out_found);

/**
 * Returns the filter JSON as an mln_buffer handle, with the same release rule as other mln_buffer*
 * outputs.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") long[] out_filter_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongPointer out_filter_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_filter(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("mln_buffer*") LongBuffer out_filter_json);

/**
 * Writes an MLN_STYLE_LAYER_VISIBILITY_* code: 0 for visible, 1 for none.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") int[] out_visibility);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") IntPointer out_visibility);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_visibility(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @Cast("uint32_t*") IntBuffer out_visibility);

/**
 * Reads the layer's min zoom. The DoubleBuffer, DoublePointer and double[] overloads each receive
 * one double.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoubleBuffer out_min_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoublePointer out_min_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_min_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    double[] out_min_zoom);

/**
 * Max zoom counterpart of the call above.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoubleBuffer out_max_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    DoublePointer out_max_zoom);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_max_zoom(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    double[] out_max_zoom);

/**
 * Reads one property, named by property_name, as JSON in a buffer handle.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") long[] out_value_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") LongPointer out_value_json);
@Cast("mln_status") @NoException public static native int mln_map_get_layer_property(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view layer_id,
    @ByVal mln_buffer_view property_name,
    @Cast("mln_buffer*") LongBuffer out_value_json);

// Image sources (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_image_source_coordinates(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    mln_lat_lng out_coordinates,
    @Cast("size_t") long out_coordinates_capacity,
    @Cast("size_t*") SizeTPointer out_coordinates_count,
    @Cast("bool*") boolean[] out_found);
/**
 * out_coordinates_capacity is the element count of the mln_lat_lng array, and
 * out_coordinates_count receives a count. out_found tells apart a missing source from an empty
 * result.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_image_source_coordinates(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view source_id,
    mln_lat_lng out_coordinates,
    @Cast("size_t") long out_coordinates_capacity,
    @Cast("size_t*") SizeTPointer out_coordinates_count,
    @Cast("bool*") BoolPointer out_found);

// Feature state

@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") long[] out_state_json);
/**
 * Reads the feature state chosen by selector, returned as JSON in a buffer handle.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") LongPointer out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_feature_state(
    @Cast("mln_map") long map,
    @Const mln_feature_state_selector selector,
    @Cast("mln_buffer*") LongBuffer out_state_json);

/**
 * Reads the global state as JSON in a buffer handle.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") long[] out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") LongPointer out_state_json);
@Cast("mln_status") @NoException public static native int mln_map_get_global_state(
    @Cast("mln_map") long map,
    @Cast("mln_buffer*") LongBuffer out_state_json);

// Map size / scale (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") int[] out_width,
    @Cast("uint32_t*") int[] out_height,
    double[] out_scale_factor);
/**
 * Reads width, height and scale factor in one call; each overload uses the same kind of holder for
 * all three outputs.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntPointer out_width,
    @Cast("uint32_t*") IntPointer out_height,
    DoublePointer out_scale_factor);
@Cast("mln_status") @NoException public static native int mln_map_get_size(
    @Cast("mln_map") long map,
    @Cast("uint32_t*") IntBuffer out_width,
    @Cast("uint32_t*") IntBuffer out_height,
    DoubleBuffer out_scale_factor);

// Event mask query

@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") long[] out_mask);
/**
 * Reads the map's uint64 event mask into a long, whose bits can be compared with the
 * MLN_RUNTIME_EVENT_MASK_* constants.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") LongPointer out_mask);
@Cast("mln_status") @NoException public static native int mln_map_get_event_mask(
    @Cast("mln_map") long map,
    @Cast("uint64_t*") LongBuffer out_mask);

// Style images (read-only)

@Cast("mln_status") @NoException public static native int mln_map_get_style_image_info(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_style_image_info out_info,
    @Cast("bool*") boolean[] out_found);
/**
 * Fills out_info with size, stride, byte length and image flags; out_found is reported separately
 * from the status.
 */
@Cast("mln_status") @NoException public static native int mln_map_get_style_image_info(
    @Cast("mln_map") long map,
    @ByVal mln_buffer_view image_id,
    mln_style_image_info out_info,
    @Cast("bool*") BoolPointer out_found);

    /**
     * Four doubles, top, left, bottom and right. The type is used as padding in camera and fit
     * options and as the viewport frustum offset, and it is passed by value to the projection's
     * visible-area setters.
     */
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

        /**
         * Members come in the order top, left, bottom, right; the setters are named, so this order
         * only matters when reading the raw memory.
         */
        public native double top();
        public native mln_edge_insets top(double setter);

        public native double left();
        public native mln_edge_insets left(double setter);

        public native double bottom();
        public native mln_edge_insets bottom(double setter);

        public native double right();
        public native mln_edge_insets right(double setter);
    }

    /**
     * Screen coordinate pair x and y as doubles. It is passed by value for single-pixel
     * conversions and rotations, or as an array with a count for batch conversions.
     */
    public static class mln_screen_point extends Pointer {
        static { Loader.load(); }

        public mln_screen_point(Pointer p) { super(p); }
        /**
         * Array form for mln_map_lat_lngs_for_pixels and line-string queries; the output
         * mln_lat_lng array needs the same element count.
         */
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

    /**
     * Writes the layer's type into the caller's view; type is a plain mln_buffer_view output
     * parameter, not passed by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_layer_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_buffer_view type, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_layer_type(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_buffer_view type, @Cast("bool*") boolean[] out_found);

    /**
     * Reads one light property as JSON in a buffer handle; there are long[], LongBuffer and
     * LongPointer forms.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") long[] out_value);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") LongBuffer out_value);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_light_property(
            @Cast("mln_map") long map, @ByVal mln_buffer_view property_name, @Cast("mln_buffer*") LongPointer out_value);

    /**
     * Fills out_source with counts and sizes such as url_size and attribution_size, which can size
     * the buffers of the copy functions.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_info(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_style_source_info out_source, @Cast("bool*") BoolPointer out_found);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_source_info(
            @Cast("mln_map") long map, @ByVal mln_buffer_view id, mln_style_source_info out_source, @Cast("bool*") boolean[] out_found);

    /**
     * Writes a string list handle holding the tile URLs. Read it with mln_style_string_list_count
     * and mln_style_string_list_get, then free it with mln_style_string_list_destroy.
     */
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
     * Writes an MLN_STYLE_SOURCE_TYPE_* code (0 to 9) for the source.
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
     * Reads the style transition block; its fields word uses the MLN_STYLE_TRANSITION_OPTION_*
     * bits.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_style_transition_options(
            @Cast("mln_map") long map, mln_style_transition_options out_transition);

    /**
     * Reads tile options; the setter is mln_map_set_tile_options.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_tile_options(
            @Cast("mln_map") long map, mln_map_tile_options out_options);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_get_viewport_options(
            @Cast("mln_map") long map, mln_map_viewport_options out_options);

    /**
     * Invalidates a custom geometry source over a bounds value copied into the call.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_geometry_source_region(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_lat_lng_bounds bounds);

    /**
     * Invalidates one tile of a custom geometry source, named by z, x and y passed by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_geometry_source_tile(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_invalidate_custom_mvt_vector_source_tile(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id);

    /**
     * Reports through out_fully_loaded whether the map has fully loaded.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_fully_loaded(
            @Cast("mln_map") long map, @Cast("bool*") boolean[] out_fully_loaded);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_fully_loaded(
            @Cast("mln_map") long map, @Cast("bool*") BoolPointer out_fully_loaded);

    /**
     * Reads the gesture flag that mln_map_set_gesture_in_progress sets.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_gesture_in_progress(
            @Cast("mln_map") long map, @Cast("bool*") boolean[] out_gesture_in_progress);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_is_gesture_in_progress(
            @Cast("mln_map") long map, @Cast("bool*") BoolPointer out_gesture_in_progress);

    /**
     * Moves the camera without animation to the members of camera that its fields word selects.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_jump_to(
            @Cast("mln_map") long map, @Const mln_camera_options camera);

    /**
     * Computes the latitude and longitude bounds for a given camera.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_bounds_for_camera(
            @Cast("mln_map") long map, @Const mln_camera_options camera, mln_lat_lng_bounds out_bounds);

    /**
     * Unwrapped variant of the call above, with the same arguments.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_bounds_for_camera_unwrapped(
            @Cast("mln_map") long map, @Const mln_camera_options camera, mln_lat_lng_bounds out_bounds);

    /**
     * Converts a screen point to latitude and longitude.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_for_pixel(
            @Cast("mln_map") long map, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lng_for_pixel_unwrapped(
            @Cast("mln_map") long map, @ByVal mln_screen_point point, mln_lat_lng out_lat_lng);

    /**
     * Batch conversion: points holds point_count entries, and out_lat_lngs must hold the same
     * number.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lngs_for_pixels(
            @Cast("mln_map") long map, @Const mln_screen_point points, @Cast("size_t") long point_count, mln_lat_lng out_lat_lngs);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_lat_lngs_for_pixels_unwrapped(
            @Cast("mln_map") long map, @Const mln_screen_point points, @Cast("size_t") long point_count, mln_lat_lng out_lat_lngs);

    /**
     * Writes an id list handle of the style's layer ids; free it with mln_style_id_list_destroy.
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

    /**
     * Writes a layer list handle. Copy entries with mln_style_layer_list_get and free the list
     * with mln_style_layer_list_destroy.
     */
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

    /**
     * Writes an id list handle of source ids, with the same release rule as the layer id list.
     */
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
     * Meters per pixel at a latitude, written into one double.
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

    /**
     * Pans immediately by a pixel offset.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_by(
            @Cast("mln_map") long map, double delta_x, double delta_y);

    /**
     * Animated pan; animation is passed by pointer.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_by_animated(
            @Cast("mln_map") long map, double delta_x, double delta_y, @Const mln_animation_options animation);

    /**
     * Moves a layer to just before before_layer_id.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_move_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @ByVal mln_buffer_view before_layer_id);

    /**
     * Default map creation options by value, for mln_map_create.
     */
    @ByVal
    @NoException
    public static native mln_map_options mln_map_options_default();

    /**
     * Changes the pitch by the given amount.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_pitch_by(
            @Cast("mln_map") long map, double pitch);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_pitch_by_animated(
            @Cast("mln_map") long map, double pitch, @Const mln_animation_options animation);

    /**
     * Converts a latitude and longitude passed by value into a screen point.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_pixel_for_lat_lng(
            @Cast("mln_map") long map, @ByVal mln_lat_lng lat_lng, mln_screen_point out_point);

    /**
     * Batch form; out_points must hold lat_lng_count entries.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_pixels_for_lat_lngs(
            @Cast("mln_map") long map, @Const mln_lat_lng lat_lngs, @Cast("size_t") long lat_lng_count, mln_screen_point out_points);

    /**
     * Creates a projection handle bound to the map; release it with mln_map_projection_destroy.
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

    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_destroy(
            @Cast("mln_map_projection") long projection);

    /**
     * Reads the projection's camera.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_get_camera(
            @Cast("mln_map_projection") long projection, mln_camera_options out_camera);

    /**
     * Pixel to latitude and longitude using the projection's camera rather than the map's.
     */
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
     * Sets the projection so the coordinates fit inside the padded area; padding is copied into
     * the call by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_set_visible_coordinates(
            @Cast("mln_map_projection") long projection, @Const mln_lat_lng coordinates, @Cast("size_t") long coordinate_count, @ByVal mln_edge_insets padding);

    /**
     * Same fit for a GeoJSON geometry view.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_projection_set_visible_geometry(
            @Cast("mln_map_projection") long projection, @ByVal mln_buffer_view geometry, @ByVal mln_edge_insets padding);

    /**
     * Removes the feature state chosen by selector.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_feature_state(
            @Cast("mln_map") long map, @Const mln_feature_state_selector selector);

    /**
     * Removes the named image; out_removed reports whether anything was removed, separately from
     * the status.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_image(
            @Cast("mln_map") long map, @ByVal mln_buffer_view image_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_image(
            @Cast("mln_map") long map, @ByVal mln_buffer_view image_id, @Cast("bool*") BoolPointer out_removed);

    /**
     * Removes a layer, with the same out_removed pattern.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_layer(
            @Cast("mln_map") long map, @ByVal mln_buffer_view layer_id, @Cast("bool*") BoolPointer out_removed);

    /**
     * Removes a source, with the same out_removed pattern.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_source(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @Cast("bool*") boolean[] out_removed);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_remove_style_source(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @Cast("bool*") BoolPointer out_removed);

    /**
     * Requests a repaint of the map.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_request_repaint(
            @Cast("mln_map") long map);

    /**
     * Requests a still image; event types 11 (STILL_IMAGE_FINISHED) and 12 (STILL_IMAGE_FAILED)
     * carry the names for the outcome.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_request_still_image(
            @Cast("mln_map") long map);

    /**
     * Rotates using two screen points, both copied into the call by value.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_rotate_by(
            @Cast("mln_map") long map, @ByVal mln_screen_point from, @ByVal mln_screen_point to);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_rotate_by_animated(
            @Cast("mln_map") long map, @ByVal mln_screen_point from, @ByVal mln_screen_point to, @Const mln_animation_options animation);

    /**
     * Scales by a factor around anchor. anchor is passed by pointer, unlike the by-value points of
     * rotate_by.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_scale_by(
            @Cast("mln_map") long map, double scale, @Const mln_screen_point anchor);

    @Cast("mln_status")
    @NoException
    public static native int mln_map_scale_by_animated(
            @Cast("mln_map") long map, double scale, @Const mln_screen_point anchor, @Const mln_animation_options animation);

    /**
     * Sets bounds, with a fields word of MLN_BOUND_OPTION_* bits.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_bounds(
            @Cast("mln_map") long map, @Const mln_bound_options options);

    /**
     * Supplies GeoJSON for one tile of a custom geometry source; the tile id has the same
     * mln_canonical_tile_id type that its fetch_tile callback receives.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_geometry_source_tile_data(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view geojson);

    /**
     * Supplies MVT bytes for one tile of a custom MVT vector source.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_mvt_vector_source_tile_data(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view mvt);

    /**
     * Reports an error message for a tile instead of data.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_custom_mvt_vector_source_tile_error(
            @Cast("mln_map") long map, @ByVal mln_buffer_view source_id, @ByVal mln_canonical_tile_id tile_id, @ByVal mln_buffer_view message);

    /**
     * Replaces the debug word with ORed MLN_MAP_DEBUG_* bits, e.g. 2 | 16 = 18.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_debug_options(
            @Cast("mln_map") long map, @Cast("uint32_t") int debug_options);

    /**
     * Replaces the map's event mask. The long carries all 64 bits, so a mask with bit 63 set looks
     * negative in Java but reaches the uint64 parameter unchanged.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_event_mask(
            @Cast("mln_map") long map, @Cast("uint64_t") long event_mask);

    /**
     * Sets feature state from a JSON view for the feature chosen by selector.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_feature_state(
            @Cast("mln_map") long map, @Const mln_feature_state_selector selector, @ByVal mln_buffer_view state);

    /**
     * Applies free camera options, with position and orientation selected by the fields word.
     */
    @Cast("mln_status")
    @NoException
    public static native int mln_map_set_free_camera_options(
            @Cast("mln_map") long map, @Const mln_free_camera_options options);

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
         * BytePointer overload of mln_map_set_style_url. The C parameter has no length, so the
         * bytes must be zero-terminated; the String overload above converts for you.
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
         * boolean[] form; outExists[0] receives the answer.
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
         * boolean[] form of the layer existence check.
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
         * boolean[] form of the source existence check.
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
         * LongPointer form of the Metal borrowed-texture attach. Like the other attach forms, it
         * writes the new mln_render_session handle.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form; outSession[0] holds the session handle afterwards.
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
         * LongPointer form of the Metal owned-texture attach.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form of the Metal owned-texture attach.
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
         * LongPointer form of the Metal surface attach.
         */
        @Cast("mln_status") @NoException
        public static native int mln_metal_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_metal_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form of the Metal surface attach.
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
         * IntPointer form of mln_network_status_get; compare the value read with
         * MLN_NETWORK_STATUS_ONLINE (1) and OFFLINE (2).
         */
        @Cast("mln_status") @NoException
        public static native int mln_network_status_get(@Cast("uint32_t*") IntPointer outStatus);
        /**
         * int[] form; outStatus[0] receives the code.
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
         * LongPointer form of the OpenGL borrowed-texture attach.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_borrowed_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_borrowed_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form of the OpenGL borrowed-texture attach.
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
         * LongPointer form of the OpenGL owned-texture attach.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_owned_texture_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_owned_texture_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form of the OpenGL owned-texture attach.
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
         * LongPointer form of the OpenGL surface attach.
         */
        @Cast("mln_status") @NoException
        public static native int mln_opengl_surface_attach(
                @Cast("mln_map") long map,
                @Const mln_opengl_surface_descriptor descriptor,
                @Cast("mln_render_session*") LongPointer outSession
        );
        /**
         * long[] form of the OpenGL surface attach.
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
         * Projection handles from a render session have the same mln_map_projection type as those
         * from mln_map_projection_create and go to the same destroy call.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_projection_create(
                @Cast("mln_render_session") long session,
                @Cast("mln_map_projection*") LongPointer outProjection
        );
        /**
         * long[] form; outProjection[0] holds the handle.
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
         * LongPointer form. extension_field is passed by pointer, unlike the four views passed by
         * value before it.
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
         * long[] form; out_result[0] receives an mln_buffer handle.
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
         * LongPointer form; the long[] form is declared after mln_screen_box below.
         */
        @Cast("mln_status") @NoException
        public static native int mln_render_session_query_rendered_features(
                @Cast("mln_render_session") long session,
                @Const mln_rendered_query_geometry geometry,
                @Const mln_rendered_feature_query_options options,
                @Cast("mln_queried_feature_list*") LongPointer out_features
        );

  /**
   * Two screen points, min and max. Fill both and pass the box by value to
   * mln_rendered_query_geometry_box.
   */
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
    /**
     * Returns a reference into the box, so min().x(5) edits the box in place.
     */
    public native @ByRef mln_screen_point min();
    /**
     * Copies the given point into the box's min member.
     */
    public native mln_screen_box min(mln_screen_point min);
    /**
     * Reference to the max corner, edited in place like min.
     */
    public native @ByRef mln_screen_point max();
    public native mln_screen_box max(mln_screen_point max);
  }

  /**
   * Callback invoked with an opaque user_data pointer and returning nothing. Keep the Java object
   * reachable while it is registered through mln_resource_request_set_cancel_callback.
   */
  public static class mln_resource_request_cancel_callback extends FunctionPointer {
    static { Loader.load(); }
    public mln_resource_request_cancel_callback() { allocate(); }
    public mln_resource_request_cancel_callback(Pointer p) { super(p); }
    private native void allocate();
    public native void call(Pointer user_data);
  }

  /**
   * long[] form. It writes a queried feature list handle; iterate with
   * mln_queried_feature_list_count and mln_queried_feature_list_get, then free with
   * mln_queried_feature_list_destroy.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_query_rendered_features(
    @Cast("mln_render_session") long session,
    @Const mln_rendered_query_geometry geometry,
    @Const mln_rendered_feature_query_options options,
    @Cast("mln_queried_feature_list*")long[] out_features
  );

  /**
   * Queries the features of one source. options carries source_layer_ids with a count and a filter
   * view.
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

  /**
   * Asks the session to reduce memory use and returns an mln_status.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_reduce_memory_use(@Cast("mln_render_session") long session);

  /**
   * Six overloads pair IntPointer, IntBuffer or int[] for the MLN_RENDER_RESULT_* code with
   * BoolPointer or boolean[] for out_update_available.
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
   * Resizes the session target. width and height are uint32 values carried in Java ints, and
   * scale_factor is a double.
   */
  public static native @Cast("mln_status") @NoException int mln_render_session_resize(
    @Cast("mln_render_session") long session,
    @Cast("uint32_t") int width,
    @Cast("uint32_t") int height,
    double scale_factor
  );

  /**
   * Computes a physical width and height from an extent's width, height and scale_factor, written
   * to the two out parameters.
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
   * Default rendered feature query options by value.
   */
  public static native @ByVal @NoException mln_rendered_feature_query_options mln_rendered_feature_query_options_default();

  /**
   * Builds a box geometry by value. The box argument is copied in, so it can be reused after the
   * call.
   */
  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_box(@ByVal mln_screen_box box);
  /**
   * Line-string geometry from point_count points. Its data.line_string member holds a points
   * pointer and a count rather than an inline array, so keep the points array allocated while the
   * geometry is in use.
   */
  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_line_string(
    @Const mln_screen_point points,
    @Cast("size_t") long point_count
  );
  /**
   * Point geometry built from one screen point copied by value.
   */
  public static native @ByVal @NoException mln_rendered_query_geometry mln_rendered_query_geometry_point(@ByVal mln_screen_point point);

  /**
   * Reports whether the request was cancelled.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_cancelled(
    @Cast("mln_resource_request_handle") long request,
    @Cast("bool*")BoolPointer out_cancelled
  );
  public static native @Cast("mln_status") @NoException int mln_resource_request_cancelled(
    @Cast("mln_resource_request_handle") long request,
    @Cast("bool*")boolean[] out_cancelled
  );

  /**
   * Completes a request with a response struct that the caller fills, including bytes and
   * byte_count.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_complete(
    @Cast("mln_resource_request_handle") long request,
    @Const mln_resource_response response
  );

  /**
   * Releases a resource request handle; returns no status.
   */
  public static native @NoException void mln_resource_request_release(@Cast("mln_resource_request_handle") long request);

  /**
   * Registers a cancel callback with user_data; out_already_cancelled reports whether the request
   * was already cancelled at registration.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_set_cancel_callback(
    @Cast("mln_resource_request_handle") long request,
    mln_resource_request_cancel_callback callback,
    Pointer user_data,
    @Cast("bool*")BoolPointer out_already_cancelled
  );
  public static native @Cast("mln_status") @NoException int mln_resource_request_set_cancel_callback(
    @Cast("mln_resource_request_handle") long request,
    mln_resource_request_cancel_callback callback,
    Pointer user_data,
    @Cast("bool*")boolean[] out_already_cancelled
  );

  /**
   * Waits until the request handle is retired and returns an mln_status.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_request_wait_until_retired(@Cast("mln_resource_request_handle") long request);

  /**
   * Replaces the URL in a transform response. url_size is passed separately and should be the
   * encoded byte length.
   */
  public static native @Cast("mln_status") @NoException int mln_resource_transform_response_set_url(
    mln_resource_transform_response response,
    String url,
    @Cast("size_t") long url_size
  );
  public static native @Cast("mln_status") @NoException int mln_resource_transform_response_set_url(
    mln_resource_transform_response response,
    @Cast("const char*") BytePointer url,
    @Cast("size_t") long url_size
  );

  /**
   * Clears the HTTP header transform set by mln_runtime_set_http_header_transform.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_clear_http_header_transform(@Cast("mln_runtime") long runtime);

  /**
   * Clears the resource provider set by mln_runtime_set_resource_provider.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_clear_resource_provider(@Cast("mln_runtime") long runtime);

  /**
   * Clears the resource transform set by mln_runtime_set_resource_transform.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_clear_resource_transform(@Cast("mln_runtime") long runtime);

  /**
   * Creates a runtime from options and writes its handle. Maps are created on this handle, and it
   * is freed with mln_runtime_destroy.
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

  /**
   * Destroys a runtime handle.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_destroy(@Cast("mln_runtime") long runtime);

  /**
   * Drains queued events into out_events, with max_events as the cap. The batch's remaining_count
   * tells how many events are still queued.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_drain_events(
    @Cast("mln_runtime") long runtime,
    @Cast("size_t") long max_events,
    mln_runtime_event_batch out_events
  );

  /**
   * Default event batch by value, a ready-made out parameter for mln_runtime_drain_events.
   */
  public static native @ByVal @NoException mln_runtime_event_batch mln_runtime_event_batch_default();

  /**
   * Reads the runtime's uint64 event mask.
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
   * Discards an offline operation by its id.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_operation_discard(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id
  );

  /**
   * Starts creating an offline region from a definition and opaque metadata bytes, and writes an
   * operation id. mln_runtime_offline_region_create_take_result accepts that same id.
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
   * Takes the created region's snapshot handle for an operation id. Copy its info with
   * mln_offline_region_snapshot_get, then free it with mln_offline_region_snapshot_destroy.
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

  /**
   * Starts deleting a region by id and writes an operation id.
   */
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

  /**
   * Starts fetching one region by id.
   */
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

  /**
   * Starts a status query for a region by id.
   */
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
   * Takes the status for an operation id, filling out_status directly instead of returning a
   * handle.
   */
  public static native @Cast("mln_status") @NoException int mln_runtime_offline_region_get_status_take_result(
    @Cast("mln_runtime") long runtime,
    @Cast("mln_offline_operation_id") long operation_id,
    mln_offline_region_status out_status
  );

  /**
   * Pairs the snapshot handle with out_present, the only take_result here with a presence flag,
   * which fits the OPTIONAL_REGION result kind (2).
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

  /**
   * Starts invalidating a region by id.
   */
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
   * state takes MLN_OFFLINE_REGION_DOWNLOAD_ACTIVE (1) or INACTIVE (0).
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
   * Starts turning observation of a region on or off.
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
   * Starts replacing a region's metadata with metadata_size bytes.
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

  /**
   * Takes the updated region's snapshot handle, released with mln_offline_region_snapshot_destroy.
   */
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
   * Starts listing regions; the list comes back through
   * mln_runtime_offline_regions_list_take_result.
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

   /**
    * Tile tuning block. fields selects among prefetch_zoom_delta, lod_min_radius, lod_scale,
    * lod_pitch_threshold, lod_zoom_shift and lod_mode through the MLN_MAP_TILE_OPTION_* bits. It
    * is read with mln_map_get_tile_options and written with mln_map_set_tile_options.
    */
   public static class mln_map_tile_options extends Pointer {
      static {
         Loader.load();
      }

      public mln_map_tile_options() {
         super((Pointer)null);
         this.allocate();
      }

      public mln_map_tile_options(long size) {
         super((Pointer)null);
         this.allocateArray(size);
      }

      public mln_map_tile_options(Pointer p) {
         super(p);
      }

      private native void allocate();

      private native void allocateArray(long size);

      @Override
      public mln_map_tile_options getPointer(long i) {
         return (mln_map_tile_options)(new mln_map_tile_options(this)).offsetAddress(i);
      }

      /**
       * The array form {"uint32_t"} is the same Cast as the single-string form used elsewhere in
       * this class.
       */
      @Cast({"uint32_t"})
      public native int size();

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
       * lod_mode holds MLN_TILE_LOD_MODE_DEFAULT (0) or DISTANCE (1).
       */
      @Cast({"uint32_t"})
      public native int lod_mode();

      public native mln_map_tile_options lod_mode(int value);

      /**
       * prefetch_zoom_delta is a uint32 count carried in an int.
       */
      @Cast({"uint32_t"})
      public native int prefetch_zoom_delta();

      public native mln_map_tile_options prefetch_zoom_delta(int value);

      public native double lod_min_radius();

      public native mln_map_tile_options lod_min_radius(double value);

      @Override
      public mln_map_tile_options position(long position) {
         return (mln_map_tile_options)super.position(position);
      }
   }

   /**
    * Registration block for mln_runtime_set_resource_provider: a callback plus the user_data that
    * the callback receives as its first argument.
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

      /**
       * Reads the stored callback back as a wrapper around its address; calling call on the
       * wrapper runs that function.
       */
      public native mln_resource_provider_callback callback();

      /**
       * Stores the callback. The Java object passed in must stay reachable for as long as it is
       * registered.
       */
      public native mln_resource_provider callback(mln_resource_provider_callback value);

      public native Pointer user_data();

      public native mln_resource_provider user_data(Pointer value);

      @Override
      public mln_resource_provider position(long position) {
         return (mln_resource_provider)super.position(position);
      }
   }

   /**
    * Registration block for mln_runtime_set_resource_transform, holding an
    * mln_resource_transform_callback and its user_data.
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
    * Returns the supported backends as MLN_RENDER_BACKEND_FLAG_* bits.
    */
   @Cast({"uint32_t"})
   @NoException
   public static native int mln_supported_render_backend_mask();

   /**
    * Default Vulkan surface descriptor by value, to be filled with a context and surface before
    * attaching.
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
    * Vulkan surface attach, writing a render session handle; the LongBuffer and long[] forms
    * follow.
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

   /**
    * Vulkan owned-texture attach.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   /**
    * Vulkan borrowed-texture attach.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_borrowed_texture_attach(@Cast({"mln_map"}) long map, @Const mln_vulkan_borrowed_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   /**
    * Rebinds a Vulkan surface session using a new descriptor.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_vulkan_surface_set_target(@Cast({"mln_render_session"}) long session, @Const mln_vulkan_surface_descriptor descriptor);

   /**
    * Acquires a frame into frame; the matching release is mln_vulkan_owned_texture_release_frame.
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

   /**
    * Default texture image info by value, used as the info out parameter of the texture read.
    */
   @ByVal
   @NoException
   public static native mln_texture_image_info mln_texture_image_info_default();

   /**
    * Reads the session's texture into pixels as premultiplied RGBA8, while info receives width,
    * height, stride and byte_length. capacity is the buffer's byte size; a 256 by 256 image at 4
    * bytes a pixel is 262144 bytes.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) ByteBuffer pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) byte[] pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_texture_read_premultiplied_rgba8(@Cast({"mln_render_session"}) long session, @Cast({"uint8_t*"}) BytePointer pixels, @Cast({"size_t"}) long capacity, mln_texture_image_info info);

   /**
    * Default source feature query options by value.
    */
   @ByVal
   @NoException
   public static native mln_source_feature_query_options mln_source_feature_query_options_default();

   /**
    * Returns a uint64 token for the calling thread.
    */
   @Cast({"uint64_t"})
   @NoException
   public static native long mln_thread_token();

   /**
    * Returns the calling thread's last error message as a C string; read it with getString() after
    * a call returns a negative mln_status.
    */
   @Cast({"const char*"})
   @NoException
   public static native BytePointer mln_thread_last_error_message();

   /**
    * Default runtime options by value, the input for mln_runtime_create.
    */
   @ByVal
   @NoException
   public static native mln_runtime_options mln_runtime_options_default();

   /**
    * Pumps the runtime, taking two int64 arguments, arg1 and arg2, and returning an mln_status.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_pump(@Cast({"mln_runtime"}) long runtime, @Cast({"int64_t"}) long arg1, @Cast({"int64_t"}) long arg2);

   /**
    * Replaces the runtime's uint64 event mask.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_event_mask(@Cast({"mln_runtime"}) long runtime, @Cast({"uint64_t"}) long mask);

   /**
    * Installs an HTTP header transform block.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_http_header_transform(@Cast({"mln_runtime"}) long runtime, @Const mln_http_header_transform transform);

   /**
    * Installs a resource provider block.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_resource_provider(@Cast({"mln_runtime"}) long runtime, @Const mln_resource_provider provider);

   /**
    * Installs a resource transform block.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_runtime_set_resource_transform(@Cast({"mln_runtime"}) long runtime, @Const mln_resource_transform transform);

   /**
    * Takes the region list for a list operation. Count it with mln_offline_region_list_count, copy
    * entries with mln_offline_region_list_get, then free it with mln_offline_region_list_destroy.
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
    * The String path overloads convert the path to a temporary C string; the BytePointer ones
    * below take encoded, zero-terminated bytes.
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

   /**
    * Takes the merged region list, which has the same list handle type and release rule.
    */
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
    * operation takes one MLN_AMBIENT_CACHE_OPERATION_* code (1 to 4), not a combination of codes.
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

   /**
    * size is a uint64 carried in a Java long.
    */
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
    * Acquires a wake source handle; signal it with mln_wake_source_signal and release it with
    * mln_wake_source_destroy.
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

   /**
    * Default tile source options by value.
    */
   @ByVal
   @NoException
   public static native mln_style_tile_source_options mln_style_tile_source_options_default();

   /**
    * Default style image options by value.
    */
   @ByVal
   @NoException
   public static native mln_style_image_options mln_style_image_options_default();

   /**
    * Default style transition options by value.
    */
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
    * Writes the list length; valid indexes for mln_style_string_list_get are 0 to count - 1.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_string_list_count(@Cast({"mln_style_string_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   /**
    * Writes a view of one string into outValue. The view holds only an address, so read it before
    * the list is destroyed.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_string_list_get(@Cast({"mln_style_string_list"}) long list, @Cast({"size_t"}) long index, mln_buffer_view outValue);

   @NoException
   public static native void mln_style_string_list_destroy(@Cast({"mln_style_string_list"}) long list);

   /**
    * Writes the layer list length.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_layer_list_count(@Cast({"mln_style_layer_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   /**
    * Copies one layer's info, made of buffer views, into outInfo.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_layer_list_get(@Cast({"mln_style_layer_list"}) long list, @Cast({"size_t"}) long index, mln_style_layer_info outInfo);

   @NoException
   public static native void mln_style_layer_list_destroy(@Cast({"mln_style_layer_list"}) long list);

   /**
    * Writes the id list length.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_id_list_count(@Cast({"mln_style_id_list"}) long list, @Cast({"size_t*"}) SizeTPointer outCount);

   /**
    * Writes one id view into outValue.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_style_id_list_get(@Cast({"mln_style_id_list"}) long list, @Cast({"size_t"}) long index, mln_buffer_view outValue);

   @NoException
   public static native void mln_style_id_list_destroy(@Cast({"mln_style_id_list"}) long list);

   /**
    * Default WebGPU surface descriptor by value.
    */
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
    * WebGPU surface attach, writing a render session handle.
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

   /**
    * WebGPU owned-texture attach.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongPointer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) LongBuffer outSession);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_attach(@Cast({"mln_map"}) long map, @Const mln_webgpu_owned_texture_descriptor descriptor, @Cast({"mln_render_session*"}) long[] outSession);

   /**
    * WebGPU borrowed-texture attach.
    */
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

   /**
    * Acquires a WebGPU frame; the matching release is mln_webgpu_owned_texture_release_frame.
    */
   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_acquire_frame(@Cast({"mln_render_session"}) long session, mln_webgpu_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_owned_texture_release_frame(@Cast({"mln_render_session"}) long session, @Const mln_webgpu_owned_texture_frame frame);

   @Cast({"mln_status"})
   @NoException
   public static native int mln_webgpu_borrowed_texture_set_target(@Cast({"mln_render_session"}) long session, @Const mln_webgpu_borrowed_texture_descriptor descriptor);


/**
 * Animation block for the ease, fly, move, pitch, rotate and scale calls. fields picks members
 * through the MLN_ANIMATION_OPTION_* bits, and easing holds bezier control points.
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
     * Native allocator behind the default constructor; mln_animation_options_default is the
     * function that returns filled-in defaults.
     */
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_animation_options position(long position) {
        return (mln_animation_options)super.position(position);
    }
    @Override public mln_animation_options getPointer(long i) {
        return (mln_animation_options)new mln_animation_options(this).offsetAddress(i);
    }

    /**
     * size and fields are uint32 values; a fields word of 1 | 8 = 9 marks duration_ms and easing.
     */
    public native @Cast("uint32_t") int size(); public native mln_animation_options size(int size);
    public native @Cast("uint32_t") int fields(); public native mln_animation_options fields(int fields);
    /**
     * Duration in milliseconds as a double, going by the member name.
     */
    public native double duration_ms(); public native mln_animation_options duration_ms(double duration_ms);
    public native double velocity(); public native mln_animation_options velocity(double velocity);
    public native double min_zoom(); public native mln_animation_options min_zoom(double min_zoom);
    /**
     * uint64 transition_id carried in a long; it has the same type as
     * camera_transition_finished().transition_id() in drained events.
     */
    public native @Cast("uint64_t") long transition_id(); public native mln_animation_options transition_id(long transition_id);
    /**
     * easing() returns a reference into this struct, so easing().x1(0.25) edits it in place, while
     * easing(bezier) copies another struct in.
     */
    public native @ByRef mln_unit_bezier easing(); public native mln_animation_options easing(mln_unit_bezier easing);
}

/**
 * Bounds block for mln_map_set_bounds and mln_map_get_bounds: a bounds value, zoom range and pitch
 * range, selected by MLN_BOUND_OPTION_* bits.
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
    /**
     * bounds is nested by value, so bounds().southwest().latitude(10) writes through two
     * references into this struct.
     */
    public native @ByRef mln_lat_lng_bounds bounds(); public native mln_bound_options bounds(mln_lat_lng_bounds bounds);
    public native double min_zoom(); public native mln_bound_options min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_bound_options max_zoom(double max_zoom);
    public native double min_pitch(); public native mln_bound_options min_pitch(double min_pitch);
    public native double max_pitch(); public native mln_bound_options max_pitch(double max_pitch);
}

/**
 * Fit block for the mln_map_camera_for_* functions: padding, bearing and pitch, with
 * MLN_CAMERA_FIT_OPTION_* bits in fields.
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
 * Selector for feature state calls. fields carries the MLN_FEATURE_STATE_SELECTOR_* bits for
 * source_layer_id, feature_id and state_key.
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
    /**
     * All four members are buffer views, so the bytes they point at must outlive any call that
     * receives this selector.
     */
    public native @ByRef mln_buffer_view source_id(); public native mln_feature_state_selector source_id(mln_buffer_view source_id);
    public native @ByRef mln_buffer_view source_layer_id(); public native mln_feature_state_selector source_layer_id(mln_buffer_view source_layer_id);
    public native @ByRef mln_buffer_view feature_id(); public native mln_feature_state_selector feature_id(mln_buffer_view feature_id);
    public native @ByRef mln_buffer_view state_key(); public native mln_feature_state_selector state_key(mln_buffer_view state_key);
}

/**
 * Free camera block holding a position vector and an orientation quaternion.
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
 * Southwest and northeast corners, each a nested mln_lat_lng; passed by value to
 * camera_for_lat_lng_bounds and the region invalidation call.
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

    /**
     * southwest() returns a reference into this struct, while southwest(p) copies p in.
     */
    public native @ByRef mln_lat_lng southwest(); public native mln_lat_lng_bounds southwest(mln_lat_lng southwest);
    public native @ByRef mln_lat_lng northeast(); public native mln_lat_lng_bounds northeast(mln_lat_lng northeast);
}

/**
 * Viewport block: orientation, constrain mode, viewport mode and frustum offset, selected by
 * MLN_MAP_VIEWPORT_OPTION_* bits.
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
    /**
     * north_orientation takes MLN_NORTH_ORIENTATION_* codes 0 to 3, and the next two members take
     * their own code sets.
     */
    public native @Cast("uint32_t") int north_orientation(); public native mln_map_viewport_options north_orientation(int north_orientation);
    public native @Cast("uint32_t") int constrain_mode(); public native mln_map_viewport_options constrain_mode(int constrain_mode);
    public native @Cast("uint32_t") int viewport_mode(); public native mln_map_viewport_options viewport_mode(int viewport_mode);
    public native @ByRef mln_edge_insets frustum_offset(); public native mln_map_viewport_options frustum_offset(mln_edge_insets frustum_offset);
}

/**
 * Geometry-based offline region: a style URL as a C string, a GeoJSON geometry view, a zoom range,
 * a pixel ratio and an ideograph flag.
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
     * style_url stores only a char* address, so the BytePointer set here must stay allocated while
     * the definition is in use.
     */
    public native @Cast("const char*") BytePointer style_url(); public native mln_offline_geometry_region_definition style_url(BytePointer style_url);
    public native @ByRef mln_buffer_view geometry(); public native mln_offline_geometry_region_definition geometry(mln_buffer_view geometry);
    public native double min_zoom(); public native mln_offline_geometry_region_definition min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_offline_geometry_region_definition max_zoom(double max_zoom);
    /**
     * pixel_ratio is a float, unlike the double zoom members.
     */
    public native float pixel_ratio(); public native mln_offline_geometry_region_definition pixel_ratio(float pixel_ratio);
    public native @Cast("bool") boolean include_ideographs(); public native mln_offline_geometry_region_definition include_ideographs(boolean include_ideographs);
}

/**
 * Tagged definition. type is MLN_OFFLINE_REGION_DEFINITION_TILE_PYRAMID (1) or GEOMETRY (2), and
 * the accessor for data.tile_pyramid or data.geometry that matches it is the one to use.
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
    /**
     * Copies a tile pyramid definition into data.tile_pyramid; set type to 1 alongside it.
     */
    public native mln_offline_region_definition data_tile_pyramid(mln_offline_tile_pyramid_region_definition data_tile_pyramid);

    public native @ByRef @Name("data.tile_pyramid") mln_offline_tile_pyramid_region_definition data_tile_pyramid();

    public native mln_offline_region_definition data_geometry(mln_offline_geometry_region_definition data_geometry);

    /**
     * Geometry counterpart, reaching data.geometry; set type to 2 alongside it.
     */
    public native @ByRef @Name("data.geometry") mln_offline_geometry_region_definition data_geometry();
}

/**
 * Region record holding an id, a definition and a metadata pointer with metadata_size, filled by
 * mln_offline_region_list_get or mln_offline_region_snapshot_get.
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
     * metadata is a raw pointer with a separate size; new
     * BytePointer(info.metadata()).capacity(info.metadata_size()) gives a bounded view of it.
     */
    public native @Cast("const uint8_t*") BytePointer metadata(); public native mln_offline_region_info metadata(BytePointer metadata);
    public native @Cast("size_t") long metadata_size(); public native mln_offline_region_info metadata_size(long metadata_size);
}

/**
 * Tile pyramid region: a style URL, a bounds value, a zoom range, a pixel ratio and an ideograph
 * flag.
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
     * Same C string rule as the geometry definition: the BytePointer behind style_url must stay
     * allocated.
     */
    public native @Cast("const char*") BytePointer style_url(); public native mln_offline_tile_pyramid_region_definition style_url(BytePointer style_url);
    public native @ByRef mln_lat_lng_bounds bounds(); public native mln_offline_tile_pyramid_region_definition bounds(mln_lat_lng_bounds bounds);
    public native double min_zoom(); public native mln_offline_tile_pyramid_region_definition min_zoom(double min_zoom);
    public native double max_zoom(); public native mln_offline_tile_pyramid_region_definition max_zoom(double max_zoom);
    public native float pixel_ratio(); public native mln_offline_tile_pyramid_region_definition pixel_ratio(float pixel_ratio);
    public native @Cast("bool") boolean include_ideographs(); public native mln_offline_tile_pyramid_region_definition include_ideographs(boolean include_ideographs);
}

/**
 * Projection mode block with an axonometric flag and two skew doubles, selected by
 * MLN_PROJECTION_MODE_* bits.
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
    /**
     * A C bool seen as a Java boolean through the bool cast.
     */
    public native @Cast("bool") boolean axonometric(); public native mln_projection_mode axonometric(boolean axonometric);
    public native double x_skew(); public native mln_projection_mode x_skew(double x_skew);
    public native double y_skew(); public native mln_projection_mode y_skew(double y_skew);
}

/**
 * Quaternion x, y, z, w as doubles, for free camera orientation; the identity rotation is x = y =
 * z = 0 and w = 1.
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
 * Cubic bezier control points x1, y1, x2, y2 used as animation easing; (0, 0, 1, 1) gives a
 * straight line.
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
 * Three doubles, used as the free camera position.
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

    /**
     * Four float edges, left, top, right and bottom, for style image content. The order differs
     * from mln_edge_insets, which is top, left, bottom, right.
     */
    public static class mln_image_content extends Pointer {
        static { Loader.load(); }

        public mln_image_content(Pointer p) { super(p); }
        public mln_image_content(long size) { super((Pointer)null); allocateArray(size); }
        public mln_image_content() { super((Pointer)null); allocate(); }

        private native void allocate();
        private native void allocateArray(long size);

        @Override public mln_image_content position(long position) {
            return (mln_image_content)super.position(position);
        }
        @Override public mln_image_content getPointer(long i) {
            return (mln_image_content)(new mln_image_content(this)).offsetAddress(i);
        }

        public native float left();
        public native mln_image_content left(float setter);

        public native float top();
        public native mln_image_content top(float setter);

        public native float right();
        public native mln_image_content right(float setter);

        public native float bottom();
        public native mln_image_content bottom(float setter);
    }

    /**
     * Camera block for jump, ease and fly calls and for camera outputs, with MLN_CAMERA_OPTION_*
     * bits in fields.
     */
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

        public native @Cast("uint32_t") int size();
        public native mln_camera_options size(int setter);
        public native @Cast("uint32_t") int fields();
        public native mln_camera_options fields(int setter);
        /**
         * The center is stored as separate latitude and longitude doubles, both under
         * MLN_CAMERA_OPTION_CENTER (1).
         */
        public native double latitude();
        public native mln_camera_options latitude(double setter);
        public native double longitude();
        public native mln_camera_options longitude(double setter);
        public native double center_altitude();
        public native mln_camera_options center_altitude(double setter);
        /**
         * padding() and anchor() return references into this struct, for in-place edits.
         */
        public native @ByRef mln_edge_insets padding();
        public native mln_camera_options padding(mln_edge_insets setter);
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
        /**
         * field_of_view pairs with MLN_CAMERA_OPTION_FOV, bit 8 (256).
         */
        public native double field_of_view();
        public native mln_camera_options field_of_view(double setter);
    }

    /**
     * Creation block for mln_map_create: width, height, scale_factor, map_mode (MLN_MAP_MODE_* 0
     * to 2), a uint64 event_mask and a fast_pfor_enabled flag. Unlike most option structs, it has
     * no fields word.
     */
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
         * event_mask takes MLN_RUNTIME_EVENT_MASK_* values, e.g. MASK_ALL_MAP_EVENTS, 8912894.
         */
        public native @Cast("uint64_t") long event_mask();
        public native mln_map_options event_mask(long setter);
        public native @Cast("bool") boolean fast_pfor_enabled();
        public native mln_map_options fast_pfor_enabled(boolean setter);
    }

    /**
     * Style transition block with duration, delay and a placement flag, selected by
     * MLN_STYLE_TRANSITION_OPTION_* bits.
     */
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

    /**
     * Image description written by mln_map_get_style_image_info, used to size the buffers of the
     * pixel and stretch copy functions.
     */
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

        public native @Cast("uint32_t") int size();
        public native mln_style_image_info size(int setter);

        public native @Cast("uint32_t") int width();
        public native mln_style_image_info width(int setter);

        public native @Cast("uint32_t") int height();
        public native mln_style_image_info height(int setter);

        /**
         * Going by the names, stride is the byte count per row and byte_length the total to
         * allocate; with a stride of 64 and a height of 16 that is 1024.
         */
        public native @Cast("uint32_t") int stride();
        public native mln_style_image_info stride(int setter);

        public native @Cast("size_t") long byte_length();
        public native mln_style_image_info byte_length(long setter);

        public native float pixel_ratio();
        public native mln_style_image_info pixel_ratio(float setter);

        public native @Cast("bool") boolean sdf();
        public native mln_style_image_info sdf(boolean setter);

        /**
         * Each has_* flag accompanies a member below it: has_content with content, and
         * has_text_fit_width and has_text_fit_height with the two text fit codes.
         */
        public native @Cast("bool") boolean has_content();
        public native mln_style_image_info has_content(boolean setter);

        public native @ByRef mln_image_content content();
        public native mln_style_image_info content(mln_image_content setter);

        /**
         * The stretch counts size the arrays passed to mln_map_copy_style_image_stretches.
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

    /**
     * Options for mln_map_set_style_image, selected by MLN_STYLE_IMAGE_OPTION_* bits.
     */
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

        public native @ByRef mln_image_content content();
        public native mln_style_image_options content(mln_image_content setter);

        /**
         * stretch_x is a pointer to stretch_x_count ranges rather than an inline array, so the
         * mln_image_stretch array must stay allocated while the options are in use.
         */
        public native @Const mln_image_stretch stretch_x();
        public native mln_style_image_options stretch_x(mln_image_stretch stretch_x);
        public native @Cast("size_t") long stretch_x_count();
        public native mln_style_image_options stretch_x_count(long count);
        public native @Const mln_image_stretch stretch_y();
        public native mln_style_image_options stretch_y(mln_image_stretch stretch_y);
        public native @Cast("size_t") long stretch_y_count();
        public native mln_style_image_options stretch_y_count(long count);

        public native @Cast("uint32_t") int text_fit_width();
        public native mln_style_image_options text_fit_width(int width);
        public native @Cast("uint32_t") int text_fit_height();
        public native mln_style_image_options text_fit_height(int height);
    }

    /**
     * Image descriptor with width, height, stride, byte_length and a pixels pointer. The pixels
     * are referenced, not copied into the struct; a 2 by 2 image at stride 8 needs a 16-byte
     * BytePointer kept alive.
     */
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

        public native @Cast("uint32_t") int size();
        public native mln_premultiplied_rgba8_image size(int setter);

        public native @Cast("uint32_t") int width();
        public native mln_premultiplied_rgba8_image width(int setter);

        public native @Cast("uint32_t") int height();
        public native mln_premultiplied_rgba8_image height(int setter);

        public native @Cast("uint32_t") int stride();
        public native mln_premultiplied_rgba8_image stride(int setter);

        /**
         * pixels stores a const uint8_t* address taken from the BytePointer.
         */
        public native @Cast("const uint8_t*") BytePointer pixels();
        public native mln_premultiplied_rgba8_image pixels(BytePointer setter);

        public native @Cast("size_t") long byte_length();
        public native mln_premultiplied_rgba8_image byte_length(long setter);
    }

    /**
     * Custom MVT vector source block: fetch, cancel and release callbacks, user_data and a zoom
     * range.
     */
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

        public native Pointer user_data();
        public native mln_custom_mvt_vector_source_options user_data(Pointer setter);

        /**
         * fetch_tile and cancel_tile share one callback type, which takes user_data and a tile id
         * by value.
         */
        public native mln_custom_mvt_vector_source_tile_callback fetch_tile();
        public native mln_custom_mvt_vector_source_options fetch_tile(mln_custom_mvt_vector_source_tile_callback setter);

        public native mln_custom_mvt_vector_source_tile_callback cancel_tile();
        public native mln_custom_mvt_vector_source_options cancel_tile(mln_custom_mvt_vector_source_tile_callback setter);

        /**
         * release_user_data has a separate type that takes only user_data.
         */
        public native mln_custom_mvt_vector_source_release_callback release_user_data();
        public native mln_custom_mvt_vector_source_options release_user_data(mln_custom_mvt_vector_source_release_callback setter);

        public native double min_zoom();
        public native mln_custom_mvt_vector_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_custom_mvt_vector_source_options max_zoom(double setter);
    }

    /**
     * Callback called with user_data alone; subclass it and override call.
     */
    public static class mln_custom_mvt_vector_source_release_callback extends FunctionPointer {
        static { Loader.load(); }

        public mln_custom_mvt_vector_source_release_callback() { allocate(); }
        private native void allocate();
        public native void call(Pointer user_data);

        public mln_custom_mvt_vector_source_release_callback(Pointer p) { super(p); }
    }

    /**
     * Receives user_data and the tile's z, x, y as an mln_canonical_tile_id copied by value.
     */
    public static class mln_custom_mvt_vector_source_tile_callback extends FunctionPointer {
        static { Loader.load(); }

        public mln_custom_mvt_vector_source_tile_callback() { allocate(); }
        private native void allocate();
        public native void call(Pointer user_data, @ByVal mln_canonical_tile_id tile_id);

        public mln_custom_mvt_vector_source_tile_callback(Pointer p) { super(p); }
    }

    /**
     * Custom geometry source block: callbacks, user_data, zoom range, tile size, tolerance, clip,
     * wrap and buffer, with MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_* bits.
     */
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

        public native mln_custom_geometry_source_tile_callback fetch_tile();
        public native mln_custom_geometry_source_options fetch_tile(mln_custom_geometry_source_tile_callback setter);

        public native mln_custom_geometry_source_tile_callback cancel_tile();
        public native mln_custom_geometry_source_options cancel_tile(mln_custom_geometry_source_tile_callback setter);

        public native mln_custom_geometry_source_release_callback release_user_data();
        public native mln_custom_geometry_source_options release_user_data(mln_custom_geometry_source_release_callback setter);

        public native double min_zoom();
        public native mln_custom_geometry_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_custom_geometry_source_options max_zoom(double setter);

        /**
         * tile_size and buffer are uint32, while tolerance is a double.
         */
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
     * Release callback for the geometry source, taking only user_data.
     */
    public static class mln_custom_geometry_source_release_callback extends FunctionPointer {
        static { Loader.load(); }

        public mln_custom_geometry_source_release_callback() { allocate(); }
        private native void allocate();
        public native void call(Pointer user_data);

        public mln_custom_geometry_source_release_callback(Pointer p) { super(p); }
    }

    /**
     * Fetch and cancel callback type for the geometry source.
     */
    public static class mln_custom_geometry_source_tile_callback extends FunctionPointer {
        static { Loader.load(); }

        public mln_custom_geometry_source_tile_callback() { allocate(); }
        private native void allocate();
        public native void call(Pointer user_data, @ByVal mln_canonical_tile_id tile_id);

        public mln_custom_geometry_source_tile_callback(Pointer p) { super(p); }
    }

    /**
     * Tile coordinates z, x, y as uint32. In a standard tile grid, x and y range from 0 to 2^z - 1
     * at zoom z, which is 0 to 3 at z = 2.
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

        public native @Cast("uint32_t") int z();
        public native mln_canonical_tile_id z(int setter);

        public native @Cast("uint32_t") int x();
        public native mln_canonical_tile_id x(int setter);

        public native @Cast("uint32_t") int y();
        public native mln_canonical_tile_id y(int setter);
    }

    /**
     * GeoJSON source block with clustering, zoom, tiling and tolerance members, selected by
     * MLN_GEOJSON_SOURCE_OPTION_* bits.
     */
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
         * cluster_properties is a buffer view by reference; its bytes must outlive calls that use
         * these options.
         */
        public native @ByRef mln_buffer_view cluster_properties();
        public native mln_geojson_source_options cluster_properties(mln_buffer_view setter);

        public native @Cast("bool") boolean line_metrics();
        public native mln_geojson_source_options line_metrics(boolean setter);

        public native double min_zoom();
        public native mln_geojson_source_options min_zoom(double setter);

        public native double max_zoom();
        public native mln_geojson_source_options max_zoom(double setter);

        public native @Cast("uint32_t") int tile_size();
        public native mln_geojson_source_options tile_size(int setter);

        public native double tolerance();
        public native mln_geojson_source_options tolerance(double setter);

        public native @Cast("bool") boolean synchronous_tiling();
        public native mln_geojson_source_options synchronous_tiling(boolean setter);
    }

    /**
     * Holds the Metal device as an opaque pointer plus a size word; it is nested by reference in
     * the Metal descriptors.
     */
    public static class mln_metal_context_descriptor extends Pointer {
        static { Loader.load(); }
        public mln_metal_context_descriptor() { super((Pointer)null); allocate(); }
        private native void allocate();
        @Override public mln_metal_context_descriptor getPointer(long i) {
            // Casting to Pointer selects the wrapping constructor. offsetAddress is generic and
            // already returns this class, so no outer cast is needed.
            return new mln_metal_context_descriptor((Pointer)this).offsetAddress(i);
        }

        public mln_metal_context_descriptor(Pointer p) { super(p); }
        public mln_metal_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
        private native void allocateArray(long size);
        @Override public mln_metal_context_descriptor position(long position) {
            return (mln_metal_context_descriptor)super.position(position);
        }

        @Cast("uint32_t") public native int size(); public native mln_metal_context_descriptor size(int setter);
        public native Pointer device(); public native mln_metal_context_descriptor device(Pointer setter);
    }

    /**
     * Tile source block for the raster, DEM and vector *_source_tiles and *_source_url calls, with
     * MLN_STYLE_TILE_SOURCE_OPTION_* bits.
     */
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

        @Cast("uint32_t") public native int size(); public native mln_style_tile_source_options size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_style_tile_source_options fields(int fields);
        public native double min_zoom(); public native mln_style_tile_source_options min_zoom(double min_zoom);
        public native double max_zoom(); public native mln_style_tile_source_options max_zoom(double max_zoom);
        @Cast("uint32_t") public native int scheme(); public native mln_style_tile_source_options scheme(int scheme);
        /**
         * bounds() and attribution() return references into this struct; attribution's bytes must
         * outlive the call.
         */
        public native @ByRef mln_lat_lng_bounds bounds(); public native mln_style_tile_source_options bounds(mln_lat_lng_bounds setter);
        public native @ByRef mln_buffer_view attribution(); public native mln_style_tile_source_options attribution(mln_buffer_view setter);
        @Cast("uint32_t") public native int raster_encoding(); public native mln_style_tile_source_options raster_encoding(int raster_encoding);
        @Cast("uint32_t") public native int vector_encoding(); public native mln_style_tile_source_options vector_encoding(int vector_encoding);
        @Cast("uint32_t") public native int tile_size(); public native mln_style_tile_source_options tile_size(int tile_size);
    }

    /**
     * Layer record made of id, type, source_id and source_layer views, filled by
     * mln_style_layer_list_get.
     */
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
        public native @ByRef mln_buffer_view id(); public native mln_style_layer_info id(mln_buffer_view setter);
        public native @ByRef mln_buffer_view type(); public native mln_style_layer_info type(mln_buffer_view setter);
        public native @ByRef mln_buffer_view source_id(); public native mln_style_layer_info source_id(mln_buffer_view setter);
        public native @ByRef mln_buffer_view source_layer(); public native mln_style_layer_info source_layer(mln_buffer_view setter);
    }
    
    /**
     * Source record with sizes, flags, scheme, bounds, encodings and zoom range; fields uses the
     * MLN_STYLE_SOURCE_INFO_* bits.
     */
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
         * id_size, url_size and attribution_size are size_t lengths carried in longs.
         */
        @Cast("size_t") public native long id_size(); public native mln_style_source_info id_size(long id_size);
        @Cast("uint32_t") public native int type(); public native mln_style_source_info type(int type);
        /**
         * The setter's argument is named volatile_flag because volatile is a Java keyword.
         */
        @Cast("bool") public native boolean is_volatile(); public native mln_style_source_info is_volatile(boolean volatile_flag);
        @Cast("bool") public native boolean has_attribution(); public native mln_style_source_info has_attribution(boolean has_attribution);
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

    /**
     * Source feature query block: an array of source layer id views with a count, plus a filter
     * pointer.
     */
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
         * source_layer_ids points at source_layer_id_count views, so new mln_buffer_view(2) goes
         * with a count of 2.
         */
        public native @Const mln_buffer_view source_layer_ids(); public native mln_source_feature_query_options source_layer_ids(mln_buffer_view source_layer_ids);
        @Cast("size_t") public native long source_layer_id_count(); public native mln_source_feature_query_options source_layer_id_count(long source_layer_id_count);
        public native @Const mln_buffer_view filter(); public native mln_source_feature_query_options filter(mln_buffer_view filter);
    }
    
    /**
     * Rendered feature query block: an array of layer id views with a count, plus a filter
     * pointer.
     */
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
        public native @Const mln_buffer_view layer_ids(); public native mln_rendered_feature_query_options layer_ids(mln_buffer_view layer_ids);
        @Cast("size_t") public native long layer_id_count(); public native mln_rendered_feature_query_options layer_id_count(long layer_id_count);
        public native @Const mln_buffer_view filter(); public native mln_rendered_feature_query_options filter(mln_buffer_view filter);
    }
    
    /**
     * Feature record copied by mln_queried_feature_list_get. fields marks source_id,
     * source_layer_id and state through the MLN_QUERIED_FEATURE_* bits.
     */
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

        @Cast("uint32_t") public native int size(); public native mln_queried_feature size(int size);
        @Cast("uint32_t") public native int fields(); public native mln_queried_feature fields(int fields);
        public native @ByRef mln_buffer_view feature(); public native mln_queried_feature feature(mln_buffer_view feature);
        public native @ByRef mln_buffer_view source_id(); public native mln_queried_feature source_id(mln_buffer_view source_id);
        public native @ByRef mln_buffer_view source_layer_id(); public native mln_queried_feature source_layer_id(mln_buffer_view source_layer_id);
        public native @ByRef mln_buffer_view state(); public native mln_queried_feature state(mln_buffer_view state);
    }
    
    /**
     * Tagged query geometry: type 1, 2 or 3 names which data.* member applies.
     */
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
        public native @Name("data.point") @ByRef mln_screen_point data_point(); public native mln_rendered_query_geometry data_point(mln_screen_point setter);
        public native @Name("data.box") @ByRef mln_screen_box data_box(); public native mln_rendered_query_geometry data_box(mln_screen_box setter);
        public native @Name("data.line_string") @ByRef mln_screen_line_string data_line_string(); public native mln_rendered_query_geometry data_line_string(mln_screen_line_string setter);
    }
    
    /**
     * A points pointer and a count, not an inline array.
     */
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

        public native @Const mln_screen_point points(); public native mln_screen_line_string points(mln_screen_point setter);
        @Cast("size_t") public native long point_count(); public native mln_screen_line_string point_count(long setter);
    }
    
    /**
     * OpenGL surface target: a context descriptor, an opaque surface pointer and an extent.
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
        public native @ByRef mln_opengl_context_descriptor context(); public native mln_opengl_surface_descriptor context(mln_opengl_context_descriptor setter);
        public native Pointer surface(); public native mln_opengl_surface_descriptor surface(Pointer setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_opengl_surface_descriptor extent(mln_render_target_extent setter);
    }

    /**
     * WebGPU surface target with a context, a surface pointer, an extent and a uint32 format.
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
        @Cast("uint32_t") public native int format(); public native mln_webgpu_surface_descriptor format(int setter);
    }
    
    /**
     * Vulkan surface target; surface is a non-dispatchable handle.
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
         * Vulkan non-dispatchable handles are carried in a Java long rather than a Pointer.
         */
        public native @Cast("mln_vulkan_non_dispatchable_handle") long surface(); public native mln_vulkan_surface_descriptor surface(long setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_vulkan_surface_descriptor extent(mln_render_target_extent setter);
    }

    /**
     * Metal surface target with a layer pointer.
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
        public native Pointer layer(); public native mln_metal_surface_descriptor layer(Pointer setter);
        public native @ByRef mln_render_target_extent extent(); public native mln_metal_surface_descriptor extent(mln_render_target_extent setter);
    }

    /**
     * Frame record written by mln_opengl_owned_texture_acquire_frame and passed back to
     * mln_opengl_owned_texture_release_frame; frame_id and generation are uint64 values carried in
     * longs.
     */
    public static class mln_opengl_owned_texture_frame extends Pointer {
        static {
            Loader.load();
        }

        public mln_opengl_owned_texture_frame() {
            super((Pointer) null);
            allocate();
        }

        public mln_opengl_owned_texture_frame(long size) {
            super((Pointer) null);
            allocateArray(size);
        }

        public mln_opengl_owned_texture_frame(Pointer raw) {
            super(raw);
        }

        private native void allocate();
        private native void allocateArray(long size);

        @Override
        public mln_opengl_owned_texture_frame position(long position) {
            return (mln_opengl_owned_texture_frame)super.position(position);
        }

        @Override
        public mln_opengl_owned_texture_frame getPointer(long index) {
            return (mln_opengl_owned_texture_frame)new mln_opengl_owned_texture_frame(this).offsetAddress(index);
        }

        public native @Cast("uint32_t") int size(); public native mln_opengl_owned_texture_frame size(int size);
        public native @Cast("uint32_t") int width(); public native mln_opengl_owned_texture_frame width(int width);
        public native @Cast("uint32_t") int height(); public native mln_opengl_owned_texture_frame height(int height);
        public native double scale_factor(); public native mln_opengl_owned_texture_frame scale_factor(double scaleFactor);
        public native @Cast("uint64_t") long frame_id(); public native mln_opengl_owned_texture_frame frame_id(long frameId);
        public native @Cast("uint64_t") long generation(); public native mln_opengl_owned_texture_frame generation(long generation);
        /**
         * texture, target, internal_format, format and type are uint32 values carried in ints.
         */
        public native @Cast("uint32_t") int texture(); public native mln_opengl_owned_texture_frame texture(int texture);
        public native @Cast("uint32_t") int target(); public native mln_opengl_owned_texture_frame target(int target);
        public native @Cast("uint32_t") int internal_format(); public native mln_opengl_owned_texture_frame internal_format(int internalFormat);
        public native @Cast("uint32_t") int format(); public native mln_opengl_owned_texture_frame format(int format);
        public native @Cast("uint32_t") int type(); public native mln_opengl_owned_texture_frame type(int type);
    }

    /**
     * Metal frame record; texture and device are opaque pointers and pixel_format is a uint64.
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
        public native Pointer texture(); public native mln_metal_owned_texture_frame texture(Pointer texture);
        public native Pointer device(); public native mln_metal_owned_texture_frame device(Pointer device);
        public native @Cast("uint64_t") long pixel_format(); public native mln_metal_owned_texture_frame pixel_format(long pixelFormat);
    }

    /**
     * Vulkan frame record; image and image_view are non-dispatchable handles in longs, while
     * device is a pointer.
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
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image(); public native mln_vulkan_owned_texture_frame image(long image);
        public native @Cast("mln_vulkan_non_dispatchable_handle") long image_view(); public native mln_vulkan_owned_texture_frame image_view(long imageView);
        public native @Cast("uint32_t") int format(); public native mln_vulkan_owned_texture_frame format(int format);
        public native @Cast("uint32_t") int layout(); public native mln_vulkan_owned_texture_frame layout(int layout);
        public native Pointer device(); public native mln_vulkan_owned_texture_frame device(Pointer device);
    }

    /**
     * Texture size record written by the texture read functions.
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
         * byte_length is listed before size in this class. Accessors are matched by name, so their
         * order here has no effect on the struct layout.
         */
        public native @Cast("size_t") long byte_length(); public native mln_texture_image_info byte_length(long byteLength);
        public native @Cast("uint32_t") int size(); public native mln_texture_image_info size(int size);
        public native @Cast("uint32_t") int width(); public native mln_texture_image_info width(int width);
        public native @Cast("uint32_t") int height(); public native mln_texture_image_info height(int height);
        public native @Cast("uint32_t") int stride(); public native mln_texture_image_info stride(int stride);
    }

    /**
     * Metal borrowed texture target, with physical_width and physical_height alongside the extent.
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
        public native @Cast("uint32_t") int physical_width(); public native mln_metal_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_metal_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * OpenGL borrowed texture target: texture and target as uint32 values, plus an extent and
     * physical size.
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
        public native @ByRef mln_opengl_context_descriptor context(); public native mln_opengl_borrowed_texture_descriptor context(mln_opengl_context_descriptor context);
        public native @Cast("uint32_t") int texture(); public native mln_opengl_borrowed_texture_descriptor texture(int texture);
        public native @Cast("uint32_t") int target(); public native mln_opengl_borrowed_texture_descriptor target(int target);
        public native @ByRef mln_render_target_extent extent(); public native mln_opengl_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        public native @Cast("uint32_t") int physical_width(); public native mln_opengl_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_opengl_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * OpenGL owned texture descriptor holding only a context and an extent.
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
     * Vulkan borrowed texture target with image handles, a format and the initial and final
     * layouts.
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
        public native @Cast("uint32_t") int initial_layout(); public native mln_vulkan_borrowed_texture_descriptor initial_layout(int initialLayout);
        public native @Cast("uint32_t") int final_layout(); public native mln_vulkan_borrowed_texture_descriptor final_layout(int finalLayout);
        public native @ByRef mln_render_target_extent extent(); public native mln_vulkan_borrowed_texture_descriptor extent(mln_render_target_extent extent);
        public native @Cast("uint32_t") int physical_width(); public native mln_vulkan_borrowed_texture_descriptor physical_width(int physicalWidth);
        public native @Cast("uint32_t") int physical_height(); public native mln_vulkan_borrowed_texture_descriptor physical_height(int physicalHeight);
    }

    /**
     * Vulkan owned texture descriptor with a context and an extent.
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
     * WebGPU frame record with texture, view and device pointers and a format.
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
        public native @Cast("uint32_t") int format(); public native mln_webgpu_owned_texture_frame format(int format);
    }

    /**
     * WebGPU borrowed texture target.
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
     * WebGPU owned texture descriptor.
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

/**
 * EGL context details: client_api code, display, config, share context and a proc-address loader,
 * each as an opaque pointer.
 */
public static class mln_egl_context_descriptor extends Pointer {
    static { Loader.load(); }
    /** Default native constructor. */
    public mln_egl_context_descriptor() { super((Pointer)null); allocate(); }
    /** Native array allocator. Access with {@link Pointer#position(long)}. */
    public mln_egl_context_descriptor(long size) { super((Pointer)null); allocateArray(size); }
    private native void allocate();
    private native void allocateArray(long size);
    @Override public mln_egl_context_descriptor position(long position) {
        return (mln_egl_context_descriptor)super.position(position);
    }
    @Override public mln_egl_context_descriptor getPointer(long i) {
        // Returns offsetAddress without an outer cast, because the generic method already yields
        // this class.
        return new mln_egl_context_descriptor(this).offsetAddress(i);
    }

    public mln_egl_context_descriptor(Pointer p) { super(p); }

    @Cast("uint32_t") public native int size();
    public native mln_egl_context_descriptor size(int setter);
    @Cast("mln_opengl_client_api") public native int client_api();
    public native mln_egl_context_descriptor client_api(int setter);
    public native Pointer display();
    public native mln_egl_context_descriptor display(Pointer setter);
    public native Pointer config();
    public native mln_egl_context_descriptor config(Pointer setter);
    public native Pointer share_context();
    public native mln_egl_context_descriptor share_context(Pointer setter);
    public native Pointer get_proc_address();
    public native mln_egl_context_descriptor get_proc_address(Pointer setter);
}
/**
 * WGL context details: share context, device context and a proc-address loader.
 */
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
/**
 * WebGL context details. context is a plain int, not a pointer like the EGL and WGL members.
 */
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
    public native int context();
    public native mln_webgl_context_descriptor context(int setter);
}
/**
 * OpenGL context: platform, ownership and the three platform-specific data members.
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
/**
 * WebGPU context: instance, device and queue as opaque pointers.
 */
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
/**
 * Vulkan context: instance, physical device, device, queue family index, queue and two
 * proc-address loaders.
 */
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
     * uint32 queue family index, carried in an int.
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
/**
 * Width and height as uint32 and scale_factor as a double. It is nested in each surface and
 * texture descriptor and read by mln_render_target_extent_physical_size.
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
/**
 * Metal owned texture descriptor with a context and an extent.
 */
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
    @ByRef public native mln_metal_context_descriptor context(); public native mln_metal_owned_texture_descriptor context(mln_metal_context_descriptor setter);
    @ByRef public native mln_render_target_extent extent(); public native mln_metal_owned_texture_descriptor extent(mln_render_target_extent setter);
}
/**
 * Called with user_data, the request struct and a request handle; the uint32 result takes
 * MLN_RESOURCE_PROVIDER_DECISION_HANDLE (1) or PASS_THROUGH (0). The handle type is the one
 * accepted by mln_resource_request_complete and mln_resource_request_release.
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
 * Request record: kind, priority, usage, storage policy and loading method codes, URLs, an
 * optional range and prior cache data.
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
     * requested_url and resolved_url are C strings, readable with getString().
     */
    @Cast("const char*") public native BytePointer requested_url();
    public native mln_resource_request requested_url(BytePointer setter);
    @Cast("const char*") public native BytePointer resolved_url();
    public native mln_resource_request resolved_url(BytePointer setter);
    /**
     * has_range gates range_start and range_end, both uint64.
     */
    public native @Cast("bool") boolean has_range(); public native mln_resource_request has_range(boolean setter);
    @Cast("uint64_t") public native long range_start();
    public native mln_resource_request range_start(long setter);
    @Cast("uint64_t") public native long range_end();
    public native mln_resource_request range_end(long setter);
    /**
     * prior_data comes with prior_data_size; prior_etag is a C string.
     */
    @Cast("const uint8_t*") public native BytePointer prior_data();
    public native mln_resource_request prior_data(BytePointer setter);
    @Cast("size_t") public native long prior_data_size();
    public native mln_resource_request prior_data_size(long setter);
    @Cast("const char*") public native BytePointer prior_etag();
    public native mln_resource_request prior_etag(BytePointer setter);
    public native @Cast("bool") boolean has_prior_modified(); public native mln_resource_request has_prior_modified(boolean setter);
    /**
     * Times are int64 values whose names end in _unix_ms, and each is paired with a has_* flag.
     */
    @Cast("int64_t") public native long prior_modified_unix_ms();
    public native mln_resource_request prior_modified_unix_ms(long setter);
    public native @Cast("bool") boolean has_prior_expires(); public native mln_resource_request has_prior_expires(boolean setter);
    @Cast("int64_t") public native long prior_expires_unix_ms();
    public native mln_resource_request prior_expires_unix_ms(long setter);
}
/**
 * Response record filled by a provider: status code, error reason and message, bytes with
 * byte_count, and cache metadata.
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
     * bytes stores an address; the BytePointer must stay allocated until
     * mln_resource_request_complete has returned.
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
    /**
     * has_retry_after gates retry_after_unix_ms, following the same flag pattern as modified and
     * expires.
     */
    public native @Cast("bool") boolean has_retry_after(); public native mln_resource_response has_retry_after(boolean setter);
    @Cast("int64_t") public native long retry_after_unix_ms();
    public native mln_resource_response retry_after_unix_ms(long setter);
    @Cast("const char*") public native BytePointer etag();
    public native mln_resource_response etag(BytePointer setter);
}
/**
 * Registration block for mln_runtime_set_http_header_transform.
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
/**
 * Gets user_data, a header count, a headers C string and the response to fill, and returns an
 * mln_status.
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
 * Gets user_data, an MLN_RESOURCE_KIND_* code and the URL; a replacement URL is set with
 * mln_resource_transform_response_set_url on the response.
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
   * Offline region status: download state, a complete flag, uint64 counters and a precision flag
   * for the required count.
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

    public native @Cast("uint32_t") int size();

    public native mln_offline_region_status size(int size);

    /**
     * download_state takes MLN_OFFLINE_REGION_DOWNLOAD_* codes (0 or 1).
     */
    public native @Cast("uint32_t") int download_state();

    public native mln_offline_region_status download_state(int download_state);

    public native @Cast("bool") boolean complete();

    public native mln_offline_region_status complete(boolean complete);

    /**
     * The counters are uint64 values carried in longs.
     */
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
     * Flag that accompanies required_resource_count.
     */
    public native @Cast("bool") boolean required_resource_count_is_precise();

    public native
        mln_offline_region_status
        required_resource_count_is_precise(boolean precise);
  }

  /**
   * Creation block for mln_runtime_create: flags, asset_path and cache_path as C strings, and the
   * initial uint64 event mask.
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

    /**
     * asset_path and cache_path store char* addresses, so the BytePointers set must outlive the
     * mln_runtime_create call.
     */
    public native @Cast("const char*") BytePointer asset_path();

    public native mln_runtime_options asset_path(BytePointer asset_path);

    public native @Cast("const char*") BytePointer cache_path();

    public native mln_runtime_options cache_path(BytePointer cache_path);

    public native @Cast("uint64_t") long event_mask();

    public native mln_runtime_options event_mask(long event_mask);
  }

  /**
   * Rendering statistics: two double times and three int64 counts.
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
   * Render frame payload: a mode code, two flags and nested stats.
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

    /**
     * mode holds MLN_RENDER_MODE_PARTIAL (0) or FULL (1).
     */
    public native @Cast("uint32_t") int mode();

    public native mln_runtime_event_render_frame mode(int mode);

    public native @Cast("bool") boolean needs_repaint();

    public native mln_runtime_event_render_frame needs_repaint(boolean needs_repaint);

    public native @Cast("bool") boolean placement_changed();

    public native mln_runtime_event_render_frame placement_changed(boolean placement_changed);

    /**
     * stats() returns a reference into this payload.
     */
    public native @ByRef mln_rendering_stats stats();

    public native mln_runtime_event_render_frame stats(mln_rendering_stats stats);
  }

  /**
   * Render map payload with a single mode code.
   */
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
   * Tile id in the tile action payload: overscaled zoom, wrap and canonical z, x, y.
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

    /**
     * wrap is a signed int, unlike the uint32 members next to it.
     */
    public native int wrap();

    public native mln_tile_id wrap(int wrap);

    public native @Cast("uint32_t") int canonical_z();

    public native mln_tile_id canonical_z(int canonical_z);

    public native @Cast("uint32_t") int canonical_x();

    public native mln_tile_id canonical_x(int canonical_x);

    public native @Cast("uint32_t") int canonical_y();

    public native mln_tile_id canonical_y(int canonical_y);
  }

  /**
   * Tile action payload: an MLN_TILE_OPERATION_* code (0 to 8) and a tile id.
   */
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

  /**
   * Payload carrying the uint64 transition_id of the finished transition.
   */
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
   * Payload carrying a region id and a nested status.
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

  /**
   * Payload carrying a region id and an MLN_RESOURCE_ERROR_REASON_* code.
   */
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

  /**
   * Payload carrying a region id and a uint64 limit.
   */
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

    public native @Cast("uint64_t") @Name("limit") long _limit();

    public native mln_runtime_event_offline_region_tile_count_limit _limit(long limit);
  }

  /**
   * Payload for a completed offline operation: id, operation kind, result kind, status and found
   * flag.
   */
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
     * result_status is a signed int, the same Java type used here for mln_status values, where
     * MLN_STATUS_OK is 0.
     */
    public native int result_status();

    public native mln_runtime_event_offline_operation_completed result_status(int result_status);

    public native @Cast("bool") boolean found();

    public native mln_runtime_event_offline_operation_completed found(boolean found);
  }

  /**
   * Payload accessors; the event's payload_type picks which one applies.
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
   * One drained event: type, uint64 source, source_type, code, message offset and size, payload
   * type and payload.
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

    /**
     * source is a uint64 carried in a long.
     */
    public native @Cast("uint64_t") long source();

    public native mln_runtime_event source(long source);

    public native @Cast("uint32_t") int source_type();

    public native mln_runtime_event source_type(int source_type);

    public native int code();

    public native mln_runtime_event code(int code);

    /**
     * message_size and message_offset are uint32; the batch holds the messages pointer and
     * messages_size.
     */
    public native @Cast("uint32_t") int message_size();

    public native mln_runtime_event message_size(int message_size);

    public native @Cast("uint32_t") int message_offset();

    public native mln_runtime_event message_offset(int message_offset);

    public native @Cast("uint32_t") int payload_type();

    public native mln_runtime_event payload_type(int payload_type);

    public native mln_runtime_event payload(mln_runtime_event_payload payload);

    /**
     * Reference into the event's payload; read the accessor that payload_type names.
     */
    public native @ByRef mln_runtime_event_payload payload();
  }

  /**
   * Batch filled by mln_runtime_drain_events: an events array with event_count entries, a message
   * block and remaining_count.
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

    public native @Cast("uint32_t") int event_size();

    public native mln_runtime_event_batch event_size(int event_size);

    /**
     * events points at event_count entries; events().getPointer(i) for i from 0 to event_count - 1
     * visits each one.
     */
    public native @Const mln_runtime_event events();

    public native mln_runtime_event_batch events(mln_runtime_event events);

    public native @Cast("size_t") long event_count();

    public native mln_runtime_event_batch event_count(long event_count);

    /**
     * messages and messages_size describe one char block shared by the batch.
     */
    public native @Cast("const char*") BytePointer messages();

    public native mln_runtime_event_batch messages(BytePointer messages);

    public native @Cast("size_t") long messages_size();

    public native mln_runtime_event_batch messages_size(long messages_size);

    /**
     * Count of events still queued after this batch.
     */
    public native @Cast("size_t") long remaining_count();

    public native mln_runtime_event_batch remaining_count(long remaining_count);
  }

  /**
   * Transform response passed to the resource transform callback, holding a context pointer and a
   * url C string.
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
     * url is a C string; set a replacement with mln_resource_transform_response_set_url.
     */
    public native @Cast("const char*") BytePointer url();

    public native mln_resource_transform_response url(BytePointer url);
  }
}
