/*
 * Runs a fling through nested scrolling: the parent gets pre-fling first, the owner flings the
 * rest, and the parent then gets post-fling with what is left.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

class DurationSettleLambda(
    val owner: Decayer
) : suspend (Velocity) -> Velocity {

    override suspend fun invoke(available: Velocity): Velocity {
        val preConsumed = owner.nestedScrollDispatcher.dispatchPreFling(available)
        val remaining = available - preConsumed
        val velocityLeft = owner.fling(remaining)
        val postConsumed = owner.nestedScrollDispatcher.dispatchPostFling(remaining - velocityLeft, velocityLeft)
        // The result is the total velocity consumed: the pre-fling share, the owner's fling and
        // the post-fling share.
        return available - (velocityLeft - postConsumed)
    }
}
