/*
 * Keeps a draggable offset that settles between anchor positions. anchorsState maps each anchor to
 * a position, and offsetState stays NaN until it is first set. Both animate methods run their
 * block under one MutatorMutex at the caller's priority. Afterwards they make the nearest anchor
 * current if the offset is within 0.5 of it and sourceHandler accepts it. computeTargetAnchor
 * chooses where a release settles: sourceInfo supplies the velocity threshold, and sourceProvider
 * turns a distance into a positional threshold.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlin.math.abs

class AnchorDragState<T : Any>(
    sourceAnchor: T,
    val sourceProvider: SourceProvider,
    val sourceInfo: ScopedNode,
    val sourceTarget: SnapAnimation,
    val sourceHandler: (T) -> Boolean
) {
    val mutex = MutatorMutex()
    val dragHandler = AnchorDragScope(this)
    val currentAnchor = ObjectHolder.of<T?>(sourceAnchor)
    val settledState = DerivedStates.of(AnchorStateLambda(this, 0))

    init {
        DerivedStates.of(AnchorStateLambda(this, 1))
    }

    val offsetState = SpringValue(Float.NaN)

    init {
        StateCalculation(0)
        SnapshotRecord(SnapshotAccess.current().snapshotId)
    }

    val velocityState = SpringValue(0f)
    val targetAnchor = ObjectHolder.of<T?>(null)
    val anchorsState = ObjectHolder.of(AnchorMap<T>(emptyMap()))
    val draggableHelper = DragHelper(this)

    val anchors: AnchorMap<T> get() = anchorsState.value as AnchorMap<T>

    /**
     * NaN marks an offset that has not been set yet. Reading it then goes to Checks.fail, and 0f
     * is returned only if that call comes back.
     */
    val offset: Float get() {
        if (!offsetState.value.isNaN()) return offsetState.value
        Checks.fail("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        return 0f
    }

    fun setCurrentAnchor(value: T?) {
        currentAnchor.value = value
    }

    fun setTargetAnchor(value: T?) {
        targetAnchor.value = value
    }

    /**
     * Adds a delta to the offset, counting an unset offset as 0, then clamps the sum to the lowest
     * and highest anchor positions. For example, offset 40 plus 100 with anchors at 0 and 120
     * gives 120.
     */
    fun clampOffset(value: Float): Float {
        val current = when {
            !offsetState.value.isNaN() -> offsetState.value
            else -> 0f
        }
        val target = current + value
        val min = anchors.minPosition()
        val max = anchors.positions.values.maxOrNull() ?: Float.NaN
        return MathClamp.clamp(target, min, max)
    }

    // Picks the anchor to settle on: a fast enough fling always moves on,
    // otherwise the positional threshold decides.
    fun computeTargetAnchor(
        min: Float,
        velocity: Float,
        current: T
    ): T {
        val anchorMap = anchors
        val currentPosition = anchorMap.positionOf(current)
        val velocityThreshold = (sourceInfo.get() as Number).toFloat()
        // The current anchor is kept when its position equals min or when it has no position.
        if (currentPosition != min && !currentPosition.isNaN()) {
            if (currentPosition < min) {
                if (velocity >= velocityThreshold) {
                    return anchorMap.closestAnchorInDirection(min, true)!!
                }
                val upper = anchorMap.closestAnchorInDirection(min, true)!!
                // sourceProvider turns the gap to the next anchor into a threshold. With current
                // at 0, upper at 100 and a threshold of 50, a min of 60 settles on upper, while a
                // min of 40 stays on current.
                val threshold = (sourceProvider.invoke(abs(anchorMap.positionOf(upper) - currentPosition)) as Number).toFloat()
                if (!(min < abs(abs(threshold) + currentPosition))) {
                    return upper
                }
            } else {
                if (velocity <= -velocityThreshold) {
                    return anchorMap.closestAnchorInDirection(min, false)!!
                }
                val lower = anchorMap.closestAnchorInDirection(min, false)!!
                val threshold = (sourceProvider.invoke(abs(currentPosition - anchorMap.positionOf(lower))) as Number).toFloat()
                val distance = abs(currentPosition - abs(threshold))
                // This mirrors the upper check toward lower positions, and the comparison flips
                // with the sign of min. With current at 100, lower at 0 and a threshold of 50, the
                // distance is 50, so a min of 40 settles on lower.
                if (if (min < 0f) !(abs(min) < distance) else !(min > distance)) {
                    return lower
                }
            }
        }
        return current
    }

    suspend fun animateToOffset(
        priority: MutatePriority,
        block: DragBlock
    ) {
        // The finally step also runs when the mutex cancels this block for a higher-priority
        // mutation, so the anchor still settles.
        try {
            mutex.mutate(priority, DragBlockLambda(this, block, null, 0))
        } finally {
            // Settle on the closest anchor once the offset is within 0.5 of it and the change is confirmed.
            val closest = anchors.closestAnchor(offsetState.value)
            if (closest != null && abs(offsetState.value - anchors.positionOf(closest)) <= 0.5f && sourceHandler(closest)) {
                setCurrentAnchor(closest)
            }
        }
    }

    suspend fun animateToAnchor(anchor: T, priority: MutatePriority, block: AnchorDragBlock) {
        if (anchors.positions.containsKey(anchor)) {
            try {
                mutex.mutate(priority, AnchorDragLambda(this, anchor, block, null, 0))
            } finally {
                // Clearing the target first means no pending anchor is left behind after a
                // finished or cancelled move.
                setTargetAnchor(null)
                val closest = anchors.closestAnchor(offsetState.value)
                if (closest != null && abs(offsetState.value - anchors.positionOf(closest)) <= 0.5f && sourceHandler(closest)) {
                    setCurrentAnchor(closest)
                }
            }
            return
        }
        // An anchor with no known position is made current directly, without running the block.
        setCurrentAnchor(anchor)
    }
}
