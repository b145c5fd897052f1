package com.google.android.orionstream.bean

/** TMDB episode answer (tv/{id}/season/{n}/episode/{e}). */
data class Episode(
    val id: Int,
    val name: String?,
    val overview: String?,
    val still_path: String?,
    val air_date: String?,
    val episode_number: Int,
    val season_number: Int,
    val vote_average: Float = 0f,
    val runtime: Int = 0
)
