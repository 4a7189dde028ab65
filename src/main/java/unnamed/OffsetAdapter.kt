/*
 * While enabled, passes leftover scroll and fling amounts on to source. advance adjusts the
 * direction of the delta before and after source.state dispatches it, and returns the result as
 * consumed. advanceSuspend starts a fling unless one is already active and returns the velocity
 * left unconsumed.
 */
package unnamed

/**
 * Passes leftover scroll and fling amounts on to [source] while [enabled].
 */
class OffsetAdapter(
    val source: Decayer,
    var enabled: Boolean
) : ScrollConnection {
    override fun advance(
        position: Int,
        offset: Long,
        delta: Long
    ): Long {
        if (!enabled || source.state.isBusy()) return 0L
        return source.fromDelta(
            source.adjustDirection(
                source.state.dispatchDelta(source.adjustDirection(source.toDelta(delta)))
            )
        )
    }

    override suspend fun advanceSuspend(
        offset: Long,
        delta: Long
    ): Any? {
        if (!enabled) return FlingVelocity(0L)
        val consumed = if (source.flingActive) 0L else (source.fling(delta) as FlingVelocity).packed
        return FlingVelocity(FlingVelocity.subtract(delta, consumed))
    }
}
