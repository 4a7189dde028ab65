/*
 * Handles one press gesture: it launches PressLambda without waiting, suspends until the pointer
 * is released, then launches ReleaseLambda with the release result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GestureCollectLambda(
    val scope: CoroutineScope,
    val store: MutableState2,
    val callbacks: PressCallbacks
) : suspend (PressScope, TapOffset) -> Unit {

    override suspend fun invoke(pressScope: PressScope, position: TapOffset) {
        scope.launch(block = PressLambda(store, position, callbacks, null, 2))
        val released = pressScope.awaitRelease()
        scope.launch(block = ReleaseLambda(store, released, callbacks, null))
    }
}
