/*
 * Compile-time defaults for radius, zoom levels and boolean flags.
 */
package com.obleria.publicartexplorer

object Constants {
    const val DEFAULT_RADIUS = 1000
    const val DEFAULT_ZOOM = 16.5
    const val DEFAULT_EXPERT_MODE = false
    const val DEFAULT_LAUNCH_AT_CURRENT_POSITION = false
    const val DEFAULT_SHOW_MUSEUM = false
    /**
     * Higher than the 16.5 used by SEARCH_ZOOM and DEFAULT_ZOOM.
     */
    const val LOCATION_ZOOM = 19.5
    const val SEARCH_ZOOM = 16.5
}
