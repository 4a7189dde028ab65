/*
 * Plain Int codes for kinds of map points; fetchArtworks picks one per node from its OSM tags.
 */
package com.obleria.publicartexplorer

object NodeType {
    const val TAGGED_ARTWORK = 0
    const val UNTAGGED_ARTWORK = 1
    const val STATUE = 2
    const val MUSEUM = 3
    const val GRAFFITI = 4
    const val MURAL = 5
    const val RELIEF = 6
    const val INSTALLATION = 7
    const val FOUNTAIN = 8
    const val SCULPTURE = 1
    const val ARCHITECTURE = 9
    const val UNKNOWN = 0
}
