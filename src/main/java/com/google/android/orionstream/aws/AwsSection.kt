package com.google.android.orionstream.aws

/**
 * A home-feed section from the remote config. type 1 is movies, 2 is TV, 0 both.
 */
data class AwsSection(
    val id: Int,
    val type: Int,
    val name: String,
)
