/*
 * Sets the activity's content inside the app theme. The start kind worked out by the application
 * is held in remembered state, and the onboarding is shown until it reports NORMAL through
 * setValue. After that the main scaffold takes over, using the activity's view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.obleria.publicartexplorer.MainActivity
import com.obleria.publicartexplorer.PublicArtExplorer
import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.onboarding.AppStart
import com.obleria.publicartexplorer.onboarding.OnboardingPage
import com.obleria.publicartexplorer.screens.MainScaffold
import com.obleria.publicartexplorer.ui.theme.PublicArtExplorerTheme

/**
 * The activity's content: the onboarding on a first start of the app or of a version, else the
 * main screen.
 */
class ContentLambda5(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") mode: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        PublicArtExplorerTheme {
            // remember reads the application's value only on the first composition, so later
            // changes reach the screen through setValue alone.
            var appStart by remember { mutableStateOf((activity.application as PublicArtExplorer).appStart) }
            if (appStart != AppStart.NORMAL) {
                OnboardingPage(context = activity, setValue = { appStart = it })
            } else {
                MainScaffold(activity.viewModel.value as ViewModel)
            }
        }
    }

    /**
     * Forwards the composer and change flags straight to content.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
