/*
 * Runs an endless frame loop that waits for each frame timestamp, walks the aggregator's state
 * queue and sums the motion of entries that are already cached. It then applies that sum with the
 * elapsed, rate-scaled time to the reporter's target. The cache holds the time accumulated for
 * each key. Any failure other than cancellation resets the aggregator before it is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class MetricsPoller(
    val request: MetricsRequest,
    val aggregator: TransformController,
    val reporter: MetricsReporter,
) {
    suspend fun start() {
        try {
            val clock = request.config.clock
            val intervalRate = Units.toDouble(request.timing.rate)
            // The first frame only sets the baseline timestamp, and delta starts at 0.0, so the
            // first pass applies zero elapsed time.
            var lastTimestamp = delayer(coroutineContext)
                .delay(TaggedFunction(1))
            var delta = 0.0
            while (true) {
                var totalDelta = KeyMotion.ZERO
                val currentItems = aggregator.itemStore
                val currentCache = aggregator.cache

                for ((rawKey, value) in currentItems.stateQueue.entries) {
                    val key = rawKey as MetricKey
                    val attrs = key.id
                    val metricValue = value as MetricValue?
                    if (metricValue == null || FloatUtils.lookup(metricValue) == null) continue

                    val cachedObser = currentCache[key] as Double?
                    if (cachedObser == null) {
                        currentCache[key] = 0.0
                        continue
                    }

                    val interval = cachedObser + delta
                    currentCache[key] = interval
                    val markSense = FloatUtils.motionOf(metricValue)
                    val markTotal = totalDelta.plus(markSense)
                    totalDelta = markTotal
                }
                aggregator.applyTransform(totalDelta, clock, delta, reporter.target)
                val nextTimestamp = delayer(coroutineContext)
                    .delay(
                        TaggedFunction(1)
                    )
                // elapsed time between frames, scaled by the interval rate
                delta = (nextTimestamp - lastTimestamp) / intervalRate
                // Moving the baseline forward keeps each delta to one frame; timestamps 100 then
                // 116 with rate 2.0 give delta 8.0.
                lastTimestamp = nextTimestamp
            }
        } catch (e: CancellationException) {
            throw e
        } catch (cause: Throwable) {
            aggregator.reset()
            throw cause
        }

    }
}
