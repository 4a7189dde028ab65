/*
 * Turns main-pass pointer events into session messages on a channel: kind 4 opens and sends a
 * session, kind 5 sends a handle for it, and dispose or destroy flush any open session without
 * suspending.
 */
package unnamed

import kotlinx.coroutines.launch

class SignalRelay : SheetBase(), SignalListener {

    lateinit var channel: SessionChannel
    var session: Session? = null

    override fun onDispose() { flushSession() }

    override fun onEvent(batch: PointerEventBatch, thr: PointerEventPass, p: Long) {
        if (thr == PointerEventPass.Main) when (batch.kind) {
            4 -> {
                scope().launch { openSession() }
            }
            5 -> {
                scope().launch { closeSession() }
            }
            else -> {}
        }
    }

    suspend fun openSession() {
        // Only one session is open at a time, so repeated kind-4 events send nothing.
        if (session == null) {
            val s = Session()
            channel.send(s)
            session = s
        }
    }

    suspend fun closeSession() {
        val s = session
        if (s != null) {
            channel.send(SessionHandle(s))
            session = null
        }
    }

    /**
     * Uses offer because the lifecycle callbacks cannot suspend, and it clears the session
     * whatever offer returns.
     */
    fun flushSession() {
        val s = session
        if (s != null) {
            channel.offer(SessionHandle(s))
            session = null
        }
    }

    override fun onDestroy() { flushSession() }
}
