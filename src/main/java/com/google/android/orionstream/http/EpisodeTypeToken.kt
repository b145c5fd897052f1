/*
 * Gson type token capturing nullable Episode, passed to fromJson for parsing.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Episode
import com.google.gson.reflect.TypeToken

class EpisodeTypeToken : TypeToken<Episode?>()
