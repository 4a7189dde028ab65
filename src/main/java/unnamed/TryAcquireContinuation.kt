/*
 * Tries to acquire a lease for operation on behalf of token, rechecking after each step that the
 * gate still accepts the pair and returning false once it does not.
 */
package unnamed

import java.util.concurrent.CancellationException

class TryAcquireContinuation(
    val gate: LayerSyncController,
    val token: NativeMapController,
    val operation: StyleManager,
    val reuse: Boolean,
) {
    var started: Boolean = false

    suspend fun run(): Boolean {
        val session = gate.renderer as Session

        if (!gate.accepts(token, operation)) {
            return false
        }

        if (session.currentState() is ClosedState) {
            return false
        }

        if (reuse) {
            val lease = session.activeLease
            // An identity match reuses the active lease without acquiring again.
            if (lease?.operation === operation) {
                session.updateState(EmptyState.INSTANCE)
                return true
            }
        }

        started = true
        val lease = try {
            operation.acquire(FrameTask(gate, operation, 16))
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            // Other errors propagate only while the gate still accepts the pair; a null lease also
            // yields false.
            if (gate.accepts(token, operation)) {
                throw cause
            }
            return false
        } ?: return false

        if (!gate.accepts(token, operation) || !gate.applyResult(lease)) {
            return false
        }

        if (reuse) {
            session.updateState(EmptyState.INSTANCE)
        }
        return true
    }
}
