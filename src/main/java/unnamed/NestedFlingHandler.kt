/*
 * Routes fling velocities from nested scrolling to a parent. Pre-fling goes only to the parent
 * found from preferredParent, while post-fling uses that parent when there is one and otherwise
 * fallbackParent. Either call yields zero velocity when no parent takes it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedFlingHandler {
    var preferredParent: NestedScrollParent? = null
    var fallbackParent: NestedScrollParent? = null
    var coroutineScope: CoroutineScope? = null
    var scopeProvider: Provider = ViewportSource(this, 17)

    val scope: CoroutineScope?
        get() {
            // A null scope from the provider is an error here: Checks.fail is called and null is
            // returned.
            val provided = scopeProvider.get() as CoroutineScope?
            if (provided != null) return provided
            Checks.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            return null
        }

    suspend fun onPreFling(available: Long): Velocity =
        Velocity(preferredParent?.findParent()?.preFling(available)?.value ?: 0L)

    suspend fun onPostFling(consumed: Long, available: Long): Velocity {
        var result = 0L
        // findParent is called again in the else branch, so the parent is resolved a second time
        // rather than reused.
        if (preferredParent?.findParent() == null) {
            val fallback = fallbackParent
            if (fallback != null) {
                result = fallback.postFling(consumed, available).value
            }
        } else {
            val parent = preferredParent?.findParent()
            if (parent != null) {
                result = parent.postFling(consumed, available).value
            }
        }
        return Velocity(result)
    }
}
