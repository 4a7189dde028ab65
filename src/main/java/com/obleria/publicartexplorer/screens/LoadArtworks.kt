/*
 * Shows a long toast that names the current search radius. It then reads the shared map's centre
 * and passes it to fetchArtworks, along with the selected server, the radius and the museum flag.
 * Because it is a suspend function, it must be called from a coroutine.
 */
package com.obleria.publicartexplorer.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.obleria.publicartexplorer.R
import com.obleria.publicartexplorer.data.ViewModel
import com.obleria.publicartexplorer.fetchArtworks
import com.obleria.publicartexplorer.mapView
import org.osmdroid.util.GeoPoint

suspend fun loadArtworks(
    context: Context,
    viewmodel: ViewModel,
    radiusState: MutableState<Int>,
    showMuseumState: MutableState<Boolean>,
    apiUrlState: MutableState<Int>
) {
    val str = context.getString(R.string.loadingArtworks, getRadius(radiusState))
    Toast.makeText(context, str, Toast.LENGTH_LONG).show()

    // Requires mapView to be set, because casting a null centre to the non-null GeoPoint throws.
    val mapCenter = mapView?.mapCenter as GeoPoint

    fetchArtworks(
        viewmodel, getApiServer(apiUrlState), getRadius(radiusState), mapCenter.latitude,
        mapCenter.longitude, context, getShowMuseum(showMuseumState)
    )
}
