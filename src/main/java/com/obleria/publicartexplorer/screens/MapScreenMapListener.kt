/*
 * Debounces osmdroid scroll and zoom events. Each event cancels the pending runnable of its own
 * kind and posts a new one, so only the last event within 500 ms acts. The scroll runnable copies
 * the map centre into the latitude and longitude states and into preferences, but only when all
 * permissions are granted. The zoom runnable writes the new level to zoomState and preferences.
 * Doubles are stored as raw long bits, which round-trip exactly through Double.fromBits.
 */
package com.obleria.publicartexplorer.screens

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState
import com.obleria.publicartexplorer.LATITUDE_KEY
import com.obleria.publicartexplorer.LONGITUDE_KEY
import com.obleria.publicartexplorer.ZOOM_KEY
import com.obleria.publicartexplorer.mapView
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint

class MapScreenMapListener(private val state: MultiplePermissionsState,
                           private val preferences: SharedPreferences,
                           private val latState: MutableState<Double>,
                           private val lonState: MutableState<Double>,
                           private val zoomState: MutableState<Double>) : MapListener {
    // Time in milliseconds to wait before saving the scroll position or zoom level
    private val delay = 500

    /**
     * Both handlers post to the main looper, so the deferred updates to Compose state and mapView
     * run on the UI thread.
     */
    private val scrollUpdateHandler = Handler(Looper.getMainLooper())
    private val zoomUpdateHandler = Handler(Looper.getMainLooper())

    private var scrollUpdateRunnable: Runnable? = null
    private var zoomUpdateRunnable: Runnable? = null

    override fun onScroll(event: ScrollEvent?): Boolean {
        // A drag fires many scroll events; cancelling the previous runnable here collapses them
        // into one write, 500 ms after the last event.
        scrollUpdateRunnable?.let { scrollUpdateHandler.removeCallbacks(it) }

        val scrollRunnable = Runnable {
            updateScrollPosition(state, preferences, latState, lonState)
        }

        scrollUpdateRunnable = scrollRunnable
        scrollUpdateHandler.postDelayed(scrollRunnable, delay.toLong())

        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        val newZ = mapView?.zoomLevelDouble

        // A zoom event that leaves the level unchanged, for example a stored 15.0 against a
        // current 15.0, schedules nothing and leaves any pending save alone.
        if (newZ != null && newZ != getMapZoom(zoomState)) {
            zoomUpdateRunnable?.let { zoomUpdateHandler.removeCallbacks(it) }

            val zoomRunnable = Runnable {
                // newZ is the level captured when the event arrived, not the level at the moment
                // the runnable runs.
                zoomState.value = newZ
                val editor = preferences.edit()
                editor.putLong(ZOOM_KEY, newZ.toRawBits()).apply()
                editor.apply()
            }

            zoomUpdateRunnable = zoomRunnable
            zoomUpdateHandler.postDelayed(zoomRunnable, delay.toLong())
        }

        return true
    }

    companion object {
        private fun updateScrollPosition(
            state: MultiplePermissionsState,
            preferences: SharedPreferences,
            latState: MutableState<Double>,
            lonState: MutableState<Double>
        ) {
            // Without every permission granted, the scroll position is neither mirrored into state
            // nor persisted.
            if (state.allPermissionsGranted) {
                val newPos = mapView?.mapCenter as GeoPoint

                setMapLatitude(latState, newPos.latitude)
                setMapLongitude(lonState, newPos.longitude)

                val editor = preferences.edit()
                editor.putLong(LATITUDE_KEY, newPos.latitude.toRawBits()).apply()
                editor.putLong(LONGITUDE_KEY, newPos.longitude.toRawBits()).apply()
                editor.apply()
            }
        }
    }
}
