/*
 * Gson type token capturing nullable MovieResponse for parsing JSON responses.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.reflect.TypeToken

class MovieSearchTypeToken : TypeToken<MovieResponse?>()
