/*
 * Runs a resumable coroutine body that turns a device location into an elevation request and
 * passes it to the map state's event processing. The mode byte picks either the camera's current
 * zoom with a handler built on DispatchFunction4(3), or a fixed zoom of 14 with
 * DispatchFunction4(1). invokeSuspend sends the request once and returns the suspension marker
 * when processing suspends.
 */
package unnamed

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LocationElevationCoroutine : SuspendLambdaBase, BinaryFunction {

    @JvmField
    val mode: Byte
    @JvmField
    val source: MapState2
    @JvmField
    val location: Location
    @JvmField
    var started: Boolean = false

    constructor(source: MapState2, location: Location, completion: Continuation<Any?>?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.source = source
        this.location = location
    }

    override fun invoke(cb: Context2, s: Continuation<Any?>?): Any? {
        // create copies source, location and mode into a new instance, so each invocation starts
        // with started false.
        val result = create(s, cb) as LocationElevationCoroutine
        return result.invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LocationElevationCoroutine(source, location, completion as Continuation<Any?>?, mode)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A second resumption after the request has been issued finishes immediately (rethrowing a
        // failed result) instead of sending the request again.
        if ((started)) {
            ResultChecks.throwOnFailure(result)
            return Unit
        }

        val suspended = COROUTINE_SUSPENDED
        val lat = location.latitude
        val lng = location.longitude
        // GeoPosition takes longitude first, the reverse of the latitude/longitude read above.
        val position = GeoPosition(lng, lat)

        val modeValue = mode.toInt()
        val request: ElevationRequest
        val handler: RequestHandler
        if ((modeValue != 0)) {
            val zoom = source.cameraController.zoomState().zoom
            request = ElevationRequest(position, zoom, 28)
            handler = RequestHandler(DispatchFunction4(3))
        } else {
            request = ElevationRequest(position, 14.0, 28)
            handler = RequestHandler(DispatchFunction4(1))
        }

        // Set before processEvent so a resumption after suspension takes the early-return branch
        // instead of sending again.
        started = true
        val outcome = source.processEvent(request, handler, this)
        return if ((outcome == suspended)) {
            outcome
        } else {
            Unit
        }
    }
}
