/*
 * Gson type token for nullable List<Genre>, keeping the element type at runtime.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Genre
import com.google.gson.reflect.TypeToken

class GenreListTypeToken : TypeToken<List<Genre>?>()
