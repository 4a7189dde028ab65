/*
 * Moves the map camera to a new device location and records it as the user's point. Each
 * constructor's parameter order fixes the variant. Variant 0 animates from the current camera
 * centre, skips short moves and sets the point after the animation starts. Variant 1 sets the
 * point first, then animates with a different callback.
 */
package unnamed

import android.location.Location
import kotlinx.coroutines.CoroutineScope

class LocationUpdateLambda : suspend (CoroutineScope) -> Unit {
    val variant: Byte
    val repository: MapState2
    val location: Location
    val state: ArtworkMapViewModel

    constructor(repository: MapState2, location: Location, state: ArtworkMapViewModel) {
        this.variant = 0
        this.repository = repository
        this.location = location
        this.state = state
    }

    constructor(state: ArtworkMapViewModel, location: Location, repository: MapState2) {
        this.variant = 1
        this.state = state
        this.location = location
        this.repository = repository
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val camera = repository.camera
                // The centre's coordinates are stored longitude first, so index 1 is latitude and
                // index 0 is longitude.
                val currentLat = camera.position().center.coordinates[1]
                val currentLng = camera.position().center.coordinates[0]
                val from = LatLng(currentLat, currentLng)
                val latitude = location.latitude
                val longitude = location.longitude
                val to = LatLng(latitude, longitude)
                val results = FloatArray(1)
                // distanceBetween writes the distance in metres into results[0].
                Location.distanceBetween(currentLat, currentLng, latitude, longitude, results)
                // Skip moves of less than a metre.
                if (!(results[0] >= 1.0)) return
                // GeoPoint takes longitude before latitude, and the zoom is kept from the current
                // camera.
                val animateRequest = CameraTarget(
                    GeoPoint(location.longitude, location.latitude),
                    camera.position().zoom,
                    28
                )
                val animateStatus = AnimationOptions(TwoPointCallback(from, to, 28))
                repository.animateCamera(animateRequest, animateStatus)
                state.userPoint.value = GeoPoint(location.longitude, location.latitude)
            }
            else -> {
                state.userPoint.value = GeoPoint(location.longitude, location.latitude)
                val moveRequest = CameraTarget(
                    GeoPoint(location.longitude, location.latitude),
                    repository.camera.position().zoom,
                    28
                )
                val moveStatus = AnimationOptions(AnimationCallback(2))
                repository.animateCamera(moveRequest, moveStatus)
            }
        }
    }
}
