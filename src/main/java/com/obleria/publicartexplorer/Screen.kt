/*
 * Defines three app tabs, each pairing a route string with a label string resource and an icon
 * drawable.
 */
package com.obleria.publicartexplorer

sealed class Screen(val route: String, val label: Int, val icon: Int) {
    object Map : Screen("map", R.string.tab_map, R.drawable.map)
    object Info : Screen("info", R.string.tab_info, R.drawable.info)
    object Settings : Screen("settings", R.string.tab_settings, R.drawable.settings)
}
