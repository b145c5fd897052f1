/*
 * Gson type token capturing nullable TVSeries for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.TVSeries
import com.google.gson.reflect.TypeToken

class TvSeasonsTypeToken : TypeToken<TVSeries?>()
