/*
 * Gson type token capturing MovieResponse, declared non-null unlike the other tokens.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.reflect.TypeToken

class MediaStreamListTypeToken : TypeToken<MovieResponse>()
