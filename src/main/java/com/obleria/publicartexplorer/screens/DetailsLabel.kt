/*
 * Picks the label's string resource from the flag that getShowRawData reads out of showRawState,
 * then renders it as a Text inside the calling Row.
 */
package com.obleria.publicartexplorer.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.obleria.publicartexplorer.R

// Button label: "details" while raw data is shown, "raw data" otherwise
@Composable
fun RowScope.DetailsLabel(showRawState: MutableState<Boolean>) {
    val text = if (getShowRawData(showRawState)) {
        R.string.details
    } else {
        R.string.rawData
    }

    Text(stringResource(text))
}
