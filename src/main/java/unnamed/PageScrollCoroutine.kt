/*
 * Animates a pager to a target page plus an offset. It first records the coerced target, then
 * snaps close to a far-off target, and then animates the remaining distance through scrollBy
 * calls.
 */
package unnamed

import kotlin.math.abs

internal suspend fun FloatMapper.PageScrollCoroutine(pager: SliderController, targetPage: Int, offset: Float, animationSpec: AnimationSpec) {
    val flushResist = PagerScrollScope(this, pager, 1.toByte())
    pager.targetPageState.update(pager.coercePage(targetPage))
    val forward = targetPage > pager.firstVisiblePage
    // minNear is the number of visible pages.
    val minNear = flushResist.lastVisiblePage() - pager.firstVisiblePage + 1
    if ((forward && targetPage > flushResist.lastVisiblePage() ||
        !forward && targetPage < pager.firstVisiblePage) && abs(targetPage - pager.firstVisiblePage) >= 3
    ) {
        // Jump close to a distant target before animating the rest of the way
        val coerce = if (forward) maxOf(targetPage - minNear, pager.firstVisiblePage)
        else minOf(minNear + targetPage, pager.firstVisiblePage)
        flushResist.snapTo(coerce)
    }
    val finalOffset = flushResist.distanceTo(targetPage) + offset
    var fling = 0.0f
    // fling holds the total distance already scrolled, so each frame scrolls only the new delta.
    animateFloat(0.0f, finalOffset, animationSpec = animationSpec) { value, _ ->
        fling += flushResist.scrollBy(value - fling)
    }
}
