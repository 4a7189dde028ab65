/*
 * Calls repeatOn with the stored source and repeat count; both variant values take the same call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RepeatedSuspendLambda(
    val source: RepeatSource,
    val repeatCount: Int,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                repeatOn(source, repeatCount)
            }
            else -> {
                repeatOn(source, repeatCount)
            }
        }
    }
}
