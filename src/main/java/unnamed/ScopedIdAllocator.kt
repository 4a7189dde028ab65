/*
 * Takes a fresh id from the provider's counter, runs a continuation in the scope's context and
 * optionally posts a ScopeEvent carrying that id.
 */
package unnamed

class ScopedIdAllocator(
    val slot: Counter2,
    val idProvider: IdProviderSource,
    val scope: ClosableScope,
    val value: Any?,
    val publish: Boolean,
) {
    suspend fun run() {
        val counter = idProvider.counterSource()

        // next id from the provider's shared counter
        val id     = counter.state.ids.incrementAndGet()
        // The id is stored before the closed check, so a closed scope still consumes one.
        slot.value = id


        // a closed scope must not run the block
        if (scope.closed.get()) {
            Checks.fail("This scope has already been closed.")
            return
        }

        Coroutines.runIn(
            scope.context, FileIoContinuation(
                scope, value, null,
            ),
        )

        if (publish) {
            // A null value posts hash 0.
            idProvider.events.post(
                ScopeEvent(
                    value?.hashCode() ?: 0,
                    slot.value,
                    value,
                ),
            )
        }
    }
}
