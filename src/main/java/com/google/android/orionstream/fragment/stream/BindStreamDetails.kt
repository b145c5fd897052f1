/*
 * Fills the movie details section of MovieDetailsFragment's binding from a StreamDetails value,
 * and is itself a function so it can be passed as a callback. Budget and revenue are shown as
 * their raw string form, and the runtime goes through a localized format string. The genre,
 * spoken-language and production-country lists are each joined with " / " separators.
 */
package com.google.android.orionstream.fragment.stream

import com.cine.cloud.movie.free.taballa.R
import com.google.android.orionstream.bean.StreamDetails

class BindStreamDetails(private val fragment: MovieDetailsFragment) : (StreamDetails) -> Unit {

    override fun invoke(details: StreamDetails) {
        // Skips the update once the fragment is detached, since binding and getString both need it
        // attached.
        if (!fragment.isAdded) return
        fragment.binding.apply {
            budget.text = "${details.budget}"
            revenue.text = "${details.revenue}"

            status.text = details.status

            val str = fragment.getString(R.string.str_mins)
            // The runtime is passed to the str_mins format as a string, e.g. 120 becomes "120".
            val time = String.format(str, "${details.runtime}")
            this.time.text = time

            var genresText = ""
            // e.g. genres Action and Drama build "Action / Drama / ", the trim gives "Action /
            // Drama /", and the check below drops the final slash; an empty list leaves the text
            // empty.
            for (g in details.genres) {
                genresText = StringBuilder(genresText).append(g.name).append(" / ").toString()
            }
            genresText = genresText.trim()
            if (genresText.endsWith("/")) {
                genresText = genresText.substring(0, genresText.length - 1)
            }
            genres.text = genresText

            var language = ""
            if (details.spoken_languages.isNotEmpty()) {
                var languagesText = ""
                for (l in details.spoken_languages) {
                    languagesText = StringBuilder(languagesText).append(l.name).append(" / ").toString()
                }
                languagesText = languagesText.trim()
                if (languagesText.endsWith("/")) {
                    languagesText = languagesText.substring(0, languagesText.length - 1)
                }
                language = languagesText
            }
            // Spoken languages and countries use the same join, and an empty list shows an empty
            // string.
            originalLanguage.text = language

            var countries = ""
            if (details.production_countries.isNotEmpty()) {
                var countriesText = ""
                for (c in details.production_countries) {
                    countriesText = StringBuilder(countriesText).append(c.name).append(" / ").toString()
                }
                countriesText = countriesText.trim()
                if (countriesText.endsWith("/")) {
                    countriesText = countriesText.substring(0, countriesText.length - 1)
                }
                countries = countriesText
            }
            this.countries.text = countries
        }
    }
}
