/*
 * Holds composable lambdas as single stored values, so the detail view's button label and image
 * slots reuse the same instances instead of creating new lambdas. ShowArtwork supplies a row
 * content block, while ShowImages supplies slots for a Coil SubcomposeAsyncImage that receive the
 * painter's Loading or Error state.
 */
package com.obleria.publicartexplorer.detailview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import com.obleria.publicartexplorer.R

internal object ComposableSingletons {

    internal object ShowArtwork {

        // Label of the button that sends the artwork coordinates
        val sendCoordinatesText: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.sendCoordinates),
                textAlign = TextAlign.End,
                modifier = Modifier.fillMaxWidth()
            )
        }

    }

    internal object ShowImages {

        /**
         * Each of the three loading slots shows an indeterminate spinner and ignores the Loading
         * state it receives.
         */
        val loadingIndicator1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
            CircularProgressIndicator()
        }

        val loadingIndicator2: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
            CircularProgressIndicator()
        }

        val loadingIndicator3: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
            CircularProgressIndicator()
        }

        /**
         * Ignores the Error state's details and shows only a fixed localized message.
         */
        val errorText: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
            Text(text = stringResource(R.string.unableToRetrieveData))
        }

    }

}
