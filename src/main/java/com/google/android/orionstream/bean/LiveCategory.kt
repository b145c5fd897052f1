/*
 * Java-serializable category with a fixed id and mutable title and image strings.
 */
package com.google.android.orionstream.bean

import java.io.Serializable

data class LiveCategory(
    val id: Int,
    var title: String,
    var image: String,
) : Serializable
