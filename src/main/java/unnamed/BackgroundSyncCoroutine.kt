/*
 * Runs one background step on the artwork map view model, chosen by label. Labels 0 to 2 return
 * the first value of the latitude, longitude and radius flows, and label 3 collects connectivity
 * state. Label 4 checks locally changed artworks against the server. Any other label restores
 * unsaved artworks from the preference data store. The server check and the restore both work on
 * dirtyArtworks, and the restore refills that list in place.
 */
package unnamed

import android.util.Log

internal suspend fun ArtworkMapViewModel.BackgroundSyncCoroutine(label: Int): Any? {
    when (label) {
        0 -> return FlowExtensions.first(Latitude)
        1 -> return FlowExtensions.first(Longitude)
        2 -> return FlowExtensions.first(radiusMeters)
        // Label 3 never reaches the final return, because StateFlow.collect only ends by throwing,
        // for example when its job is cancelled.
        3 -> (connectivityCallback.state as StateFlow).collect(ConnectivityListener(this, 4.toByte()))
        4 -> {
            // Find dirty artworks that the server already has at the same or a newer version
            val currentMap = dirtyArtworks.filter { !it.isNew && it.id.toLongOrNull() != null }
            // Only artworks that are not new and whose id parses as a Long are checked, and
            // nothing is requested when none remain.
            if (currentMap.isEmpty()) return Unit
            val ids = currentMap.mapNotNull { it.id.toLongOrNull() }
            if (ids.isEmpty()) return Unit
            // The ids are joined with commas, so ids 12 and 34 give node(id:12,34); the elements
            // read below carry the version that each local artwork is compared with.
            val query = "[out:json];node(id:" + ids.joinToString(",") + ");out meta;"
            // Uses the endpoint whose key matches pageSize.current.value, or the first entry of
            // ServerEndpoints.all when none matches.
            val endpoint = ServerEndpoints.all.find { it.key == pageSize.current.value } ?: ServerEndpoints.all[0]
            val fullUrl = endpoint.url + "?data=" + query.replace("\n", "")
            val request = HttpRequest(RequestBuilder(9.toByte()).apply { url(fullUrl) })

            try {
                val response = HttpCall(NetworkModule.client, request).execute()
                // A failed status is ignored without logging, and a blank body or a missing
                // elements list ends the check with no changes.
                if (response.isSuccessful) {
                    val bodyStr = response.body.string()
                    if (bodyStr.isBlank()) return Unit
                    val json = JsonMap(bodyStr)
                    val elements = json.optList("elements") ?: return Unit

                    val toDelete: MutableList<Attributes> = mutableListOf()
                    for (i in 0 until elements.values.size) {
                        val el = elements.objectAt(i)
                        val osmId = el.optString("id", "")
                        // A missing version counts as 1. An artwork goes into toDelete when the
                        // server version is at least the local one, so local version 3 matches
                        // server version 3 or 4 but not 2.
                        val version = el.optNumber("version")?.toInt() ?: 1
                        currentMap.find { it.id == osmId && version >= it.version }?.let { toDelete.add(it) }
                    }

                    if (toDelete.isNotEmpty()) {
                        // The block is launched on DispatcherHolder.dispatcher only when at least
                        // one artwork matched.
                        val block = ScopeLaunch(toDelete, this, null, 10.toByte())
                        CoroutineHelpers.runOn(DispatcherHolder.dispatcher, block)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a network or JSON error, is logged and swallowed, so the
                // check simply ends.
                AppLog.log("Background Server Sync check failed: ${e.message}")
            }
        }
        else -> {
            // currentList is the same list object as dirtyArtworks, so clearing and refilling it
            // changes the view model's list directly.
            val currentList: MutableList<Attributes> = dirtyArtworks
            val prefs = FlowExtensions.first(DataStoreProvider.getDataStore2(application).data)
            // Nothing is restored when no JSON string is stored under the key.
            val jsonStr = prefs.get(PreferenceKeys.unsavedArtworksJson) as String?

            if (jsonStr != null) {
                try {
                    // Parse the stored JSON array of artworks
                    val tokens = JsonTokenReader(jsonStr, JsonParserConfig(13.toByte()))
                    val arr = ArrayList<Any?>()
                    if (tokens.nextClean() != '[') {
                        throw tokens.syntaxError("A JSONArray text must start with '['")
                    }
                    val first = tokens.nextClean()
                    if (first == '\u0000') {
                        throw tokens.syntaxError("Expected a ',' or ']'")
                    }
                    if (first != ']') {
                        tokens.back()
                        while (true) {
                            if (tokens.nextClean() == ',') {
                                tokens.back()
                                arr.add(JsonMap.NULL)
                            } else {
                                tokens.back()
                                arr.add(tokens.nextValue())
                            }
                            val separator = tokens.nextClean()
                            if (separator == '\u0000') {
                                throw tokens.syntaxError("Expected a ',' or ']'")
                            }
                            if (separator != ',') {
                                if (separator != ']') {
                                    throw tokens.syntaxError("Expected a ',' or ']'")
                                }
                                break
                            }
                            val next = tokens.nextClean()
                            if (next == '\u0000') {
                                throw tokens.syntaxError("Expected a ',' or ']'")
                            }
                            if (next == ']') {
                                break
                            }
                            tokens.back()
                        }
                    }
                    // The list is cleared before the entries are converted, so if an element
                    // fails, the items added before it stay in the list and the catch only logs.
                    currentList.clear()
                    for (i in 0 until arr.size) {
                        val item = if (i >= 0 && i < arr.size) arr[i] else null
                        // Each entry must be a non-null JsonMap. Anything else throws, and the
                        // catch below ends the restore.
                        if (item == null) {
                            throw JsonError("JSONArray[" + i + "] not found.")
                        }
                        if (item !is JsonMap) {
                            throw JsonList.wrongValueFormat(i, item, "JSONObject")
                        }
                        currentList.add(ArtworkJson.fromJson(item))
                    }
                    // Runs only after the list is refilled, then publishes currentList through
                    // _drivingConfig.
                    setArtworkGeoJson(buildFeatureCollection())
                    CollectionUpdates.publish(_drivingConfig, currentList)
                } catch (e: Exception) {
                    AppLog.log("Failed to load unsaved artworks")
                    Log.e("Persistence", "Failed to load unsaved artworks", e)
                }
            }
        }
    }
    return Unit
}
