/*
 * Declares the DataStore preference keys used across the app as static constants, grouped into
 * debug, token, map and UI, account profile, search and edit entries. Each Key is identified by
 * its name string, so the string, not the constant name, selects the stored data. Changing a
 * string leaves values saved under the old name unread.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.List;

/**
 * Abstract, so it cannot be instantiated directly; every member is a static key.
 */
public abstract class PreferenceKeys {

    // app debug settings
    public static final Preferences.Key DEBUG_MODE = new Preferences.Key("debug_mode");
    /**
     * The debug window position is kept as two independent values, one key per axis.
     */
    public static final Preferences.Key DEBUG_WINDOW_X = new Preferences.Key("debug_window_x");
    public static final Preferences.Key DEBUG_WINDOW_Y = new Preferences.Key("debug_window_y");

    static {
        // reads ExplorerConstants before the remaining keys are created
        List extensions = ExplorerConstants.imageExtensions;
    }

    // auth tokens
    public static final Preferences.Key ACCESS_TOKEN = new Preferences.Key("access_token");
    /**
     * Together with the key before it and the two after it, this forms a group of four token
     * values. The wiki_ keys below repeat the same four names with a prefix, so the two groups
     * live in separate entries.
     */
    public static final Preferences.Key REFRESH_TOKEN = new Preferences.Key("refresh_token");
    public static final Preferences.Key EXPIRES_IN = new Preferences.Key("expires_in");
    public static final Preferences.Key OBTAINED_AT = new Preferences.Key("obtained_at");

    // Wikimedia tokens
    public static final Preferences.Key WIKI_ACCESS_TOKEN = new Preferences.Key("wiki_access_token");
    public static final Preferences.Key WIKI_REFRESH_TOKEN = new Preferences.Key("wiki_refresh_token");
    public static final Preferences.Key WIKI_EXPIRES_IN = new Preferences.Key("wiki_expires_in");
    public static final Preferences.Key WIKI_OBTAINED_AT = new Preferences.Key("wiki_obtained_at");

    // UI / Preferences
    public static final Preferences.Key DARK_MODE = new Preferences.Key("dark_mode");
    /**
     * These are raw Preferences.Key instances with no value type, so the compiler does not check
     * reads and writes; code must read back the same type it wrote under each name.
     */
    public static final Preferences.Key SHOW_MUSEUM = new Preferences.Key("show_museum");
    public static final Preferences.Key SHOW_MEMORIAL = new Preferences.Key("show_memorial");
    public static final Preferences.Key EXPERT_MODE = new Preferences.Key("expert_mode");
    public static final Preferences.Key CLUSTER_ARTWORKS = new Preferences.Key("cluster_artworks");
    public static final Preferences.Key RADIUS = new Preferences.Key("radius");
    public static final Preferences.Key POI_SERVER = new Preferences.Key("poi_server");
    public static final Preferences.Key CUSTOM_POI_SERVER_URL = new Preferences.Key("custom_poi_server_url");
    public static final Preferences.Key CUSTOM_TILE_SERVER_URL = new Preferences.Key("custom_tile_server_url");
    public static final Preferences.Key TILE_SERVER = new Preferences.Key("tile_server");
    public static final Preferences.Key MAP_STYLE = new Preferences.Key("map_style");
    public static final Preferences.Key ENABLE_HAPTIC_FEEDBACK = new Preferences.Key("enable_haptic_feedback");
    public static final Preferences.Key UNLOCK_EXPERT_MODE = new Preferences.Key("unlock_expert_mode");
    public static final Preferences.Key EXPIRY_TIMESTAMP = new Preferences.Key("expiry_timestamp");
    /**
     * LATITUDE, LONGITUDE and ZOOM are three separate entries; nothing here ties them together or
     * gives defaults.
     */
    public static final Preferences.Key LATITUDE = new Preferences.Key("latitude");
    public static final Preferences.Key LONGITUDE = new Preferences.Key("longitude");
    public static final Preferences.Key ZOOM = new Preferences.Key("zoom");
    public static final Preferences.Key MAPBOX_API_KEY = new Preferences.Key("mapbox_api_key");
    public static final Preferences.Key SANDBOX_MODE = new Preferences.Key("sandbox_mode");
    public static final Preferences.Key UNSAVED_ARTWORKS_JSON = new Preferences.Key("unsaved_artworks_json");

    // APP build
    public static final Preferences.Key APP_BUILD = new Preferences.Key("app_build");

    /**
     * This is the only camelCase name among the keys. Lookup is by this exact string, so changing
     * it to match the others would leave existing data unread.
     */
    public static final Preferences.Key WIKI_USERNAME = new Preferences.Key("wikiUsername");
    public static final Preferences.Key WIKI_USER_ID = new Preferences.Key("wiki_user_id");
    public static final Preferences.Key WIKI_USER_EDITS = new Preferences.Key("wiki_user_edits");
    public static final Preferences.Key WIKI_USER_LAST_FETCH = new Preferences.Key("wiki_user_last_fetch");
    public static final Preferences.Key WIKI_USER_CAN_UPLOAD = new Preferences.Key("wiki_user_can_upload");
    public static final Preferences.Key WIKIMEDIA_LICENSE = new Preferences.Key("wikimedia_license");

    public static final Preferences.Key CODE_VERIFIER_STATE = new Preferences.Key("code_verifier_state");

    /**
     * These are profile fields plus a last-fetch entry, in the same shape as the WIKI_USER_ group
     * above.
     */
    public static final Preferences.Key OSM_USER_ID = new Preferences.Key("osm_user_id");
    public static final Preferences.Key OSM_USER_NAME = new Preferences.Key("osm_user_name");
    public static final Preferences.Key OSM_USER_CREATED = new Preferences.Key("osm_user_created");
    public static final Preferences.Key OSM_USER_CHANGESETS = new Preferences.Key("osm_user_changesets");
    public static final Preferences.Key OSM_USER_LAST_FETCH = new Preferences.Key("osm_user_last_fetch");

    public static final Preferences.Key SEARCH_HISTORY = new Preferences.Key("search_history");

    public static final Preferences.Key CHANGESET_COMMENT = new Preferences.Key("changeset_comment");

}
