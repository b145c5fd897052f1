/*
 * Builds TMDB request URLs from overridable hosts, an API key read from
 * AwsConfig.awsModel.streamInfo.key, and a language code that is resolved once and cached in
 * currentLanguage. getLocalizedApiUrl resolves the language by matching the stored "app:lang"
 * setting, or else the default Locale's language, against an embedded JSON language table. It
 * falls back to "en-US" when nothing matches. The API templates keep a %s slot for the request
 * path, and the image helpers prepend a size segment to a given path. countryCodes is the shared
 * allow-list that CountryListFilter checks.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.bean.Language
import com.google.gson.Gson
import app.storage.MmkvHelper
import java.util.Locale

object TmdbUrls {
    /**
     * Cached language code appended to localized URLs. Once it is non-null it is used as-is,
     * without checking it against the table. Resetting it to null makes the next
     * getLocalizedApiUrl call resolve it again.
     */
    @JvmField
	var currentLanguage: String? = null
    /**
     * Allow-list of 19 ISO 3166-1 country codes that CountryListFilter keeps. Matching is exact
     * and case-sensitive, and because the list is mutable, edits change later filter results.
     */
    @JvmField
	val countryCodes: ArrayList<String> = arrayListOf(
        "US", "IN", "CN", "JP", "KR", "MX", "MY", "RU", "TH", "AU", "CA", "DE", "EG", "ES", "FR", "GB", "HK", "ID", "IT"
    )

    // Template URL (still containing %s for the path) with the resolved language appended
    @JvmStatic
    fun getLocalizedApiUrl(): String
        {
            // The %s stays unformatted for the request path. The key is read on every call, so a
            // changed config value applies to the next URL built.
            val builder = StringBuilder(apiHost() + "/3/%s?api_key=")
                .append(AwsConfig.awsModel.streamInfo.key).append("&language=")
            var curlanguage = currentLanguage
            // Resolution runs only while no language is cached. If nothing matches,
            // currentLanguage stays null, and the embedded table is parsed again on the next call.
            if (curlanguage == null) {
                // Embedded language table parsed into Language objects; only iso_639_1 is compared
                // below.
                val array = Gson().fromJson<List<Language>>(
                    "[{\"iso_639_1\":\"xx\",\"english_name\":\"No Language\",\"name\":\"No Language\"},{\"iso_639_1\":\"as\",\"english_name\":\"Assamese\",\"name\":\"\"},{\"iso_639_1\":\"av\",\"english_name\":\"Avaric\",\"name\":\"\"},{\"iso_639_1\":\"ae\",\"english_name\":\"Avestan\",\"name\":\"\"},{\"iso_639_1\":\"bi\",\"english_name\":\"Bislama\",\"name\":\"\"},{\"iso_639_1\":\"br\",\"english_name\":\"Breton\",\"name\":\"\"},{\"iso_639_1\":\"ca\",\"english_name\":\"Catalan\",\"name\":\"Catal\u00e0\"},{\"iso_639_1\":\"cs\",\"english_name\":\"Czech\",\"name\":\"\u010cesk\u00fd\"},{\"iso_639_1\":\"da\",\"english_name\":\"Danish\",\"name\":\"Dansk\"},{\"iso_639_1\":\"de\",\"english_name\":\"German\",\"name\":\"Deutsch\"},{\"iso_639_1\":\"et\",\"english_name\":\"Estonian\",\"name\":\"Eesti\"},{\"iso_639_1\":\"eu\",\"english_name\":\"Basque\",\"name\":\"euskera\"},{\"iso_639_1\":\"fr\",\"english_name\":\"French\",\"name\":\"Fran\u00e7ais\"},{\"iso_639_1\":\"fy\",\"english_name\":\"Frisian\",\"name\":\"\"},{\"iso_639_1\":\"io\",\"english_name\":\"Ido\",\"name\":\"\"},{\"iso_639_1\":\"id\",\"english_name\":\"Indonesian\",\"name\":\"Bahasa indonesia\"},{\"iso_639_1\":\"it\",\"english_name\":\"Italian\",\"name\":\"Italiano\"},{\"iso_639_1\":\"ja\",\"english_name\":\"Japanese\",\"name\":\"\u65e5\u672c\u8a9e\"},{\"iso_639_1\":\"kr\",\"english_name\":\"Kanuri\",\"name\":\"\"},{\"iso_639_1\":\"kg\",\"english_name\":\"Kongo\",\"name\":\"\"},{\"iso_639_1\":\"ko\",\"english_name\":\"Korean\",\"name\":\"\ud55c\uad6d\uc5b4/\uc870\uc120\ub9d0\"},{\"iso_639_1\":\"kj\",\"english_name\":\"Kuanyama\",\"name\":\"\"},{\"iso_639_1\":\"ku\",\"english_name\":\"Kurdish\",\"name\":\"\"},{\"iso_639_1\":\"la\",\"english_name\":\"Latin\",\"name\":\"Latin\"},{\"iso_639_1\":\"ml\",\"english_name\":\"Malayalam\",\"name\":\"\"},{\"iso_639_1\":\"mr\",\"english_name\":\"Marathi\",\"name\":\"\"},{\"iso_639_1\":\"mg\",\"english_name\":\"Malagasy\",\"name\":\"\"},{\"iso_639_1\":\"nl\",\"english_name\":\"Dutch\",\"name\":\"Nederlands\"},{\"iso_639_1\":\"nn\",\"english_name\":\"Norwegian Nynorsk\",\"name\":\"\"},{\"iso_639_1\":\"nb\",\"english_name\":\"Norwegian Bokm\u00e5l\",\"name\":\"Bokm\u00e5l\"},{\"iso_639_1\":\"pt\",\"english_name\":\"Portuguese\",\"name\":\"Portugu\u00eas\"},{\"iso_639_1\":\"ru\",\"english_name\":\"Russian\",\"name\":\"P\u0443\u0441\u0441\u043a\u0438\u0439\"},{\"iso_639_1\":\"sk\",\"english_name\":\"Slovak\",\"name\":\"Sloven\u010dina\"},{\"iso_639_1\":\"sl\",\"english_name\":\"Slovenian\",\"name\":\"Sloven\u0161\u010dina\"},{\"iso_639_1\":\"se\",\"english_name\":\"Northern Sami\",\"name\":\"\"},{\"iso_639_1\":\"es\",\"english_name\":\"Spanish\",\"name\":\"Espa\u00f1ol\"},{\"iso_639_1\":\"sv\",\"english_name\":\"Swedish\",\"name\":\"svenska\"},{\"iso_639_1\":\"th\",\"english_name\":\"Thai\",\"name\":\"\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22\"},{\"iso_639_1\":\"tr\",\"english_name\":\"Turkish\",\"name\":\"T\u00fcrk\u00e7e\"},{\"iso_639_1\":\"tw\",\"english_name\":\"Twi\",\"name\":\"\"},{\"iso_639_1\":\"uk\",\"english_name\":\"Ukrainian\",\"name\":\"\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439\"},{\"iso_639_1\":\"ur\",\"english_name\":\"Urdu\",\"name\":\"\u0627\u0631\u062f\u0648\"},{\"iso_639_1\":\"vi\",\"english_name\":\"Vietnamese\",\"name\":\"Ti\u1ebfng Vi\u1ec7t\"},{\"iso_639_1\":\"vo\",\"english_name\":\"Volap\u00fck\",\"name\":\"\"},{\"iso_639_1\":\"zh\",\"english_name\":\"Mandarin\",\"name\":\"\u666e\u901a\u8bdd\"},{\"iso_639_1\":\"ps\",\"english_name\":\"Pushto\",\"name\":\"\u067e\u069a\u062a\u0648\"},{\"iso_639_1\":\"ar\",\"english_name\":\"Arabic\",\"name\":\"\u0627\u0644\u0639\u0631\u0628\u064a\u0629\"},{\"iso_639_1\":\"bg\",\"english_name\":\"Bulgarian\",\"name\":\"\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438 \u0435\u0437\u0438\u043a\"},{\"iso_639_1\":\"cn\",\"english_name\":\"Cantonese\",\"name\":\"\u5e7f\u5dde\u8bdd / \u5ee3\u5dde\u8a71\"},{\"iso_639_1\":\"fa\",\"english_name\":\"Persian\",\"name\":\"\u0641\u0627\u0631\u0633\u06cc\"},{\"iso_639_1\":\"he\",\"english_name\":\"Hebrew\",\"name\":\"\u05e2\u05b4\u05d1\u05b0\u05e8\u05b4\u05d9\u05ea\"},{\"iso_639_1\":\"hi\",\"english_name\":\"Hindi\",\"name\":\"\u0939\u093f\u0928\u094d\u0926\u0940\"},{\"iso_639_1\":\"hy\",\"english_name\":\"Armenian\",\"name\":\"\"},{\"iso_639_1\":\"en\",\"english_name\":\"English\",\"name\":\"English\"},{\"iso_639_1\":\"ka\",\"english_name\":\"Georgian\",\"name\":\"\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8\"},{\"iso_639_1\":\"pa\",\"english_name\":\"Punjabi\",\"name\":\"\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40\"},{\"iso_639_1\":\"bn\",\"english_name\":\"Bengali\",\"name\":\"\u09ac\u09be\u0982\u09b2\u09be\"}]",
                    LanguageListTypeToken().type
                )
                // A stored "app:lang" value wins over the device locale, and a null answer from
                // containsKeyOrNull counts as absent.
                val appLanguage = if (MmkvHelper.containsKeyOrNull("app:lang")
                        ?: false
                ) MmkvHelper.getString("app:lang") else Locale.getDefault().language
                // Lowercasing lets a stored value such as "FR" match the lowercase "fr" entry.
                val language = appLanguage.lowercase()
                val iterator: Iterator<Language> = array.iterator()
                // The scan stops at the first entry whose iso_639_1 equals the language, which is
                // then cached, or when the iterator runs out. The continue skips entries that do
                // not match.
                while (true) {
                    if (iterator.hasNext()) {
                        val length = iterator.next()
                        if (length.iso_639_1 == language) {
                            currentLanguage = length.iso_639_1
                            curlanguage = currentLanguage
                        } else continue
                    }
                    break
                }
            }
            // Example: a default locale of fr_FR gives "fr", which matches, so the URL ends
            // "&language=fr". A code such as "zz", which is absent from the table, yields
            // "&language=en-US".
            return builder.append(curlanguage ?: "en-US").toString()
        }

    /**
     * Same host, path slot and key as the localized template, but with no language parameter.
     */
    @JvmStatic
    fun getApiUrlTemplate(): String
        = apiHost() + "/3/%s?api_key=" + AwsConfig.awsModel.streamInfo.key

    /**
     * Template for single-episode requests; the same as the localized template.
     */
    @JvmStatic
    fun getApiUrlFormat(): String = getLocalizedApiUrl()

    // Setting tmdb.api.host / tmdb.image.host (scheme and host, e.g. http://127.0.0.1:8080);
    // default: the TMDB hosts.
    private fun apiHost(): String = System.getProperty("tmdb.api.host", "https://api.themoviedb.org")
    private fun imageHost(): String = System.getProperty("tmdb.image.host", "https://image.tmdb.org")

    /**
     * The parts are joined without a separator, so posterPath must start with a slash. With the
     * default host, "/abc.jpg" becomes the image host followed by "/t/p/w342/abc.jpg".
     */
    @JvmStatic
	fun getPosterImageUrl(posterPath: String): String {
        return imageHost() + "/t/p/w342$posterPath"
    }

    /**
     * Same as getPosterImageUrl, but uses the original size segment instead of w342.
     */
    @JvmStatic
	fun getOriginalImageUrl(posterPath: String): String {
        return imageHost() + "/t/p/original$posterPath"
    }
}
