/*
 * Top-level string keys, Overpass interpreter URLs and the bottom navigation's screen order;
 * JvmName pins the Java class name these members compile into.
 */
@file:JvmName("ConstantsKt")

package com.obleria.publicartexplorer

/**
 * Plain vals, not const, so Java reads each key through a getter.
 */
val ARTWORK_TYPES_KEY = "artwork_types"

val EXPERT_MODE_KEY = "expert_mode"

val LATITUDE_KEY = "latitude"

val LAUNCH_AT_CURRENT_POSITION_KEY = "launch_at_current_position"

val LONGITUDE_KEY = "longitude"

val RADIUS_KEY = "radius"

val SHOW_MUSEUM_KEY = "show_museum"

val ZOOM_KEY = "zoom"

/** API-Server für Overpass-Abfragen. */
val apiServers = arrayOf(
"https://overpass-api.de/api/interpreter",

"https://overpass.osm.ch/api/interpreter",

"https://overpass.osm.jp/api/interpreter",

)

/** Navigation bar items. */
val bottomNavItems = listOf(
    Screen.Map,
    Screen.Settings,
    Screen.Info
)
