/*
 * Describes one related channel entry; every field, even rating and counter, is a read-only
 * string.
 */
package com.google.android.orionstream.bean

data class Related(
        val rel_id: String,
        val rel_channel_title: String,
        val rel_desc: String,
        val rel_channel_rating: String,
        val rel_Counter: String,
        val rel_channel_thumbnail: String,
        val rel_imgbackground: String
)
