/*
 * Animates the shared ZoomState. A positive targetZoom zooms in place at the current position.
 * Zero moves to coordinates with animationSpec, but only when the resting or current position
 * differs from them. A negative value does nothing.
 */
package unnamed

class ZoomAnimationCoroutine(
    private val targetZoom: Float,
    private val viewState: ZoomState,
    private val coordinates: ZoomPosition
) {
    suspend fun run() {
        if (targetZoom > 0f) {
            viewState.animateZoom(targetZoom, viewState.position.value)
        }

        if (targetZoom == 0f) {
            val metadata = viewState.animationSpec
            if (metadata != null) {
                val remoteLabel = viewState.restingPosition.value
                val hasRemoteLocation = remoteLabel != coordinates || viewState.position.value != coordinates
                if (hasRemoteLocation) {
                    runZoomAnimation(viewState.animationScope) {
                        viewState.animateTo(coordinates, metadata)
                    }
                }
            }
        }
    }
}
