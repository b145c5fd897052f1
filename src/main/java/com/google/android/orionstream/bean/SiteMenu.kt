/*
 * Describes one site menu entry by title and url, with an optional cover, default flag and
 * nullable type.
 */
package com.google.android.orionstream.bean

data class SiteMenu(
    val title: String,
    val url: String,
    val cover: String = "",
    val default: Boolean = false,
    val type: Int? = 0,
)
