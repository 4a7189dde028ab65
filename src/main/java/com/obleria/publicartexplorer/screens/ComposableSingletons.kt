/*
 * Holds composable lambdas as vals inside nested objects, so each lambda is created once when its
 * object initializes and the same instance is reused wherever it is referenced. The lambdas are
 * grouped by the screen that uses them, and none of them holds state.
 */
package com.obleria.publicartexplorer.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.obleria.publicartexplorer.InfoScreen
import com.obleria.publicartexplorer.R

/**
 * ComposableSingletons object to hold singleton composable lambda functions
 */
object ComposableSingletons {

    /**
     * Icon lambdas for map controls plus a text label whose receiver lets it sit inside a
     * row-scoped slot.
     */
    object MapScreen {
        internal val reloadIconLambda: @Composable () -> Unit = {
            Icon(imageVector = Icons.Filled.Refresh, contentDescription = "Reload Artwork")
        }

        internal val searchIconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = "Search"
            )
        }

        internal val resetPositionIconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.my_location),
                contentDescription = "Reset position"
            )
        }

        internal val downloadSearchIconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = "Search"
            )
        }

        /**
         * The RowScope receiver lets this lambda fill a slot typed RowScope.() -> Unit, such as a
         * Material3 button's content.
         */
        internal val doneTextLambda: @Composable (RowScope.() -> Unit) = {
            Text(stringResource(R.string.done))
        }
    }

    object MainScaffoldKt {
        /**
         * Matches the shape of a navigation destination's content lambda; the back stack entry is
         * ignored, so InfoScreen gets no route arguments.
         */
        internal val infoScreenLambda: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { _ ->
            InfoScreen()
        }
    }
}
