/*
 * Drives the map screen's search: it draws a translucent circle and a scale bar as osmdroid
 * overlays, turns a scale-bar distance into a fractional zoom level, and loads artworks around a
 * point from an Overpass server. fetchArtworks runs the blocking HTTP call on the IO dispatcher.
 * It turns node elements into Artwork values with a NodeType code and relation elements into
 * Relation entries, then hands the list to the view model. viewModel.relations is cleared before
 * each request and filled while parsing, but the artwork list is replaced only at the end. Toasts
 * are always posted on the main dispatcher.
 */
package com.obleria.publicartexplorer

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.widget.Toast
import com.obleria.publicartexplorer.data.ViewModel
import java.io.IOException
import kotlin.math.cos
import kotlin.math.log2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.ScaleBarOverlay

/** The map view of the map screen, shared with the functions that move it or read its centre. */
var mapView: MapView? = null

/**
 * Adds the circle to the map's overlays and redraws at once; with a null map the polygon is still
 * built and returned, just not shown.
 */
fun drawSearchCircle(mapView: MapView?, lat: Double, lon: Double, radiusMeters: Double): Polygon {
    val circle = Polygon()
    circle.points = Polygon.pointsAsCircle(GeoPoint(lat, lon), radiusMeters)
    circle.strokeColor = android.graphics.Color.BLUE
    circle.fillColor = android.graphics.Color.argb(50, 0, 0, 255)  // semi-transparent blue
    circle.strokeWidth = 4f
    circle.infoWindow = null  // no popup info
    mapView?.overlays?.add(circle)
    mapView?.invalidate()
    return circle
}

/**
 * Adds a new black, centred scale bar overlay on each call, offset 300 px from the left and 200 px
 * above the map's bottom edge.
 */
fun addScaleBar(mapView: MapView) {
    val scaleBar = ScaleBarOverlay(mapView)
    scaleBar.setCentred(true)
    scaleBar.setScaleBarOffset(mapView.width / 2, mapView.height - 30)
    scaleBar.textPaint.color = android.graphics.Color.BLACK
    scaleBar.barPaint.color = android.graphics.Color.BLACK
    scaleBar.setScaleBarOffset(300, mapView.height - 200)
    mapView.overlays.add(scaleBar)
}

fun metersToOsmZoom(context:Context, meters: Double, latitude: Double, scaleBarLengthMm: Double = 25.0): Double {
    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    // densityDpi is Android's density bucket, so the pixel length is approximate on screens
    // between buckets.
    val dpi = displayMetrics.densityDpi // dots per inch

    val scaleBarLengthPx = (scaleBarLengthMm / 25.4) * dpi // convert mm to pixels
    val metersPerPixel = meters / scaleBarLengthPx

    // Web Mercator shows cos(lat)·C/(256·2^z) metres per pixel at zoom z, and solving for z gives
    // this. Example: 1000 m at latitude 0, 160 dpi and a 25 mm bar give 157.5 px and 6.35 m/px, so
    // log2(40075016.686/1625.6) ≈ 14.59.
    val zoom = log2(cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / (TILE_SIZE * metersPerPixel))
    return zoom
}

