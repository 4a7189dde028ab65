/*
 * Uploads each image attached to an item to Wikimedia Commons, rewrites the item's
 * wikimedia_commons tag to the uploaded file name, then sends every item whose upload did not fail
 * to OpenStreetMap. Progress lines are added to uploadState.markerStore, and UI callbacks run on
 * Dispatchers.Main. If no upload client is obtained, the sync reports the missing token and stops
 * before any OSM push. finishSync runs last in every case, through the finally block.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.obleria.publicartexplorer.foss.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads local artwork images to Wikimedia Commons and then syncs the
 * items to OpenStreetMap.
 */
class ImageUploadSync(
    private val localImages: ArrayList<Attributes>,
    private val sourceTitle: String,
    private val uploadState: ArtworkMapViewModel,
    private val context: Context,
    private val items: ArrayList<Attributes>,
    private val osmUsername: String,
    private val osmPassword: String
) {
    suspend fun sync() {
        try {
            // Holds Attributes objects, not ids; the filter before the OSM push compares them by
            // equals, so a failed entry is left out only where an equal value appears in items.
            val failedIds = mutableSetOf<Attributes>()

            if (localImages.isNotEmpty()) {
                val client = getUploadToken(sourceTitle)
                if (client != null) {
                    // Upload all local images to Wikimedia, collecting the ones that failed.
                    if (localImages.isNotEmpty()) {
                        uploadState.markerStore.add("Uploading ${localImages.size} local image(s) to Wikimedia Commons...")
                    }

                    for (item in localImages) {
                        val tag = item.tags["wikimedia_commons"]

                        // Null when the item has no wikimedia_commons tag; it is passed to
                        // uploadImage unchanged.
                        val imageUri = tag?.let { Uri.parse(it) }

                        // Name used when reporting a failed upload
                        val name = getDisplayName(item, context)

                        try {
                            val title = getDisplayName(item, context)
                            uploadState.markerStore.add("• Uploading image for '$title'...")

                            val details = item.details

                            // Description of the uploaded file
                            val wikitextContent = "Photo of $title."

                            // Read once per image, so a change to the default category during the
                            // loop applies to the images that follow.
                            val category = uploadState.defaultCategory.value

                            // The upload runs on the IO dispatcher; a null title counts as a
                            // failure, just as a thrown exception does.
                            val uploadedTitle: String? = withContext(Dispatchers.IO) {
                                uploadImage(
                                    imageUri,
                                    context,
                                    details,
                                    wikitextContent,
                                    category,
                                    client,
                                    sourceTitle,
                                    title
                                )
                            }

                            if (uploadedTitle != null) {
                                uploadState.markerStore.add("• Successfully uploaded image for '$title' ('File:${uploadedTitle}')")

                                val existingTag = item.tags["wikimedia_commons"].orEmpty()
                                if (existingTag.startsWith("file://")) {
                                    try {
                                        val localPath = Uri.parse(existingTag).path
                                        if (localPath != null) File(localPath).delete()
                                    } catch (e: Exception) {
                                        // ignore malformed URIs
                                    }
                                }
                                // The items sent to OSM later carry this "File:<title>" value
                                // instead of the local path.
                                item.tags["wikimedia_commons"] = "File:${uploadedTitle}"

                                withContext(Dispatchers.Main) { onImageUploaded(uploadState) }
                            } else {
                                uploadState.markerStore.add("⚠️ Image upload failed for '$title'")
                                failedIds.add(item)
                            }
                        } catch (e: Exception) {
                            // Failed items keep their local tag and are left out of the OSM push.
                            failedIds.add(item)
                            withContext(Dispatchers.Main) { reportImageUploadError(uploadState, name, e) }
                        }
                    }
                    uploadState.markerStore.add("Image upload complete.")
                } else {
                    withContext(Dispatchers.Main) { reportMissingToken(uploadState, context) }
                    return
                }
            }

            // Post to OSM all non-failed items
            val toUpload = ArrayList(items.filter { it !in failedIds })

            if (toUpload.isNotEmpty()) {
                val message = uploadState.application.resources.getQuantityString(
                    R.plurals.itemsToUpload, toUpload.size, toUpload.size
                )
                uploadState.markerStore.add("Syncing $message to OpenStreetMap...")

                val result = Coroutines.syncToOsm(uploadState, toUpload, context, osmUsername, osmPassword)

                withContext(Dispatchers.Main) { showSyncResult(uploadState, result) }
            } else if (failedIds.isNotEmpty()) {
                withContext(Dispatchers.Main) { onNothingToSync(uploadState) }
            }
        } catch (e: Exception) {
            // Per-image errors are handled inside the loop, so this catch covers the token fetch
            // and the OSM sync.
            withContext(Dispatchers.Main) { reportSyncError(uploadState, e) }
        } finally {
            withContext(Dispatchers.Main) { finishSync(uploadState) }
        }
    }
}
