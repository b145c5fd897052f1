package com.google.android.orionstream.aws

/**
 * One play line (server) from the remote config: its id, shown as "Line <id>" and stored under
 * "play:line:id", and the base address that the movie/tv URL templates are filled with.
 */
data class Line(
    val id: Int,
    val url: String,
)
