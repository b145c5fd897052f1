/*
 * Gson type token for nullable MovieResponse, the same type as MovieSearchTypeToken.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.reflect.TypeToken

class SearchTypeToken : TypeToken<MovieResponse?>()
