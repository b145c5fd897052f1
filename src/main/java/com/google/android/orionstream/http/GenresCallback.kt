/*
 * Parses a genre list response and adds the genres to one of the shared lists on MovieHttpService,
 * chosen by srcTv. The whole of that shared list is then handed to the CountryListCallback. Failed
 * or empty responses call nothing.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Genres
import com.google.android.orionstream.bean.HttpResponse
import com.google.android.orionstream.fragment.stream.CountryListCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GenresCallback(
    val action: CountryListCallback,
    val srcTv: Boolean
) :
    (HttpResponse) -> Unit {
    override fun invoke(response: HttpResponse) {
        if (response.success && response.content != "") {
            val obj = Gson().fromJson(
                response.content,
                object : TypeToken<Genres?>() {}.type
            ) as Genres
            if (srcTv) {
                MovieHttpService.tvGenres.addAll(obj.genres)
                action(MovieHttpService.tvGenres)
            } else {
                MovieHttpService.movieGenres.addAll(obj.genres)
                action(MovieHttpService.movieGenres)
            }
        }
    }
}
