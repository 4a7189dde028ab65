/*
 * Waits for the map's first layout before adding a scale bar, because the view's height is only
 * known once layout is done. It unregisters itself so it runs once, then offsets the bar 16 px
 * from the left and 180 px above the bottom edge.
 */
package com.obleria.publicartexplorer.screens

import android.view.ViewTreeObserver
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ScaleBarOverlay

class ScaleBarLayoutListener(private val mapViewRef: MapView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        mapViewRef.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val scaleBarOverlay = ScaleBarOverlay(mapViewRef)
        scaleBarOverlay.setScaleBarOffset(16, mapViewRef.height - 180)
        mapViewRef.overlays.add(scaleBarOverlay)
        mapViewRef.invalidate()
    }
}
