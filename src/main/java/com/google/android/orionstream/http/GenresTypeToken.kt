/*
 * Gson type token capturing nullable Genres for JSON deserialization.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Genres
import com.google.gson.reflect.TypeToken

class GenresTypeToken : TypeToken<Genres?>()
