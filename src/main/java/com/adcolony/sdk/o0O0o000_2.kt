package com.adcolony.sdk

import com.google.android.orionstream.bean.FeatureTypeItemBean
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.bean.MovieResponse
import com.google.android.orionstream.bean.StreamJson
import com.google.android.orionstream.bean.StreamJson_
import com.google.android.orionstream.http.MovieHttpService
import com.google.android.orionstream.http.SectionPageCallback
import com.google.android.orionstream.http.TmdbUrls
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Fetches one page of a home section and, when asked, caches it in ObjectBox (StreamJson) for
 * the home feed. Section ids 1..3 are the fixed lists (MovieHttpService.getListPath); any other
 * id is a remote-config section, a genre id listed through discover.
 */
object o0O0o000_2 {

    /**
     * Requests page of section categoryId (tv: TV list, else movies); cb gets (sectionId,
     * success, items) on the main thread.
     */
    @JvmStatic
    fun OooO0o0(
        categoryId: Int,
        page: Int,
        cb: (Int, Boolean, List<FeatureTypeItemBean>) -> Unit,
        tv: Boolean,
        save2Db: Boolean,
    ) {
        val url = if (categoryId in 1..3) {
            String.format(TmdbUrls.getLocalizedApiUrl(), MovieHttpService.getListPath(categoryId, tv))
        } else {
            String.format(TmdbUrls.getLocalizedApiUrl(), if (tv) "discover/tv" else "discover/movie") +
                "&include_adult=false&with_genres=" + categoryId
        } + "&page=" + page
        MovieHttpService.request(url, SectionPageCallback(categoryId, page, cb, tv, save2Db))
    }

    /**
     * Handles one section page: parses it, stores the JSON as the section's cache row when
     * save2Db (replacing the old row of the same type and section), then calls action.
     */
    @JvmStatic
    fun OooO0O0(
        response: HttpResponse,
        sectionId: Int,
        tv: Boolean,
        page: Int,
        save2Db: Boolean,
        action: (Int, Boolean, List<FeatureTypeItemBean>) -> Unit,
    ) {
        if (!response.success || response.content == "") {
            action(sectionId, false, ArrayList())
            return
        }
        val result: MovieResponse? = try {
            Gson().fromJson(response.content, object : TypeToken<MovieResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (result == null) {
            action(sectionId, false, ArrayList())
            return
        }
        if (save2Db && page == 1) {
            try {
                val box = kotlin.jvm.internal.o00000_2.boxStore.boxFor(StreamJson::class.java)
                val type = if (tv) 2 else 1
                val query = box.query()
                query.equal(StreamJson_.type, type.toLong())
                query.equal(StreamJson_.sectionId, sectionId.toLong())
                val row = query.build().use { it.findFirst() } ?: StreamJson(type = type, sectionId = sectionId)
                row.sectionJson = response.content
                box.put(row)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        action(sectionId, true, result.results)
    }
}
