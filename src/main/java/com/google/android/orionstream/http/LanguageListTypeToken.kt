/*
 * Gson type token for List<Language>; TmdbUrls parses its language table with it.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Language
import com.google.gson.reflect.TypeToken

class LanguageListTypeToken : TypeToken<List<Language>?>()
