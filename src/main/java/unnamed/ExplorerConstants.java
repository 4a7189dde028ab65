package unnamed;

import com.obleria.publicartexplorer.foss.R;

import java.util.List;
import java.util.Map;

/**
 * Fixed lookup tables for file extensions, tag-value labels, server lists and help texts. Each
 * label map sends a raw key to a string resource id.
 */
public abstract class ExplorerConstants {

    /**
     * Every entry starts with a dot, so matching can be done against a file-name suffix.
     */
    public static final List imageExtensions = IndexUtils.listOf(
            new String[]{".jpg", ".jpeg", ".png", ".svg", ".webp", ".gif", ".avif", ".bmp"}
    );

    /**
     * Keys are raw tag values in lower case, written with underscores or hyphens, and each one
     * maps to the string resource for its display label.
     */
    public static final Map artStyleLabels = MapUtils.mapOf(
            new LabelPair[]{
                    new LabelPair("figurative", R.string.figurative),
                    new LabelPair("religious", R.string.religious),
                    new LabelPair("abstract", R.string.abstractSubject),
                    new LabelPair("art_nouveau", R.string.art_nouveau),
                    new LabelPair("genre", R.string.genre),
                    new LabelPair("sheela-na-gig", R.string.sheela_na_gig),
                    new LabelPair("street_art", R.string.street_art)
            }
    );

    public static final Map materialLabels = MapUtils.mapOf(
            new LabelPair[]{
                    new LabelPair("bronze", R.string.bronze),
                    new LabelPair("stone", R.string.stone),
                    new LabelPair("marble", R.string.marble),
                    new LabelPair("granite", R.string.granite),
                    new LabelPair("metal", R.string.metal),
                    new LabelPair("steel", R.string.steel),
                    new LabelPair("brass", R.string.brass),
                    new LabelPair("copper", R.string.copper),
                    new LabelPair("iron", R.string.iron),
                    new LabelPair("wood", R.string.wood),
                    new LabelPair("glass", R.string.glass),
                    new LabelPair("concrete", R.string.concrete),
                    new LabelPair("plastic", R.string.plastic)
            }
    );

    public static final Map yesNoLabels = MapUtils.mapOf(
            new LabelPair[]{
                    new LabelPair("yes", R.string.yes),
                    new LabelPair("no", R.string.no),
                    new LabelPair("limited", R.string.limited)
            }
    );

    /**
     * Keyed by integer status code, so a status not listed here finds no label.
     */
    public static final Map httpErrorLabels = MapUtils.mapOf(
            new LabelPair[]{
                    new LabelPair(400, R.string.http_400),
                    new LabelPair(401, R.string.http_401),
                    new LabelPair(403, R.string.http_403),
                    new LabelPair(404, R.string.http_404),
                    new LabelPair(408, R.string.http_408),
                    new LabelPair(429, R.string.http_429),
                    new LabelPair(500, R.string.http_500),
                    new LabelPair(502, R.string.http_502),
                    new LabelPair(503, R.string.http_503),
                    new LabelPair(504, R.string.http_504),
                    new LabelPair(599, R.string.http_599)
            }
    );

    /**
     * The last entry holds the marker "custom_url" rather than an address, so the real address
     * must come from elsewhere.
     */
    public static final List overpassServers = IndexUtils.listOf(
            new ServerEntry[]{
                    new ServerEntry("PublicArtExplorer Server", "https://overpass.artmaps.example/api/interpreter"),
                    new ServerEntry("Main OSM Server", "https://overpass-api.de/api/interpreter"),
                    new ServerEntry("French Mirror", "https://overpass.openstreetmap.fr/api/interpreter"),
                    new ServerEntry("QGIS Mirror (Switzerland)", "https://lz4.overpass-api.de/api/interpreter"),
                    new ServerEntry("Custom", "custom_url")
            }
    );

    public static final List vectorStyleNames = IndexUtils.listOf(
            new String[]{"Bright", "Liberty", "Positron", "Fiord", "Dark"}
    );

    public static final List rasterStyleNames = IndexUtils.listOf(
            new String[]{"City", "Terrain", "Terrainwinter", "Light", "Green", "Dark"}
    );

    /**
     * The Custom entry has an empty base address, and the Mapbox entry holds a marker rather than
     * an address.
     */
    public static final List tileServers = IndexUtils.listOf(
            new ServerEntry[]{
                    new ServerEntry("OpenFreeMap", "https://tiles.openfreemap.org/styles/"),
                    new ServerEntry("Mapbox (Commercial)", "mapbox_styles"),
                    new ServerEntry("Custom", "")
            }
    );

    /**
     * This list is in the same order as licenseTypes, so the same index gives the matching name
     * and type. Keep the two lists aligned.
     */
    public static final List licenseNames = IndexUtils.listOf(
            new String[]{"Cc-by-sa-4.0", "Cc-by-4.0", "Cc0"}
    );

    public static final List licenseTypes = IndexUtils.listOf(
            new LicenseType[]{LicenseType.CC_BY_SA_4_0, LicenseType.CC_BY_4_0, LicenseType.CC0}
    );

    public static final List helpMessages = IndexUtils.listOf(
            new Integer[]{R.string.helpDataMissing1, R.string.helpDataMissing2, R.string.helpDataMissing3, R.string.helpDataMissing4}
    );
}
