/*
 * Writes this launch's version code under the APP_BUILD key of the app's DataStore. The next
 * launch reads it there to tell a first start, a new version and a normal start apart.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.obleria.publicartexplorer.PublicArtExplorer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the version code of this launch, which the next launch compares against. */
class VersionRecorder(
    private val app: PublicArtExplorer,
    private val versionCode: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        app.dataStore.edit { it[PreferenceKeys.APP_BUILD as Preferences.Key<Int>] = versionCode }
    }
}
