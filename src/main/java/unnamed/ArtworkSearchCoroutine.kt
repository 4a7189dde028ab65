/*
 * Runs one of two network jobs for ArtworkMapViewModel, chosen by kind: an Overpass query for
 * artworks around the given point, or creation of an OSM note there. The search reads its server,
 * radius and filters from view-model state and posts one Overpass QL query. It parses nodes, ways
 * and site relations from the JSON reply, reconciles them with locally edited dirty items and
 * writes the lists back to the view model. Each failing step shows a message and returns early,
 * while the note path hands off to MapStateLoader on the IO dispatcher.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.obleria.publicartexplorer.foss.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Suspending worker that queries OpenStreetMap via Overpass API and updates ArtworkMapViewModel,
 * or creates an OSM note at the given position.
 */
class ArtworkSearchCoroutine(
    private val viewModel: ArtworkMapViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val argument: Any,
    private val kind: Byte
) {

    // Kind 0 searches artworks with a Context argument, any other kind creates a note from a String argument
    suspend fun run(): Any? = when (kind.toInt()) {
        // Kind is compared as an Int, so 0 is the only value that searches; any other byte creates
        // a note, and run then yields Unit.
        0 -> searchArtworks()
        else -> createOsmNote()
    }

    /**
     * Every early exit returns the view model's existing featureCollection, except a parse
     * failure, which returns null.
     */
    suspend fun searchArtworks(): Any? {
        // Throws ClassCastException when argument is not a Context, before any request is built.
        val context = argument as Context

        // 1. Resolve Overpass server URL
        val pageSize = viewModel.pageSize.state.value
        val urls = TagLabels.overpassServers
        // The entry whose id equals pageSize picks the server. If its url is the marker
        // "custom_url", a non-blank searchQuery is used as the address. A blank one, or no
        // matching id, falls back to the first server.
        val serverUrl = if (urls.find { it.id == pageSize }?.url == "custom_url") {
            viewModel.searchQuery.state.value.takeIf { it.isNotBlank() } ?: urls[0].url
        } else {
            urls.find { it.id == viewModel.pageSize.state.value }?.url ?: urls[0].url
        }

        AppLog.log("Searching at $latitude, $longitude")

        val artworks = mutableListOf<ArtworkItem>()
        val relations = mutableListOf<OsmRelation>()

        val showMarkers    = viewModel.showMarkers.state.value
        // refreshIntervalMs goes straight into every around: filter as the radius, and autoRefresh
        // decides whether memorial statues are queried.
        val searchRadius   = viewModel.refreshIntervalMs.state.value
        val statuesEnabled = viewModel.autoRefresh.state.value

        val allowedStatueTypes = "^(statue|sculpture|bust)$"
        val baseMarkerQuery = if (showMarkers) "\"tourism\"~\"artwork|museum\"" else "\"tourism\"=\"artwork\""
        // When disabled this becomes an empty line inside the union, and the other three
        // statements are unchanged.
        val memorialQuery = if (statuesEnabled) {
            """node["historic"="memorial"]["memorial"~"$allowedStatueTypes"](around:$searchRadius,$latitude,$longitude);"""
        } else {
            ""
        }
        // out center meta asks for a center point on ways and for version metadata, which the
        // parser reads below.
        val markerQuery = """
        [out:json];
        (
        node[$baseMarkerQuery](around:$searchRadius,$latitude,$longitude);
        ${memorialQuery}
        way[$baseMarkerQuery](around:$searchRadius,$latitude,$longitude);
        relation["type"="site"](around:$searchRadius,$latitude,$longitude);
        );
        out center meta;
    """.trimIndent()

        // 2. Build the POST request
        val request = try {
            val formBody = FormBody.Builder()
                .add("data", markerQuery.replace("\n", ""))
                .build()
            Request.Builder()
                .url(serverUrl)
                .post(formBody)
                .build()
        } catch (e: Exception) {
            // A malformed custom address makes the builder throw, and the search ends here with
            // the previous results left in place.
            AppLog.log("Invalid URL format: $e")
            viewModel.showMessage(
                context.getString(R.string.error) + ": Invalid custom Overpass server URL. Check your settings."
            )
            return viewModel.featureCollection
        }

        // 3. Execute the network call
        val response: Response
        val responseCode: Int
        val latency: Duration
        try {
            val requestStart = System.nanoTime()
            // execute blocks until the response headers arrive, so the measured latency excludes
            // reading the body.
            response = AppInfo.httpClient.newCall(request).execute()
            responseCode = response.code
            latency = (System.nanoTime() - requestStart).toDuration(DurationUnit.NANOSECONDS)
        } catch (e: IOException) {
            AppLog.log("$e")
            viewModel.showMessage(context.getString(R.string.error) + ": ${e.message}")
            return viewModel.featureCollection
        }

        // 4. Handle HTTP error
        if (responseCode != 200) {
            val msgResId = TagLabels.httpErrorMessages[responseCode] ?: R.string.http_unknown
            val errorMsg = context.getString(msgResId, responseCode)
            // Code 599 is reported through connectivityCallback instead of a message. Every other
            // non-200 code shows its text from httpErrorMessages, or http_unknown, formatted with
            // the code.
            if (responseCode == 599) {
                viewModel.connectivityCallback.value = responseCode
            } else {
                viewModel.showMessage(errorMsg)
            }
            AppLog.log(errorMsg)
            AppLog.log("Artwork server: '$serverUrl'")
            // Closed here because the body is never read on this path; reading it to a string on
            // the success path releases it.
            response.close()
            return viewModel.featureCollection
        }

        val responseBody = try {
            response.body.string()
        } catch (e: IOException) {
            AppLog.log("$e")
            viewModel.showMessage(context.getString(R.string.error) + ": ${e.message}")
            return viewModel.featureCollection
        }

        // 5. Handle empty body
        if (responseBody.isBlank()) {
            // A blank reply with code 200 looks up 200 in the same table, falling back to
            // http_unknown.
            val msgResId = TagLabels.httpErrorMessages[responseCode] ?: R.string.http_unknown
            val errorMsg = context.getString(msgResId, responseCode)
            viewModel.showMessage(errorMsg)
            AppLog.log(errorMsg)
            return viewModel.featureCollection
        }

        // 6. Parse the OSM JSON response
        try {
            val osm = JSONObject(responseBody)
            val elements = osm.getJSONArray("elements")
            for (i in 0 until elements.length()) {
                val element = elements.getJSONObject(i)
                // Elements lacking type or id are skipped, and any type other than node, way or
                // relation is ignored.
                val type    = element.optString("type", "")
                val osmId   = element.optString("id",   "")

                if (type.isBlank() || osmId.isBlank()) {
                    AppLog.log("Malformed node 'id' or 'type'")
                    continue
                }

                when (type) {
                    "node" -> {
                        // Nodes without both coordinates are dropped. A missing version defaults
                        // to 1.
                        val lat     = element.optDouble("lat", Double.NaN)
                        val lon     = element.optDouble("lon", Double.NaN)
                        if (!lat.isNaN() && !lon.isNaN()) {
                            val version = element.optInt("version", 1)
                            val tagsObj = element.optJSONObject("tags")
                            val tags    = mutableMapOf<String, String>()
                            tagsObj?.keys()?.forEach { key -> tags[key] = tagsObj.optString(key, "") }
                            artworks.add(ArtworkItem(osmId, version, lat, lon, tags))
                        }
                    }
                    "way" -> {
                        // getJSONObject throws when a way has no center, which ends the whole loop
                        // through the outer catch, so nothing parsed is stored.
                        val center  = element.getJSONObject("center")
                        val lat     = center.optDouble("lat", Double.NaN)
                        val lon     = center.optDouble("lon", Double.NaN)
                        if (!lat.isNaN() && !lon.isNaN()) {
                            val version = element.optInt("version", 1)
                            val tagsObj = element.optJSONObject("tags")
                            val tags    = mutableMapOf<String, String>()
                            tagsObj?.keys()?.forEach { key -> tags[key] = tagsObj.optString(key, "") }
                            artworks.add(ArtworkItem(osmId, version, lat, lon, tags))
                        }
                    }
                    "relation" -> {
                        // Relations keep no position. Only members of type node with role member
                        // are collected by ref, so a member without ref is stored as "0".
                        val tagsObj = element.optJSONObject("tags")
                        val tags    = mutableMapOf<String, String>()
                        tagsObj?.keys()?.forEach { key -> tags[key] = tagsObj.optString(key, "") }
                        val nodes    = mutableListOf<String>()
                        val members  = element.optJSONArray("members")
                        if (members != null) {
                            for (j in 0 until members.length()) {
                                val member = members.getJSONObject(j)
                                val tType  = member.optString("type", "")
                                val tRole  = member.optString("role", "")
                                if (tType == "node" && tRole == "member") {
                                    val ref = member.optLong("ref", 0L)
                                    nodes.add(ref.toString())
                                }
                            }
                        }
                        relations.add(OsmRelation(osmId, nodes, tags))
                    }
                }
            }
        } catch (e: Exception) {
            val errorMsg = when {
                // An XML or HTML reply that fails JSON parsing is shown as osmUnavailable; any
                // other exception shows its own message.
                e is JSONException && (responseBody.trim().startsWith("<?xml") || responseBody.trim().startsWith("<html")) ->
                    context.getString(R.string.osmUnavailable)

                else -> context.getString(R.string.error) + ": ${e.message}"
            }
            viewModel.showMessage(errorMsg)
            AppLog.log("Exception: $e")
            return null
        }

        // 7. Update viewModel artwork state PRESERVING DIRTY ITEMS
        if (artworks.isNotEmpty()) {
            val dirty = viewModel.dirtyArtworks
            val itemsToRemove = mutableListOf<ArtworkItem>()

            // Check if any dirty item is now live on OSM
            for (dItem in dirty) {
                // A dirty item whose flag is false is dropped once the server returns the same id
                // at the same or a higher version. Example: local id 123 at version 4 is removed
                // when the server sends version 4 or 5, and kept when it sends version 3. Items
                // with flag true are never removed here.
                if (!dItem.flag && artworks.isNotEmpty()) {
                    val match = artworks.find { serverItem ->
                        serverItem.id == dItem.id && serverItem.version >= dItem.version
                    }
                    if (match != null) {
                        itemsToRemove.add(dItem)
                    }
                }
            }

            if (itemsToRemove.isNotEmpty()) {
                itemsToRemove.forEach { item ->
                    val name = getName(item, context)
                    AppLog.log("Map Sync: Verified '$name' (OSM ID: ${item.id}) live on server during map fetch. Cleaned from local storage.")
                }
                // Removal happens before the filter below, so server copies of just-verified items
                // are kept.
                dirty.removeAll(itemsToRemove)
                viewModel.refresh()
                AppLog.log("Removed ${itemsToRemove.size} items from local storage as they are now on the server.")
            }

            // Filter out any new artworks from the network that share an ID with a dirty item
            val filteredArtworks = artworks.filter { serverItem ->
                dirty.isEmpty() || dirty.none { it.id == serverItem.id }
            }

            viewModel.artworkItems = filteredArtworks.toMutableList()
            viewModel.pendingList  = relations
            viewModel.featureCollection = viewModel.buildFeatureCollection()
            // Counts both lists, e.g. 2 dirty items and 10 kept server items give 12.
            viewModel.pageCount.value = dirty.size + viewModel.artworkItems.size
        }

        withContext(Dispatchers.Main) {
            // Receives the full parsed list, before dirty filtering, on the main dispatcher.
            viewModel.setArtworkGeoJson(context, artworks, latency)
        }

        return viewModel.featureCollection
    }

    /**
     * Creates an OSM Note with the text in [argument] at the search position via the OSM API.
     */
    suspend fun createOsmNote() {
        // Cleared before the request, so the selection stays null when creation fails.
        viewModel.selectedArtworkFlow.value = null

        val mapSnap      = AppInfoSnapshot.current()
        // A token is passed only when the snapshot is not empty.
        val manualToken: String? = if (!mapSnap.isEmpty()) mapSnap.token else null

        // Throws ClassCastException when argument is not a String.
        val noteText     = argument as String
        val noteId: Long? = withContext(Dispatchers.IO) {
            MapStateLoader.startLoad(
                noteText,
                latitude,
                longitude,
                manualToken
            )
        }

        if (noteId != null) {
            viewModel.selectedArtworkFlow.value = noteId
            val noteUrl = "https://www.openstreetmap.org/note/$noteId"
            val msg = viewModel.appContext.getString(R.string.osmNoteCreationSuccess, noteId)
            val openNote = { viewModel.openUrl(noteUrl) }
            // Launched in the view model's scope, so this method returns without waiting for the
            // snackbar, whose VIEW action opens the note page.
            viewModel.viewModelScope.launch {
                viewModel.showSnackbar(msg, "VIEW", openNote)
            }
            AppLog.log(noteUrl)
        } else {
            val err = viewModel.appContext.getString(R.string.osmNoteCreationFailure)
            viewModel.showMessage(err)
        }
    }
}
