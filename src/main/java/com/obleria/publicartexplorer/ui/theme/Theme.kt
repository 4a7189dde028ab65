/*
 * Picks the app's colours. The link colour follows the background's luminance: a near-white
 * background (luminance above 0.5) gets the dark blue. The theme uses Material's default dark or
 * light scheme and follows the system setting unless darkTheme is passed.
 */
package com.obleria.publicartexplorer.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** Colour of links: dark blue on light backgrounds, light blue on dark ones. */
val ColorScheme.link: Color
    get() = if (background.luminance() > 0.5f) Color(0xFF0B57D0) else Color(0xFF8AB4F8)

@Composable
fun PublicArtExplorerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
