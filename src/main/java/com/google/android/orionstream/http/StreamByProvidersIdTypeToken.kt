/*
 * Gson type token capturing nullable MovieResponse for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.reflect.TypeToken

class StreamByProvidersIdTypeToken : TypeToken<MovieResponse?>()
