package com.obleria.publicartexplorer.detailview

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.obleria.publicartexplorer.Artwork
import com.obleria.publicartexplorer.ShowRelationsRawData
import com.obleria.publicartexplorer.data.ViewModel

/** Every tag of the artwork as "key=value", then the tags of its site relation. */
@Composable
fun ShowRawData(viewModel: ViewModel, artwork: Artwork) {
    // Tags appear in the order artwork.tags yields them, one line each.
    for (tag in artwork.tags) {
        Text(
            text = tag.toString(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // The relation's tags come after the artwork's own and are looked up by the artwork's id.
    ShowRelationsRawData(viewModel, artwork.id)
}
