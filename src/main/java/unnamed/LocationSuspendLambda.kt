/*
 * Packs a latitude and longitude into one long and passes it, with the source's update channel, to
 * UpdateDispatcher.dispatch as a single suspend step. The longitude bits are masked because toLong
 * sign-extends: -1.0f has raw bits 0xBF800000, which become 0xFFFFFFFFBF800000 and would overwrite
 * the latitude half without the mask. invoke builds a fresh copy via create and starts it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class LocationSuspendLambda(
    val source: UpdateSource,
    val latitude: Float,
    val longitude: Float,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), ComposableLambda {
    var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        scope as CoroutineScope
        return (create(completion as Continuation<*>, scope) as LocationSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        LocationSuspendLambda(source, latitude, longitude, completion)

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            ArgumentChecks.checkResult(result)
        } else {
            ArgumentChecks.checkResult(result)
            // Both floats packed into one long: first in the high 32 bits, second in the low 32 bits
            val packed = latitude.toRawBits().toLong() shl 32 or
                         (longitude.toRawBits().toLong() and 0xFFFFFFFFL)
            // started is set before dispatching so that a resumption after COROUTINE_SUSPENDED
            // takes the first branch and returns Unit instead of dispatching again.
            started = true
            val outcome = UpdateDispatcher.dispatch(source.updates, packed, this)
            if (outcome === COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
