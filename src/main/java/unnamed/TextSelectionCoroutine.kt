/*
 * Asks a TextClassifier to turn the given offsets into a suggested selection, using the helper's
 * default locales, and returns that range. On API 31 and later the request also asks for a
 * classification, which is published into the helper's classificationState under its mutex.
 * Otherwise, or when none comes back, the helper classifies the suggested range itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

class TextSelectionCoroutine(
    private val offsets: TextRange,
    private val text: CharSequence,
    private val localeSource: TextSelectionHelper
) {

    suspend fun run(classifierIn: TextClassifier): TextRange {
        val classifier = classifierIn

        val start = offsets.start
        val end = offsets.end

        val builder = TextSelection.Request.Builder(text, start, end)
        val localeBuilder = builder.setDefaultLocales(localeSource.defaultLocales())

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            SelectionApi31.includeTextClassification(localeBuilder)
        }

        val request = localeBuilder.build()
        val sel = classifier.suggestSelection(request)

        val suggested = TextRange(sel.selectionStartIndex, sel.selectionEndIndex)

        // Falls back to classify whenever no classification came back, even on API 31 or later.
        if (sdk < 31 || sel.textClassification == null) {
            localeSource.classify(text, suggested, classifier)
        } else {
            val textClassification = sel.textClassification!!

            // Build the new state outside the lock, publish it while holding the helper's mutex
            val classificationState = localeSource.createState(text, suggested, textClassification)

            localeSource.mutex.withLock {
                localeSource.classificationState.value = classificationState
            }
        }
        return suggested
    }
}
