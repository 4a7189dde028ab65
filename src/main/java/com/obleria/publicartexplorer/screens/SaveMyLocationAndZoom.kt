/*
 * Animates the shared map to the overlay's current location and saves that location to preferences
 * as raw double bits. It also saves the zoom level held in zoomState. myLocation is read three
 * times, so the overlay must already have a fix. The saved zoom comes from the stored state, not
 * from the map's live level.
 */
package com.obleria.publicartexplorer.screens

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.obleria.publicartexplorer.LATITUDE_KEY
import com.obleria.publicartexplorer.LONGITUDE_KEY
import com.obleria.publicartexplorer.ZOOM_KEY
import com.obleria.publicartexplorer.mapView
import kotlin.jvm.internal.Ref
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

fun saveMyLocationAndZoom(
    myLocationOverlay: Ref.ObjectRef<MyLocationNewOverlay>,
    preferences: SharedPreferences,
    zoomState: MutableState<Double>
) {
    mapView?.controller?.animateTo(myLocationOverlay.element.myLocation)
    val editor = preferences.edit()
    editor.putLong(
        LATITUDE_KEY, myLocationOverlay.element.myLocation.latitude.toRawBits()
    ).apply()
    editor.putLong(
        LONGITUDE_KEY, myLocationOverlay.element.myLocation.longitude.toRawBits()
    ).apply()
    val z = getMapZoom(zoomState)
    editor.putLong(ZOOM_KEY, z.toRawBits()).apply()
    editor.apply()
}
