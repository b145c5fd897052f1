/*
 * Holds one TV series record that Gson fills from JSON, with keys such as vote_average,
 * number_of_seasons and backdrop_path mapped onto differently named properties.
 */
package com.google.android.orionstream.bean

import com.google.gson.annotations.SerializedName

/**
 * Besides series details, it carries total_pages and total_results, which are read from the same
 * JSON object.
 */
data class TVSeries(
        val id: Int,
        var name: String,
        var original_name: String,
        var overview: String,
        var popularity: String,
        var poster_path: String,
        var status: String,
        @SerializedName("vote_average") var rate: String,
        @SerializedName("number_of_seasons") var seasonSize: String,
        @SerializedName("seasons") var seasons: List<Season>,
        val genres: List<Genre>,
        @SerializedName("backdrop_path")var backdropPath:String,

        @SerializedName("total_pages") val total_pages: Int,
        @SerializedName("total_results") val total_results: Int){

}
