package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.obleria.publicartexplorer.PublicArtExplorer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** The app's DataStore: the version of the last launch and the stored logins. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * Reads the DataStore on start: mode 0 the version code stored on the last launch (null when
 * none), 1 the preferences holding the OSM login, 2 those holding the Wikimedia login.
 */
class VersionCheckTask(
    private val app: PublicArtExplorer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val mode: Byte
) : suspend (CoroutineScope) -> Any? {
    // Suspends until DataStore has read its file.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // first() takes the current preferences once and does not follow later changes.
        val preferences = app.dataStore.data.first()
        // Modes 1 and 2 both return the whole Preferences. The caller picks the login from them.
        @Suppress("UNCHECKED_CAST")
        return if (mode.toInt() == 0) preferences[PreferenceKeys.APP_BUILD as Preferences.Key<Int>] else preferences
    }
}
