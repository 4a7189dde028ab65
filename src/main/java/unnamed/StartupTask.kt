package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work for a stored login: mode 1 the OSM login, 3 the Wikimedia login. This version has
 * no login of its own, so a stored one is only noted in the debug log.
 */
class StartupTask(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 1 reads the Wikimedia login.
        val (source, state) = if (mode.toInt() == 1) "OSM" to MapSyncState.osmState else "Wikimedia" to MapSyncState.wikiState
        // An empty token means no login, so nothing is logged then.
        if (state.value.accessToken.isNotEmpty()) AppLog.log("$source login stored; not used by this version")
    }
}
