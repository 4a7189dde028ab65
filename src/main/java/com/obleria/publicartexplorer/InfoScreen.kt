/*
 * Shows a scrollable column of facts about the app. It lists the app name in the theme's primary
 * colour, the version name and build flavour, and the package name. Then come a feedback line with
 * a tappable mail address taken from the build config, and the OpenStreetMap credit.
 */
package com.obleria.publicartexplorer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun InfoScreen() {
    // Read here only for the package name shown below.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            stringResource(R.string.app_name),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge
        )
        // An empty Text works as a blank line between groups, here and at the other two.
        Text("")
        Text("${BuildConfig.VERSION_NAME} Flavour: ${BuildConfig.FLAVOR}")
        Text(context.packageName)
        Text("")
        Text(stringResource(R.string.feedback))
        ClickableEmail(BuildConfig.FEEDBACK_EMAIL)
        Text("")
        Text("© OpenStreetMap contributors")
    }
}
