/*
 * Holds one media entry that is both an ObjectBox entity and a Gson target, where each aliased
 * property reads the JSON key named in its SerializedName annotation. Through MultiItem it exposes
 * an itemType.
 */
package com.google.android.orionstream.bean

import app.adapter.item.MultiItem
import io.objectbox.annotation.Entity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * itemType defaults to whatever was passed for type, so both are 1 unless given. createDate takes
 * the current time in milliseconds when the constructor runs.
 */
@Entity
open class FeatureTypeItemBean(
    var ioId: Long,
    @JsonField("id")
    var dbId: Long,
    @JsonField("title")
    var title: String?,
    @JsonField("name")
    var name: String = "",
    @JsonField("original_language")
    var language: String?,
    @JsonField("overview")
    var desc: String?,
    @JsonField("poster_path")
    var cover: String?,
    @JsonField("media_type")
    var mediaType: String = "",
    @JsonField("first_air_date")
    var firstAirDate: String = "",
    @JsonField("release_date")
    var year: String?,
    @JsonField("backdrop_path")
    var img: String?,
    @JsonField("vote_average")
    var rate: String?,
    var vote_count: Int?,
    var season_number: Int = 0,
    var episode_count: Int,
    var src: String?,
    var type: Int = 1,
    var dbFor: Int = 1,
    var createDate: Long = System.currentTimeMillis(),
    override var itemType: Int = type,
) : MultiItem
