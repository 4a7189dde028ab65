package unnamed

import android.content.Context
import android.net.Uri
import com.obleria.publicartexplorer.data.ViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies an image shared to the app into its files (shared/), for the photo upload of the other
 * version, which this program does not have.
 */
class SharedImageImporter(
    @Suppress("UNUSED_PARAMETER") viewModel: ViewModel,
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs on the IO dispatcher because it copies a file.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        try {
            // mkdirs creates shared/ on first use and does nothing when it exists. The timestamp
            // gives each import its own name.
            val target = File(File(context.filesDir, "shared").apply { mkdirs() }, "shared_${System.currentTimeMillis()}.jpg")
            // openInputStream may return null. The !! turns that into an exception, which the
            // catch logs.
            context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
            AppLog.log("Shared image saved: ${target.name}")
        } catch (e: Exception) {
            AppLog.log("Shared image import failed: ${e.message}")
        }
    }
}
