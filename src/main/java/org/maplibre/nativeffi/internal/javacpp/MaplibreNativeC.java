package org.maplibre.nativeffi.internal.javacpp;

// Declares public static final constants that name the option, mode, result, event and flag
// values used by the native API.
public class MaplibreNativeC extends MaplibreNativeCConfig {

/**
 * The cache operations are enumerated codes 1 to 4, not bits. No operation uses 0.
 */
public static final int MLN_AMBIENT_CACHE_OPERATION_CLEAR = 4;

public static final int MLN_AMBIENT_CACHE_OPERATION_INVALIDATE = 3;

public static final int MLN_AMBIENT_CACHE_OPERATION_PACK_DATABASE = 2;

public static final int MLN_AMBIENT_CACHE_OPERATION_RESET_DATABASE = 1;

/**
 * Each option bit is distinct, so a caller ORs the bits of the fields it sets. The declaration
 * order here is alphabetical, not bit order, so check the shift before adding a new bit. For
 * example, EASING is 1 << 3 and VELOCITY is 1 << 1.
 */
public static final int MLN_ANIMATION_OPTION_DURATION = 1 << 0;

public static final int MLN_ANIMATION_OPTION_EASING = 1 << 3;

public static final int MLN_ANIMATION_OPTION_MIN_ZOOM = 1 << 2;

public static final int MLN_ANIMATION_OPTION_TRANSITION_ID = 1 << 4;

public static final int MLN_ANIMATION_OPTION_VELOCITY = 1 << 1;

/**
 * UNBOUNDED takes its own bit, 1 << 5, separate from the individual bound fields.
 */
public static final int MLN_BOUND_OPTION_BOUNDS = 1 << 0;

public static final int MLN_BOUND_OPTION_MAX_PITCH = 1 << 4;

public static final int MLN_BOUND_OPTION_MAX_ZOOM = 1 << 2;

public static final int MLN_BOUND_OPTION_MIN_PITCH = 1 << 3;

public static final int MLN_BOUND_OPTION_MIN_ZOOM = 1 << 1;

public static final int MLN_BOUND_OPTION_UNBOUNDED = 1 << 5;

/**
 * IMMEDIATE is 0, so a zeroed mode field means an immediate change.
 */
public static final int MLN_CAMERA_CHANGE_MODE_ANIMATED = 1;

public static final int MLN_CAMERA_CHANGE_MODE_IMMEDIATE = 0;

public static final int MLN_CAMERA_FIT_OPTION_BEARING = 1 << 1;

public static final int MLN_CAMERA_FIT_OPTION_PADDING = 1 << 0;

public static final int MLN_CAMERA_FIT_OPTION_PITCH = 1 << 2;

/**
 * The camera options use bits 0 through 8. FOV at 1 << 8 is the highest.
 */
public static final int MLN_CAMERA_OPTION_ANCHOR = 1 << 6;

public static final int MLN_CAMERA_OPTION_BEARING = 1 << 2;

public static final int MLN_CAMERA_OPTION_CENTER = 1 << 0;

public static final int MLN_CAMERA_OPTION_CENTER_ALTITUDE = 1 << 4;

public static final int MLN_CAMERA_OPTION_FOV = 1 << 8;

public static final int MLN_CAMERA_OPTION_PADDING = 1 << 5;

public static final int MLN_CAMERA_OPTION_PITCH = 1 << 3;

public static final int MLN_CAMERA_OPTION_ROLL = 1 << 7;

public static final int MLN_CAMERA_OPTION_ZOOM = 1 << 1;

/**
 * The constrain modes are plain codes from 0 (none) to 3 (screen), not bits.
 */
public static final int MLN_CONSTRAIN_MODE_HEIGHT_ONLY = 1;

public static final int MLN_CONSTRAIN_MODE_NONE = 0;

public static final int MLN_CONSTRAIN_MODE_SCREEN = 3;

public static final int MLN_CONSTRAIN_MODE_WIDTH_AND_HEIGHT = 2;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_BUFFER = 1 << 4;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_CLIP = 1 << 5;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_TILE_SIZE = 1 << 3;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_TOLERANCE = 1 << 2;

public static final int MLN_CUSTOM_GEOMETRY_SOURCE_OPTION_WRAP = 1 << 6;

public static final int MLN_CUSTOM_MVT_VECTOR_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_CUSTOM_MVT_VECTOR_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

public static final int MLN_FEATURE_STATE_SELECTOR_FEATURE_ID = 1 << 1;

public static final int MLN_FEATURE_STATE_SELECTOR_SOURCE_LAYER_ID = 1 << 0;

public static final int MLN_FEATURE_STATE_SELECTOR_STATE_KEY = 1 << 2;

public static final int MLN_FREE_CAMERA_OPTION_ORIENTATION = 1 << 1;

public static final int MLN_FREE_CAMERA_OPTION_POSITION = 1 << 0;

/**
 * The GeoJSON source options use bits 0 through 11 with no gaps.
 */
public static final int MLN_GEOJSON_SOURCE_OPTION_BUFFER = 1 << 6;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER = 1 << 10;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_MAX_ZOOM = 1 << 3;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_MIN_POINTS = 1 << 8;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_PROPERTIES = 1 << 4;

public static final int MLN_GEOJSON_SOURCE_OPTION_CLUSTER_RADIUS = 1 << 7;

public static final int MLN_GEOJSON_SOURCE_OPTION_LINE_METRICS = 1 << 9;

public static final int MLN_GEOJSON_SOURCE_OPTION_MAX_ZOOM = 1 << 1;

public static final int MLN_GEOJSON_SOURCE_OPTION_MIN_ZOOM = 1 << 0;

public static final int MLN_GEOJSON_SOURCE_OPTION_SYNCHRONOUS_TILING = 1 << 11;

public static final int MLN_GEOJSON_SOURCE_OPTION_TILE_SIZE = 1 << 5;

public static final int MLN_GEOJSON_SOURCE_OPTION_TOLERANCE = 1 << 2;

/**
 * A handle equal to 0 stands for no object.
 */
public static final long MLN_HANDLE_NULL = 0L;

public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_BEARING = 1;

public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_SHADOW = 2;

public static final int MLN_LOCATION_INDICATOR_IMAGE_KIND_TOP = 0;

/**
 * The log event categories run from 0 to 16 as plain codes.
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
 * These are plain severity codes, not mask bits. Use the MLN_LOG_SEVERITY_MASK_* values wherever a
 * bit set is expected.
 */
public static final int MLN_LOG_SEVERITY_ERROR = 3;

public static final int MLN_LOG_SEVERITY_INFO = 1;

/**
 * Each severity mask bit is 1 shifted by the severity value (INFO 1, WARNING 2, ERROR 3), so ALL
 * is 2 + 4 + 8 = 14.
 */
public static final int MLN_LOG_SEVERITY_MASK_ALL = (1 << 1) | (1 << 2) | (1 << 3);

/**
 * DEFAULT is 2 + 4 = 6, so it covers info and warning but not the error bit.
 */
public static final int MLN_LOG_SEVERITY_MASK_DEFAULT = (1 << 1) | (1 << 2);

public static final int MLN_LOG_SEVERITY_MASK_ERROR = 1 << 3;

public static final int MLN_LOG_SEVERITY_MASK_INFO = 1 << 1;

public static final int MLN_LOG_SEVERITY_MASK_WARNING = 1 << 2;

public static final int MLN_LOG_SEVERITY_WARNING = 2;

/**
 * The debug bits start at 1 << 1. No debug flag uses bit 0.
 */
public static final int MLN_MAP_DEBUG_COLLISION = 1 << 4;

public static final int MLN_MAP_DEBUG_DEPTH_BUFFER = 1 << 7;

public static final int MLN_MAP_DEBUG_OVERDRAW = 1 << 5;

public static final int MLN_MAP_DEBUG_PARSE_STATUS = 1 << 2;

public static final int MLN_MAP_DEBUG_STENCIL_CLIP = 1 << 6;

public static final int MLN_MAP_DEBUG_TILE_BORDERS = 1 << 1;

public static final int MLN_MAP_DEBUG_TIMESTAMPS = 1 << 3;

/**
 * The map modes are codes, and CONTINUOUS is 0.
 */
public static final int MLN_MAP_MODE_CONTINUOUS = 0;

public static final int MLN_MAP_MODE_STATIC = 1;

public static final int MLN_MAP_MODE_TILE = 2;

public static final int MLN_MAP_TILE_OPTION_LOD_MIN_RADIUS = 1 << 1;

public static final int MLN_MAP_TILE_OPTION_LOD_MODE = 1 << 5;

public static final int MLN_MAP_TILE_OPTION_LOD_PITCH_THRESHOLD = 1 << 3;

public static final int MLN_MAP_TILE_OPTION_LOD_SCALE = 1 << 2;

public static final int MLN_MAP_TILE_OPTION_LOD_ZOOM_SHIFT = 1 << 4;

public static final int MLN_MAP_TILE_OPTION_PREFETCH_ZOOM_DELTA = 1 << 0;

public static final int MLN_MAP_VIEWPORT_OPTION_CONSTRAIN_MODE = 1 << 1;

public static final int MLN_MAP_VIEWPORT_OPTION_FRUSTUM_OFFSET = 1 << 3;

public static final int MLN_MAP_VIEWPORT_OPTION_NORTH_ORIENTATION = 1 << 0;

public static final int MLN_MAP_VIEWPORT_OPTION_VIEWPORT_MODE = 1 << 2;

public static final int MLN_NETWORK_STATUS_OFFLINE = 2;

public static final int MLN_NETWORK_STATUS_ONLINE = 1;

public static final int MLN_NORTH_ORIENTATION_DOWN = 2;

public static final int MLN_NORTH_ORIENTATION_LEFT = 3;

public static final int MLN_NORTH_ORIENTATION_RIGHT = 1;

public static final int MLN_NORTH_ORIENTATION_UP = 0;

/**
 * The offline operation codes run from 1 to 12 with no zero entry.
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
 * The result kinds run from 0 to 4. NONE is 0.
 */
public static final int MLN_OFFLINE_OPERATION_RESULT_NONE = 0;

public static final int MLN_OFFLINE_OPERATION_RESULT_OPTIONAL_REGION = 2;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION = 1;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION_LIST = 3;

public static final int MLN_OFFLINE_OPERATION_RESULT_REGION_STATUS = 4;

public static final int MLN_OFFLINE_OPERATION_SET_MAXIMUM_AMBIENT_CACHE_SIZE = 12;

public static final int MLN_OFFLINE_REGION_DEFINITION_GEOMETRY = 2;

public static final int MLN_OFFLINE_REGION_DEFINITION_TILE_PYRAMID = 1;

public static final int MLN_OFFLINE_REGION_DOWNLOAD_ACTIVE = 1;

public static final int MLN_OFFLINE_REGION_DOWNLOAD_INACTIVE = 0;

public static final int MLN_OPENGL_CLIENT_API_GL = 1;

public static final int MLN_OPENGL_CLIENT_API_GLES = 2;

public static final int MLN_OPENGL_CLIENT_API_UNSPECIFIED = 0;

public static final int MLN_OPENGL_CONTEXT_OWNERSHIP_DEDICATED = 1;

public static final int MLN_OPENGL_CONTEXT_OWNERSHIP_SHARED = 0;

/**
 * The platform values are enumerated codes, with 0 meaning unspecified. They are not bits to be
 * OR-ed together.
 */
public static final int MLN_OPENGL_CONTEXT_PLATFORM_EGL = 2;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_UNSPECIFIED = 0;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_WEBGL = 3;

public static final int MLN_OPENGL_CONTEXT_PLATFORM_WGL = 1;

/**
 * These provider flags are single bits, while the MLN_OPENGL_CONTEXT_PLATFORM_* values are plain
 * codes. WGL and EGL happen to share the numbers 1 and 2, but WebGL is platform 3 and flag 4, so
 * the two sets are not interchangeable.
 */
public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_EGL = 2;

public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_WEBGL = 4;

public static final int MLN_OPENGL_CONTEXT_PROVIDER_FLAG_WGL = 1;

/**
 * These three values are distinct powers of two (1, 2 and 4).
 */
public static final int MLN_PROJECTION_MODE_AXONOMETRIC = 1;

public static final int MLN_PROJECTION_MODE_X_SKEW = 2;

public static final int MLN_PROJECTION_MODE_Y_SKEW = 4;

public static final int MLN_QUERIED_FEATURE_SOURCE_ID = 1 << 0;

public static final int MLN_QUERIED_FEATURE_SOURCE_LAYER_ID = 1 << 1;

public static final int MLN_QUERIED_FEATURE_STATE = 1 << 2;

public static final int MLN_RENDERED_FEATURE_QUERY_OPTION_LAYER_IDS = 1 << 0;

public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_BOX = 2;

public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_LINE_STRING = 3;

public static final int MLN_RENDERED_QUERY_GEOMETRY_TYPE_POINT = 1;

/**
 * Each render backend flag is a single bit, so several can be OR-ed together.
 */
public static final int MLN_RENDER_BACKEND_FLAG_METAL = 1 << 0;

public static final int MLN_RENDER_BACKEND_FLAG_OPENGL = 1 << 2;

public static final int MLN_RENDER_BACKEND_FLAG_VULKAN = 1 << 1;

public static final int MLN_RENDER_BACKEND_FLAG_WEBGPU = 1 << 3;

public static final int MLN_RENDER_MODE_FULL = 1;

public static final int MLN_RENDER_MODE_PARTIAL = 0;

public static final int MLN_RENDER_RESULT_NO_UPDATE = 1;

/**
 * RENDERED is 0. Every other render result (1 to 3) means no frame was drawn.
 */
public static final int MLN_RENDER_RESULT_RENDERED = 0;

public static final int MLN_RENDER_RESULT_SIZE_PENDING = 2;

public static final int MLN_RENDER_RESULT_TARGET_NOT_READY = 3;

public static final int MLN_RESOURCE_ERROR_REASON_CONNECTION = 3;

/**
 * NONE is 0. A nonzero value names the failure reason.
 */
public static final int MLN_RESOURCE_ERROR_REASON_NONE = 0;

public static final int MLN_RESOURCE_ERROR_REASON_NOT_FOUND = 1;

public static final int MLN_RESOURCE_ERROR_REASON_OTHER = 5;

public static final int MLN_RESOURCE_ERROR_REASON_RATE_LIMIT = 4;

public static final int MLN_RESOURCE_ERROR_REASON_SERVER = 2;

public static final int MLN_RESOURCE_KIND_GLYPHS = 4;

public static final int MLN_RESOURCE_KIND_IMAGE = 7;

public static final int MLN_RESOURCE_KIND_SOURCE = 2;

public static final int MLN_RESOURCE_KIND_SPRITE_IMAGE = 5;

public static final int MLN_RESOURCE_KIND_SPRITE_JSON = 6;

public static final int MLN_RESOURCE_KIND_STYLE = 1;

public static final int MLN_RESOURCE_KIND_TILE = 3;

/**
 * UNKNOWN is 0, so an unset kind reads as unknown.
 */
public static final int MLN_RESOURCE_KIND_UNKNOWN = 0;

public static final int MLN_RESOURCE_LOADING_METHOD_ALL = 0;

public static final int MLN_RESOURCE_LOADING_METHOD_CACHE_ONLY = 1;

public static final int MLN_RESOURCE_LOADING_METHOD_NETWORK_ONLY = 2;

public static final int MLN_RESOURCE_PRIORITY_LOW = 1;

public static final int MLN_RESOURCE_PRIORITY_REGULAR = 0;

/**
 * PASS_THROUGH is 0. HANDLE is 1.
 */
public static final int MLN_RESOURCE_PROVIDER_DECISION_HANDLE = 1;

public static final int MLN_RESOURCE_PROVIDER_DECISION_PASS_THROUGH = 0;

public static final int MLN_RESOURCE_RESPONSE_STATUS_ERROR = 1;

public static final int MLN_RESOURCE_RESPONSE_STATUS_NOT_MODIFIED = 3;

public static final int MLN_RESOURCE_RESPONSE_STATUS_NO_CONTENT = 2;

/**
 * OK is 0. Nonzero values cover an error, no content, or not modified.
 */
public static final int MLN_RESOURCE_RESPONSE_STATUS_OK = 0;

public static final int MLN_RESOURCE_STORAGE_POLICY_PERMANENT = 0;

public static final int MLN_RESOURCE_STORAGE_POLICY_VOLATILE = 1;

public static final int MLN_RESOURCE_USAGE_OFFLINE = 1;

public static final int MLN_RESOURCE_USAGE_ONLINE = 0;

/**
 * The runtime event codes double as shift counts for the masks below. They run from 1 to 23 and
 * must stay below 64 to fit a long mask.
 */
public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_DID_CHANGE = 3;

public static final int MLN_RUNTIME_EVENT_MAP_CAMERA_IS_CHANGING = 2;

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

public static final int MLN_RUNTIME_EVENT_MAP_TILE_ACTION = 18;

// Bits 1 through 23: every map and runtime event.
public static final long MLN_RUNTIME_EVENT_MASK_ALL = 16777214L;

// Bits 1 through 18 plus bit 23 (camera transition finished).
public static final long MLN_RUNTIME_EVENT_MASK_ALL_MAP_EVENTS = 8912894L;

// Bits 19 through 22: the offline region and operation events.
public static final long MLN_RUNTIME_EVENT_MASK_ALL_RUNTIME_EVENTS = 7864320L;

/**
 * Each per-event mask is 1L shifted by its event code, so renumbering an event constant moves its
 * mask bit too. The literal aggregate masks below do not follow such a change and would need
 * recomputing by hand.
 */
public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_DID_CHANGE = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_DID_CHANGE;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_IS_CHANGING = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_IS_CHANGING;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_TRANSITION_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_TRANSITION_FINISHED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_CAMERA_WILL_CHANGE = 1L << MLN_RUNTIME_EVENT_MAP_CAMERA_WILL_CHANGE;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_IDLE = 1L << MLN_RUNTIME_EVENT_MAP_IDLE;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_LOADING_FAILED = 1L << MLN_RUNTIME_EVENT_MAP_LOADING_FAILED;

public static final long MLN_RUNTIME_EVENT_MASK_MAP_LOADING_FINISHED = 1L << MLN_RUNTIME_EVENT_MAP_LOADING_FINISHED;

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
 * An empty mask selects no events. Bit 0 is never used by any mask here, and no event code shown
 * is 0.
 */
public static final long MLN_RUNTIME_EVENT_MASK_NONE = 0;

/**
 * 4194304 is 1 << 22, matching MLN_RUNTIME_EVENT_OFFLINE_OPERATION_COMPLETED. Keep the two in step
 * if either changes.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_OPERATION_COMPLETED = 4194304L;

/**
 * 1048576 is 1 << 20, matching MLN_RUNTIME_EVENT_OFFLINE_REGION_RESPONSE_ERROR.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_RESPONSE_ERROR = 1048576L;

/**
 * 524288 is 1 << 19, matching MLN_RUNTIME_EVENT_OFFLINE_REGION_STATUS_CHANGED.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_STATUS_CHANGED = 524288L;

/**
 * This is bit 21 (2097152 = 1 << 21), the one bit inside the runtime-events aggregate that the
 * shown event codes 19, 20 and 22 do not cover.
 */
public static final long MLN_RUNTIME_EVENT_MASK_OFFLINE_REGION_TILE_COUNT_LIMIT_EXCEEDED = 2097152L;

public static final int MLN_RUNTIME_EVENT_OFFLINE_OPERATION_COMPLETED = 22;

public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_RESPONSE_ERROR = 20;

public static final int MLN_RUNTIME_EVENT_OFFLINE_REGION_STATUS_CHANGED = 19;

}
