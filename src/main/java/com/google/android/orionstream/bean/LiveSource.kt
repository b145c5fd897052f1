/*
 * One titled, playable url for a LiveChannel, serializable along with it.
 */
package com.google.android.orionstream.bean

import java.io.Serializable

data class LiveSource(
    val id: Int,
    var title: String,
    var premium: String,
    var type: String,
    var url: String
): Serializable
