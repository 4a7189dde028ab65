/*
 * Loads artworks around the map camera and, if none of them fall inside the visible map region,
 * moves the camera to a position the repository computes for a box around the camera.
 * invokeSuspend is a state machine over the state byte: 0 shows a loading message and fetches
 * GeoJSON on the background dispatcher, 1 resumes with that document, 2 resumes with the queried
 * camera position, 3 finishes after the animation. mapState and alreadyVisible carry values across
 * suspensions and are reset before each later suspension.
 */
package unnamed

import android.content.Context

import com.obleria.publicartexplorer.foss.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.cos
import kotlinx.coroutines.CoroutineScope

class NearbyArtworkLoader(
    val viewModel: ArtworkMapViewModel,
    val context: Context,
    val repository: MapViewState,
    val radiusState: ValueHolder,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), ComposableLambda {
    /**
     * Camera captured before the fetch suspends, so branch 1 can still use it after resuming.
     */
    var mapState: CameraState? = null
    var alreadyVisible = 0
    /**
     * 0 means not yet run; 1, 2 and 3 are the resumption points after the fetch, the viewport
     * query and the animation; any other value fails.
     */
    var state: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        scope as CoroutineScope
        return (create(completion as Continuation<*>, scope) as NearbyArtworkLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        NearbyArtworkLoader(viewModel, context, repository, radiusState, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val visible: Int
        val cameraResult: Any?
        when (state.toInt()) {
            0, 1 -> {
                val camera: CameraState
                val fetched: Any?
                if (state.toInt() == 1) {
                    camera = mapState!!
                    ArgumentChecks.checkResult(result)
                    fetched = result
                } else {
                    ArgumentChecks.checkResult(result)
                    val radius = (radiusState.value as Number).toInt()
                    val loadingText = context.getString(R.string.loadingArtworks, radius)
                    ArtworkMapViewModel.showLoadingMessage(viewModel, loadingText)

                    // Both values come from current(): camera is kept for the later bounding box,
                    // while current supplies the fetch centre, with index 1 of the coordinates
                    // read as latitude and index 0 as longitude.
                    camera = repository.state.current()
                    val current = repository.state.current()
                    val target = current.target.coords
                    val centerLat = target[1]
                    val centerLon = target[0]
                    mapState = camera
                    // state is advanced before withContext so a later resume of this continuation
                    // lands in branch 1 with the fetched document as result.
                    state = 1
                    fetched = Coroutines.withContext(
                        AppDispatchers.background,
                        ArtworkFetchLambda(viewModel, centerLat, centerLon, context, null, 0),
                        this
                    )
                    if (fetched === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                viewModel.setArtworkGeoJson(fetched as JsonDocument)

                // The region counts only if the lease exists and its snapshot is valid both before
                // and after the bounds are read under the render lock; a change in between
                // discards the bounds and gives null.
                val lease = repository.state.lease()
                val region: VisibleRegion?
                if (lease != null) {
                    val binding = lease.binding
                    if (binding.isSnapshotValid(lease)) {
                        var bounds: VisibleRegion?
                        if (lease.layer() == null) {
                            bounds = null
                        } else {
                            val render = lease.owner.render
                            val lock = render.lock
                            lock.acquire()
                            try {
                                bounds = render.regionHolder.snapshot().bounds as VisibleRegion
                            } finally {
                                lock.release()
                            }
                        }
                        if (!binding.isSnapshotValid(lease)) bounds = null
                        region = bounds
                    } else {
                        region = null
                    }
                } else {
                    region = null
                }

                // Without a region or without items nothing can be checked, so the loader stops
                // without moving the camera.
                if (region == null || viewModel.artworkItems.isEmpty()) return Unit

                val list = viewModel.artworkItems
                var inside = 0
                // Stops at the first item whose latitude and longitude both lie between the
                // southwest and northeast corners, inclusive, so items on an edge count as inside.
                for (entry in list) {
                    val item = entry as ArtworkItem
                    val lat = item.latitude
                    val sw = region.southWest.coords
                    if (lat >= sw[1]) {
                        val ne = region.northEast.coords
                        if (lat <= ne[1]) {
                            val lon = item.longitude
                            if (lon >= sw[0] && lon <= ne[0]) {
                                inside = 1; break
                            }
                        }
                    }
                }
                visible = inside
                // If any artwork is already on screen the camera is left where it is.
                if (visible != 0) return Unit

                // Build bounding box around camera
                val cam = camera.target.coords
                val camLat = cam[1]
                val camLon = cam[0]
                val meters = (radiusState.value as Number).toInt().toDouble()
                // One degree of latitude is taken as 111,320 m, and a degree of longitude shrinks
                // with cos(latitude); a 1000 m radius at latitude 60° gives dLat ≈ 0.00898° and
                // dLon ≈ 0.01797°, a box about 2 km wide, ordered west, south, east, north.
                val dLat = meters / 111_320.0
                val dLon = meters / (cos(Math.toRadians(camLat)) * 111_320.0)
                val bb = BoundingBox(doubleArrayOf(camLon - dLon, camLat - dLat, camLon + dLon, camLat + dLat))

                mapState = null
                alreadyVisible = visible
                // If the query suspends, branch 2 restores visible from alreadyVisible and takes
                // the resumed result as the camera position.
                state = 2
                cameraResult = repository.queryViewport(bb, ZoomFilter(), this)
                if (cameraResult === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            2 -> {
                visible = alreadyVisible
                ArgumentChecks.checkResult(result)
                cameraResult = result
            }
            3 -> {
                ArgumentChecks.checkResult(result)
                return Unit
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The returned position is copied field by field into a CameraUpdate and animated; state 3
        // only checks the result once the animation resumes.
        val position = cameraResult as CameraState
        val update = CameraUpdate(position.target, position.zoom, position.bearing, position.tilt, position.padding)
        val animation = CameraAnimation(IndexedLambda(0))
        mapState = null
        alreadyVisible = visible
        state = 3
        if (repository.animateTo(update, animation, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
