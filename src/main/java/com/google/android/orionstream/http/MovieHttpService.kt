/*
 * Builds request URLs by substituting a path such as "movie/42/images" into a TmdbUrls template,
 * sends them through request, and turns the responses into typed results. request launches the
 * call via CoroutineLauncher and enqueues it with FirebasePerfOkHttpClient. HttpCallback then
 * delivers an HttpResponse, and each fetch method checks for success and non-empty content before
 * parsing with Gson. The genre lists are shared state filled by GenresCallback. Most fetchers call
 * action only on success, while the list fetchers also report failure as false with an empty list.
 */
package com.google.android.orionstream.http

import app.analytics.AnalyticsHub
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.Credits
import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.Genre
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.android.orionstream.bean.Review
import com.google.android.orionstream.bean.Reviews
import com.google.android.orionstream.bean.StreamDetails
import com.google.android.orionstream.bean.StreamImages
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import coroutine.CoroutineLauncher
import okhttp3.OkHttpClient
import okhttp3.Request

object MovieHttpService {
    /**
     * Shared across callers: GenresCallback appends parsed genres here and passes the whole list
     * on.
     */
    val movieGenres = ArrayList<Genre>()
    val tvGenres = ArrayList<Genre>()

    /**
     * Uses the template from getApiUrlTemplate rather than getLocalizedApiUrl. With isTv true and
     * id 42, the path is "tv/42/images".
     */
    fun fetchImages(isTv: Boolean, id: Int, action: (images: StreamImages) -> Unit) {
        val url = String.format(
            TmdbUrls.getApiUrlTemplate(),
            (if (isTv) "tv/" else "movie/") + id + "/images"
        )
        request(url, action = ImagesCallback(action))
    }

    fun fetchReviews(isTv: Boolean, id: Int, action: (reviews: List<Review>) -> Unit) {
        val url = String.format(
            TmdbUrls.getApiUrlTemplate(),
            (if (isTv) "tv/" else "movie/") + id + "/reviews"
        )
        // Action is called only for a successful, non-empty body; a failed request produces no
        // callback.
        request(url) {
            if (it.success && it.content != "") {
                val reviewsBean = Gson().fromJson(
                    it.content,
                    object : TypeToken<Reviews?>() {}.type
                ) as Reviews
                action(reviewsBean.results)
            }
        }
    }

    fun fetchCredits(
        isTv: Boolean,
        id: Int,
        sNum: Int,
        action: (result: Credits) -> Unit
    ) {
        // The TV path names a season, and sNum is ignored for movies: id 42 with sNum 1 gives
        // "tv/42/season/1/credits", while a movie gives "movie/42/credits".
        val url = String.format(
            TmdbUrls.getLocalizedApiUrl(), (if (isTv) {
                "tv/" + id + "/season/" + sNum
            } else {
                "movie/" + id
            }) + "/credits"
        )
        request(url) {
            if (it.success && it.content != "") {
                val obj = Gson().fromJson(
                    it.content,
                    object : TypeToken<Credits?>() {}.type
                ) as Credits
                action(obj)
            }
        }
    }

    fun fetchDetails(
        isTv: Boolean,
        id: Int,
        action: (videoItem: StreamDetails) -> Unit
    ) {
        val url = String.format(
            TmdbUrls.getLocalizedApiUrl(),
            (if (isTv) "tv/" else "movie/") + id
        )
        request(url) {
            if (it.success && it.content != "") {
                // A parse or cast failure is printed and logged to analytics with the url, and
                // action is not called.
                try {
                    val obj = Gson().fromJson(
                        it.content,
                        object : TypeToken<StreamDetails?>() {}.type
                    ) as StreamDetails
                    action(obj)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AnalyticsHub.logEventWithParams(
                        "f_stream_details_error",
                        hashMapOf("url" to url, "msg" to e.message.orEmpty())
                    )
                }
            }
        }
    }

    fun fetchSimilarStreams(
        isTv: Boolean,
        id: Long,
        action: (success: Boolean, items: List<FeatureTypeItemBean>) -> Unit
    ) {
        // The include_adult parameter is appended after formatting, taking its value from
        // AwsConfig.setting.includeXY.
        val url = String.format(
            TmdbUrls.getLocalizedApiUrl(),
            (if (isTv) "tv/" else "movie/") + id + "/recommendations"
        ) + "&include_adult=" + (AwsConfig.setting.includeXY)
        // Success with an empty body yields true with an empty list, which callers can tell apart
        // from a failed request, reported as false with an empty list.
        request(url) {
            if (it.success) {
                if (it.content != "") {
                    val obj = Gson().fromJson(
                        it.content,
                        object : TypeToken<MovieResponse?>() {}.type
                    ) as MovieResponse
                    action(true, obj.results)
                } else {
                    action(true, ArrayList())
                }
            } else {
                action(false, ArrayList())
            }
        }
    }

    fun searchMulti(
        page: Int,
        searchKey: String,
        action: (success: Boolean, items: List<FeatureTypeItemBean>) -> Unit
    ) {
        // page and searchKey are appended as query parameters after the template is formatted, and
        // searchKey is concatenated exactly as given.
        val url = String.format(
            TmdbUrls.getLocalizedApiUrl(), "search/multi"
        ) + "&page=" + page + "&query=" + searchKey
        request(url) {
            if (it.success) {
                if (it.content != "") {
                    val obj = Gson().fromJson(
                        it.content,
                        object : TypeToken<MovieResponse?>() {}.type
                    ) as MovieResponse
                    action(true, obj.results)
                } else {
                    action(true, ArrayList())
                }
            } else {
                action(false, ArrayList())
            }
        }
    }

    /**
     * Maps a list type code to its path: 1 is top rated, 2 is on the air for TV or now playing for
     * movies, and 3 is daily trending ("trending/tv/day" when isTv is true). Any other value gives
     * popular.
     */
    fun getListPath(listType: Int, isTv: Boolean): String {
        return when (listType) {
            1 -> if (isTv) "tv/top_rated" else "movie/top_rated"
            2 -> if (isTv) "tv/on_the_air" else "movie/now_playing"
            3 -> "trending/${(if (isTv) "tv/" else "movie/") + "day"}"
            else -> if (isTv) "tv/popular" else "movie/popular"
        }
    }

    /**
     * Requests one episode (url from TmdbUrls.getApiUrlFormat()); action gets the raw response.
     */
    fun fetchEpisodeDetails(url: String, action: (response: HttpResponse) -> Unit) {
        request(url, action)
    }

    fun request(url: String, action: (response: HttpResponse) -> Unit) {
        CoroutineLauncher.launch {
            try {
                // A new OkHttpClient is built for every request.
                val client = OkHttpClient()
                val request: Request = Request.Builder().url(url)
                    .method("GET", null)
                    .addHeader("accept", "application/json")
                    .build()
                // The response or failure reaches action through HttpCallback, so action runs
                // later via runOnMain rather than inside this coroutine.
                FirebasePerfOkHttpClient.enqueue(client.newCall(request), HttpCallback(url, action))
            } catch (e: Exception) {
                e.printStackTrace()
                HttpResponse(success = false, content = "", error = e.message ?: "")
            }
        }
    }
}
