/*
 * Gson type token for nullable List<Genre>, the same type as GenreListTypeToken.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Genre
import com.google.gson.reflect.TypeToken

class TvGenreListTypeToken : TypeToken<List<Genre>?>()
