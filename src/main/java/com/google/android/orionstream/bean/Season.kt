/*
 * Holds one season's details for an entry in a multi-type list, and is Serializable so it can be
 * passed as a whole.
 */
package com.google.android.orionstream.bean

import app.adapter.item.MultiItem
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonName

/**
 * cover is read from the JSON key poster_path. In Kotlin constructor calls, type defaults to 4,
 * vote_average to 0 and air_date to empty.
 */
data class Season(
    val id: Int,
    var name: String,
    val type: Int = 4,
    var overview: String,
    @JsonName("poster_path")
    var cover: String,
    val season_number: Int,
    val episode_count: Int,
    val vote_average: Float = 0f,
    val air_date: String = "",
    override val itemType: Int
) : MultiItem, Serializable {
}
