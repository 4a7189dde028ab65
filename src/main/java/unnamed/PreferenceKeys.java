package unnamed;

import java.util.List;

/**
 * Names of stored preferences. The string is the stored key, so renaming one leaves values saved
 * under the old name unread.
 */
public abstract class PreferenceKeys {

    // app debug settings
    public static final PreferenceKey DEBUG_MODE = new PreferenceKey("debug_mode");
    public static final PreferenceKey DEBUG_WINDOW_X = new PreferenceKey("debug_window_x");
    public static final PreferenceKey DEBUG_WINDOW_Y = new PreferenceKey("debug_window_y");

    static {
        // reads ExplorerConstants before the remaining keys are created
        List extensions = ExplorerConstants.imageExtensions;
    }

    // auth tokens
    public static final PreferenceKey ACCESS_TOKEN = new PreferenceKey("access_token");
    /**
     * The token lifetime and the time it was obtained are stored beside the token, each under its
     * own key.
     */
    public static final PreferenceKey REFRESH_TOKEN = new PreferenceKey("refresh_token");
    public static final PreferenceKey EXPIRES_IN = new PreferenceKey("expires_in");
    public static final PreferenceKey OBTAINED_AT = new PreferenceKey("obtained_at");

    // Wikimedia tokens
    public static final PreferenceKey WIKI_ACCESS_TOKEN = new PreferenceKey("wiki_access_token");
    /**
     * Same four-key layout as the auth group, with a wiki_ prefix so both sets can be stored
     * together.
     */
    public static final PreferenceKey WIKI_REFRESH_TOKEN = new PreferenceKey("wiki_refresh_token");
    public static final PreferenceKey WIKI_EXPIRES_IN = new PreferenceKey("wiki_expires_in");
    public static final PreferenceKey WIKI_OBTAINED_AT = new PreferenceKey("wiki_obtained_at");

    // UI / Preferences
    public static final PreferenceKey DARK_MODE = new PreferenceKey("dark_mode");
    public static final PreferenceKey SHOW_MUSEUM = new PreferenceKey("show_museum");
    public static final PreferenceKey SHOW_MEMORIAL = new PreferenceKey("show_memorial");
    public static final PreferenceKey EXPERT_MODE = new PreferenceKey("expert_mode");
    public static final PreferenceKey CLUSTER_ARTWORKS = new PreferenceKey("cluster_artworks");
    public static final PreferenceKey RADIUS = new PreferenceKey("radius");
    public static final PreferenceKey POI_SERVER = new PreferenceKey("poi_server");
    /**
     * The custom URL keys are stored apart from the POI_SERVER and TILE_SERVER selections.
     */
    public static final PreferenceKey CUSTOM_POI_SERVER_URL = new PreferenceKey("custom_poi_server_url");
    public static final PreferenceKey CUSTOM_TILE_SERVER_URL = new PreferenceKey("custom_tile_server_url");
    public static final PreferenceKey TILE_SERVER = new PreferenceKey("tile_server");
    public static final PreferenceKey MAP_STYLE = new PreferenceKey("map_style");
    public static final PreferenceKey ENABLE_HAPTIC_FEEDBACK = new PreferenceKey("enable_haptic_feedback");
    public static final PreferenceKey UNLOCK_EXPERT_MODE = new PreferenceKey("unlock_expert_mode");
    public static final PreferenceKey EXPIRY_TIMESTAMP = new PreferenceKey("expiry_timestamp");
    /**
     * Latitude, longitude and zoom are three separate keys.
     */
    public static final PreferenceKey LATITUDE = new PreferenceKey("latitude");
    public static final PreferenceKey LONGITUDE = new PreferenceKey("longitude");
    public static final PreferenceKey ZOOM = new PreferenceKey("zoom");
    public static final PreferenceKey MAPBOX_API_KEY = new PreferenceKey("mapbox_api_key");
    public static final PreferenceKey SANDBOX_MODE = new PreferenceKey("sandbox_mode");
    public static final PreferenceKey UNSAVED_ARTWORKS_JSON = new PreferenceKey("unsaved_artworks_json");

    // APP build
    public static final PreferenceKey APP_BUILD = new PreferenceKey("app_build");

    /**
     * Unlike the other keys, this name is camelCase. It must stay exactly as written to match
     * stored values.
     */
    public static final PreferenceKey WIKI_USERNAME = new PreferenceKey("wikiUsername");
    public static final PreferenceKey WIKI_USER_ID = new PreferenceKey("wiki_user_id");
    public static final PreferenceKey WIKI_USER_EDITS = new PreferenceKey("wiki_user_edits");
    public static final PreferenceKey WIKI_USER_LAST_FETCH = new PreferenceKey("wiki_user_last_fetch");
    public static final PreferenceKey WIKI_USER_CAN_UPLOAD = new PreferenceKey("wiki_user_can_upload");
    public static final PreferenceKey WIKIMEDIA_LICENSE = new PreferenceKey("wikimedia_license");

    public static final PreferenceKey CODE_VERIFIER_STATE = new PreferenceKey("code_verifier_state");

    /**
     * The OSM user keys mirror the wiki user keys, each group with its own last-fetch entry.
     */
    public static final PreferenceKey OSM_USER_ID = new PreferenceKey("osm_user_id");
    public static final PreferenceKey OSM_USER_NAME = new PreferenceKey("osm_user_name");
    public static final PreferenceKey OSM_USER_CREATED = new PreferenceKey("osm_user_created");
    public static final PreferenceKey OSM_USER_CHANGESETS = new PreferenceKey("osm_user_changesets");
    public static final PreferenceKey OSM_USER_LAST_FETCH = new PreferenceKey("osm_user_last_fetch");

    public static final PreferenceKey SEARCH_HISTORY = new PreferenceKey("search_history");

    public static final PreferenceKey CHANGESET_COMMENT = new PreferenceKey("changeset_comment");

}
