/*
 * Parses a successful HTTP response as a JSON country array, keeps countries whose iso_3166_1 is
 * in TmdbUrls.countryCodes, and passes that list to action.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Country
import com.google.android.orionstream.bean.HttpResponse
import com.google.gson.Gson

class CountryListFilter(private val action: (List<Country>) -> Unit) :
    (HttpResponse) -> Unit {
    override fun invoke(httpResponse: HttpResponse) {
        // Failed or empty responses return without calling action, so the caller gets no callback
        // at all.
        if (httpResponse.success && httpResponse.content != "") {
            val tmdbCountryJSON: String = httpResponse.content
            val countries = Gson()
                .fromJson<List<Country>>(tmdbCountryJSON, CountryListTypeToken().type)
            val filtered = ArrayList<Country>()
            for (c in countries) {
                if (TmdbUrls.countryCodes.contains(c.iso_3166_1)) filtered.add(c)
            }

            action.invoke(filtered)
        }
    }
}
