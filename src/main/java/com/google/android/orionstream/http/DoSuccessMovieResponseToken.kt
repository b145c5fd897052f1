package com.google.android.orionstream.http

import com.google.android.orionstream.bean.MovieResponse
import com.google.gson.reflect.TypeToken

// movie
class DoSuccessMovieResponseToken : TypeToken<MovieResponse>()
