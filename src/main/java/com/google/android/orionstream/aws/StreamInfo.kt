/*
 * Groups stream strings with lists of Line, AwsSection and whiteList strings, all as read-only
 * properties.
 */
package com.google.android.orionstream.aws

data class StreamInfo(
    val key: String,
    val referrer: String,
    val movie: String,
    val tv: String,
    val lines: List<Line>,
    val whiteList: List<String>,
    val section: List<AwsSection>,
)
