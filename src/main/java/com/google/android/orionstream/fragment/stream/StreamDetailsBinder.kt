/*
 * Writes a StreamDetails result into the details binding, but only while the fragment is attached.
 * Budget, revenue and status are set directly. Genres, spoken languages and production countries
 * are each shown as their names joined by slashes.
 */
package com.google.android.orionstream.fragment.stream

import com.google.android.orionstream.bean.StreamDetails

class StreamDetailsBinder(private val fragment: TvDetailsFragment) : (StreamDetails) -> Unit {
    override fun invoke(bean: StreamDetails) {
        if (!fragment.isAdded) {
            return
        }
        fragment.binding!!.run {
            budget.text = bean.budget.toString()
            revenue.text = bean.revenue.toString()
            status.text = bean.status
            // Each name is appended with " / ", then the result is trimmed and a final slash is
            // cut. For example, [Drama, Crime] gives "Drama / Crime / ", then "Drama / Crime /",
            // then "Drama / Crime ". An empty list yields "".
            genres.text = bean.genres.fold("") { acc, genre ->
                "$acc${genre.name} / "
            }.trim().let {
                if (it.endsWith("/")) it.substring(0, it.length - 1) else it
            }
            // Languages and countries are checked for emptiness first, unlike genres, but an empty
            // fold gives the same empty string either way.
            originalLanguage.text = if (bean.spoken_languages.isNotEmpty()) {
                bean.spoken_languages.fold("") { acc, language ->
                    "$acc${language.name} / "
                }.trim().let {
                    if (it.endsWith("/")) it.substring(0, it.length - 1) else it
                }
            } else ""

            countries.text = if (bean.production_countries.isNotEmpty()) {
                bean.production_countries.fold("") { acc, country ->
                    "$acc${country.name} / "
                }.trim().let {
                    if (it.endsWith("/")) it.substring(0, it.length - 1) else it
                }
            } else ""
        }
    }
}
