/*
 * Suspends while the given action source performs its action.
 */
package unnamed

internal suspend fun ActionCoroutine(actionSource: ActionSource) {
    actionSource.perform()
}
