/*
 * Runs a spring animation seeded with the initial value using the scope's spec, and returns
 * whatever value the shared state holds when it finishes.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class ScrollSpringJob(
    val initialValue: Float,
    val scope: ScrollScope,
    val callback: ScrollCallback,
) {
    suspend fun start(): Float {
        // Values with magnitude of at most 1.0, or NaN, are returned as is without animating.
        if (!(abs(initialValue) > 1.0f)) return initialValue
        val fs = SpringState().apply { value = initialValue }
        val lastState = SpringState()
        val animatable = spring(0.0f, initialValue)
        try {
            val relationship = scope.spec
            val task = CaptureFunction(lastState, callback, fs, scope)

            animatable.runAnimation(relationship, false, task)
        } catch (e: CancellationException) {
            // On cancellation the current velocity becomes the result instead of the exception
            // propagating.
            fs.value = animatable.velocity
        }

        return fs.value
    }
}
