package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A [Mutex] wrapper that exposes which request currently holds it.
 */
class MutexGate {

    val mutex = Mutex()
    val activeRequest = mutableStateOf<CacheKey?>(null)

    /**
     * Acquires the mutex, publishes [request] together with a continuation and suspends until
     * that continuation is resumed, then clears the active request and releases the mutex.
     *
     * @param request The [GateRequest] owning this lock.
     */
    suspend fun runExclusive(request: GateRequest): Any? =
        mutex.withLock {
            try {
                // Nothing here resumes the continuation. The call ends only when the holder of
                // activeRequest resumes it or the coroutine is cancelled, and later callers queue
                // on the mutex until then.
                suspendCancellableCoroutine<Any?> { continuation ->
                    activeRequest.value = CacheKey(request, continuation)
                }
            } finally {
                // Runs on both resume and cancellation, so a stale request is never left
                // published.
                activeRequest.value = null
            }
        }
}
