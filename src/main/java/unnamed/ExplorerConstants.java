/*
 * Holds fixed lookup tables for the explorer. They map tag values, HTTP status codes and server or
 * style choices to display string resources or URLs. All of them are read-only lists and maps from
 * the Kotlin collection helpers, which keep their entries in declaration order. Any screen that
 * indexes a list by position depends on that order.
 */
package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ExplorerConstants {

    /**
     * Extensions are stored lowercase with the leading dot, so a match against them must include
     * the dot, for example ".jpg" rather than "jpg".
     */
    public static final List imageExtensions = CollectionsKt.listOf(
            new String[]{".jpg", ".jpeg", ".png", ".svg", ".webp", ".gif", ".avif", ".bmp"}
    );

    /**
     * Keys are raw tag values, including forms with underscores and hyphens, and each value is the
     * id of a string resource. A key that is not listed has no entry, so a lookup on it returns
     * null.
     */
    public static final Map artStyleLabels = MapsKt.mapOf(
            new Pair[]{
                    new Pair("figurative", R.string.figurative),
                    new Pair("religious", R.string.religious),
                    new Pair("abstract", R.string.abstractSubject),
                    new Pair("art_nouveau", R.string.art_nouveau),
                    new Pair("genre", R.string.genre),
                    new Pair("sheela-na-gig", R.string.sheela_na_gig),
                    new Pair("street_art", R.string.street_art)
            }
    );

    /**
     * Maps each material name to its string resource. Keys are lowercase and are matched exactly.
     */
    public static final Map materialLabels = MapsKt.mapOf(
            new Pair[]{
                    new Pair("bronze", R.string.bronze),
                    new Pair("stone", R.string.stone),
                    new Pair("marble", R.string.marble),
                    new Pair("granite", R.string.granite),
                    new Pair("metal", R.string.metal),
                    new Pair("steel", R.string.steel),
                    new Pair("brass", R.string.brass),
                    new Pair("copper", R.string.copper),
                    new Pair("iron", R.string.iron),
                    new Pair("wood", R.string.wood),
                    new Pair("glass", R.string.glass),
                    new Pair("concrete", R.string.concrete),
                    new Pair("plastic", R.string.plastic)
            }
    );

    /**
     * Maps the three values yes, no and limited to their labels. Any other value has no entry.
     */
    public static final Map yesNoLabels = MapsKt.mapOf(
            new Pair[]{
                    new Pair("yes", R.string.yes),
                    new Pair("no", R.string.no),
                    new Pair("limited", R.string.limited)
            }
    );

    /**
     * Keys are boxed Integer status codes, so lookups must use an int or Integer key. For example,
     * get(404) finds http_404, while the string "404" finds nothing.
     */
    public static final Map httpErrorLabels = MapsKt.mapOf(
            new Pair[]{
                    new Pair(400, R.string.http_400),
                    new Pair(401, R.string.http_401),
                    new Pair(403, R.string.http_403),
                    new Pair(404, R.string.http_404),
                    new Pair(408, R.string.http_408),
                    new Pair(429, R.string.http_429),
                    new Pair(500, R.string.http_500),
                    new Pair(502, R.string.http_502),
                    new Pair(503, R.string.http_503),
                    new Pair(504, R.string.http_504),
                    new Pair(599, R.string.http_599)
            }
    );

    /**
     * Each pair is a display label and an endpoint. The last entry's second element is the marker
     * "custom_url", not an address, so code that takes an endpoint from this list must handle that
     * entry separately.
     */
    public static final List overpassServers = CollectionsKt.listOf(
            new Pair[]{
                    new Pair("PublicArtExplorer Server", "https://overpass.artmaps.example/api/interpreter"),
                    new Pair("Main OSM Server", "https://overpass-api.de/api/interpreter"),
                    new Pair("French Mirror", "https://overpass.openstreetmap.fr/api/interpreter"),
                    new Pair("QGIS Mirror (Switzerland)", "https://lz4.overpass-api.de/api/interpreter"),
                    new Pair("Custom", "custom_url")
            }
    );

    /**
     * Style names for vector maps, listed in display order.
     */
    public static final List vectorStyleNames = CollectionsKt.listOf(
            new String[]{"Bright", "Liberty", "Positron", "Fiord", "Dark"}
    );

    /**
     * Style names for raster maps, listed in display order.
     */
    public static final List rasterStyleNames = CollectionsKt.listOf(
            new String[]{"City", "Terrain", "Terrainwinter", "Light", "Green", "Dark"}
    );

    /**
     * Each pair is a label and a base value. Only the first entry is an address, the Mapbox entry
     * holds a key word, and the Custom entry holds an empty string.
     */
    public static final List tileServers = CollectionsKt.listOf(
            new Pair[]{
                    new Pair("OpenFreeMap", "https://tiles.openfreemap.org/styles/"),
                    new Pair("Mapbox (Commercial)", "mapbox_styles"),
                    new Pair("Custom", "")
            }
    );

    /**
     * Three licence names listed in the same order as licenseTypes, so index 0 in both lists is CC
     * BY-SA 4.0, index 1 is CC BY 4.0, and index 2 is CC0.
     */
    public static final List licenseNames = CollectionsKt.listOf(
            new String[]{"Cc-by-sa-4.0", "Cc-by-4.0", "Cc0"}
    );

    public static final List licenseTypes = CollectionsKt.listOf(
            new LicenseType[]{LicenseType.CC_BY_SA_4_0, LicenseType.CC_BY_4_0, LicenseType.CC0}
    );

    /**
     * Four string resource ids, boxed as Integer, for the help text shown when data is missing, in
     * display order.
     */
    public static final List helpMessages = CollectionsKt.listOf(
            new Integer[]{R.string.helpDataMissing1, R.string.helpDataMissing2, R.string.helpDataMissing3, R.string.helpDataMissing4}
    );
}
