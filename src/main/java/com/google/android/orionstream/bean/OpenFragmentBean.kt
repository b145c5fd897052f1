/*
 * Pairs a title and url with a Long time that stays mutable.
 */
package com.google.android.orionstream.bean

data class OpenFragmentBean(
    val title: String,
    val url: String,
    var time: Long
)