suspend fun fetchArtworks(
    viewModel: ViewModel,
    server: Int,
    radius: Int,
    lat: Double,
    lon: Double,
    context: Context,
    showMuseum: Boolean
) {
    withContext(Dispatchers.IO) {
        val result = mutableListOf<Artwork>()
        // The count toast is skipped after a network failure
        var showCount = true
        try {
            // server indexes apiServers; an index out of range throws, and the catch below
            // rethrows it.
            val url_server = apiServers[server]
            // With museums the filter is a regex on tourism that accepts artwork or museum;
            // otherwise it needs an exact artwork value.
            val tourism = if (showMuseum) "\"tourism\"~\"artwork|museum\"" else "\"tourism\"=\"artwork\""
            viewModel.relations.clear()
            // Nodes and ways carry the tourism filter, while site relations are fetched
            // unfiltered. Newlines are stripped so the whole query fits in the data parameter.
            val url = "$url_server?data=" + """
        [out:json];
        (
        node[$tourism](around:$radius,$lat,$lon);
        way[$tourism](around:$radius,$lat,$lon);
        relation["type"="site"](around:$radius,$lat,$lon);
        );
        out center;
    """.trimIndent().replace("\n", "")
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            val response = client.newCall(request).execute()
            if (response.code == 200) {
                val jsonText = response.body?.string()
                if (jsonText != null) {
                    val json = JSONObject(jsonText)
                    val elements = json.getJSONArray("elements")
                    for (i in 0 until elements.length()) {
                        val e = elements.getJSONObject(i)
                        val type = e.getString("type")
                        val id = e.getString("id")
                        // Only node and relation elements are used; ways returned by the query add
                        // nothing.
                        if (type == "node") {
                            val latlon = e.optDouble("lat", Double.NaN).let { lat ->
                                val lon = e.optDouble("lon", Double.NaN)
                                if (!lat.isNaN() && !lon.isNaN()) Pair(lat, lon) else null
                            } ?: continue
                            val tagsJson = e.optJSONObject("tags")
                            val tags = mutableMapOf<String, String>()
                            if (tagsJson != null) {
                                val keys = tagsJson.keys()
                                while (keys.hasNext()) {
                                    val k = keys.next()
                                    tags[k] = tagsJson.optString(k)
                                }
                            }
                            // get throws on an absent key, so a missing tag or tags object becomes
                            // an empty string.
                            val tourism = try{tagsJson?.get("tourism") ?: ""}catch (e: Exception){""}.toString()
                            val artwork_type = try{tagsJson?.get("artwork_type") ?: ""}catch (e: Exception){""}.toString()
                            // The first match wins, museum before any artwork kind: artwork_type
                            // "statue;sculpture" gives STATUE, and no match gives UNKNOWN.
                            val node_type: Int = when {
                                tourism.contains("museum", ignoreCase = true) -> NodeType.MUSEUM
                                artwork_type.contains("statue", ignoreCase = true) -> NodeType.STATUE
                                artwork_type.contains("sculpture", ignoreCase = true) -> NodeType.SCULPTURE
                                artwork_type.contains("graffiti", ignoreCase = true) -> NodeType.GRAFFITI
                                artwork_type.contains("mural", ignoreCase = true) -> NodeType.MURAL
                                artwork_type.contains("relief", ignoreCase = true) -> NodeType.RELIEF
                                artwork_type.contains("installation", ignoreCase = true) -> NodeType.INSTALLATION
                                else -> NodeType.UNKNOWN
                            }.toInt()
                            result.add(
                                Artwork(id, latlon.first, latlon.second, tags, node_type)
                            )
                        } else if (type == "relation") {
                            // parse tags
                            val tagsJson = e.optJSONObject("tags")
                            val tags = mutableMapOf<String, String>()
                            if (tagsJson != null) {
                                val keys = tagsJson.keys()
                                while (keys.hasNext()) {
                                    val k = keys.next()
                                    tags[k] = tagsJson.optString(k)
                                }
                            }
                            val ids = arrayListOf<String>()
                            val members = e.optJSONArray("members")
                            if (members != null) {
                                for (m in 0 until members.length()) {
                                    val member = members.getJSONObject(m)
                                    val memberType = member.optString("type")
                                    val role = member.optString("role")
                                    // Only node members with role member are kept, their refs
                                    // stored as strings like the node ids above.
                                    if (memberType == "node" && role == "member") {
                                        ids.add(member.optLong("ref").toString())
                                    }
                                }
                            }
                            viewModel.relations.add(Relation(id, ids, tags))
                        }
                    }
                }
            } else {
                // A non-200 reply leaves showCount true, so the count toast for the empty list
                // follows this error toast.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        "${context.getString(R.string.unableToRetrieveData)}, Error: ${response.code}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            // Only network and JSON failures are reported here; anything else propagates. A JSON
            // error mid-parse keeps the artworks already added.
            if (e !is IOException && e !is JSONException) throw e
            Log.d("Error", e.toString())
            showCount = false
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    context,
                    "${context.getString(R.string.unableToRetrieveData)} ${e.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        if (showCount) {
            withContext(Dispatchers.Main) {
                if (result.isEmpty())
                    Toast.makeText(context, context.getString(R.string.noArtworksInCircle, result.size), Toast.LENGTH_LONG).show()
                else
                    Toast.makeText(context, context.getString(R.string.nrArtworksInCircle, result.size), Toast.LENGTH_LONG).show()
            }
        }
        // Reached on every path that isn't rethrown, so the list is replaced even after a failure,
        // possibly with an empty or partial one.
        viewModel.resetArtworkList(result)
    }
}

/**
 * Equatorial circumference used by metersToOsmZoom.
 */
private const val EARTH_CIRCUMFERENCE = 40075016.686 // meters
/**
 * Tile width in pixels in the zoom formula.
 */
private const val TILE_SIZE = 256
