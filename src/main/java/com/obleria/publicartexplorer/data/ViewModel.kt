/*
 * Keeps the artwork data for the screens in an Android ViewModel, so it outlives configuration
 * changes such as rotation.
 */
package com.obleria.publicartexplorer.data

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.obleria.publicartexplorer.Artwork
import com.obleria.publicartexplorer.Relation

class ViewModel(application: Application) : AndroidViewModel(application) {
    var artworks by mutableStateOf<List<Artwork>>(emptyList())
    /**
     * Plain list: adding or removing entries does not notify Compose.
     */
    val relations: MutableList<Relation> = mutableListOf()
    fun resetArtworkList(newList: List<Artwork>) {
        artworks = newList
    }
}
