/*
 * One artwork's id, coordinates, string tags (default empty) and integer type.
 */
package com.obleria.publicartexplorer

data class Artwork(
    val id: String,
    val lat: Double,
    val lon: Double,
    val tags: Map<String, String> = mutableMapOf(),
    val type: Int
)
