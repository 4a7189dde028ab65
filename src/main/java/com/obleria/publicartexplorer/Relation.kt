/*
 * Holds a relation's id, its member ids and its tags.
 */
package com.obleria.publicartexplorer

data class Relation(
    val id : String,
    val members : ArrayList<String> = arrayListOf<String>(),
    val tags : Map<String,String> = mutableMapOf<String,String>()    // tag=key
)
