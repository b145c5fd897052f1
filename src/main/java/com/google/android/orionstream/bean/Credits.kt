package com.google.android.orionstream.bean

/** TMDB credits answer (movie/{id}/credits, tv/{id}/season/{n}/credits). */
data class Credits(
    val id: Int,
    var cast: List<CastCrew>,
    var crew: List<CastCrew>
)
