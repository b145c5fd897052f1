/*
 * Groups image lists by kind; backdrops, stills and posters all reuse the BackDrops element type.
 */
package com.google.android.orionstream.bean

data class StreamImages(
    val id:Int,
    var backdrops : List<BackDrops>,
    var stills : List<BackDrops>,
    var posters : List<BackDrops>
)
