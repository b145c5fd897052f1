package com.google.android.orionstream.bean

/** One image of a TMDB images answer (backdrops, stills, posters). */
data class BackDrops(
    val file_path: String,
    val width: Int = 0,
    val height: Int = 0,
    val aspect_ratio: Double = 0.0,
    val vote_average: Double = 0.0,
    val iso_639_1: String? = null
)
