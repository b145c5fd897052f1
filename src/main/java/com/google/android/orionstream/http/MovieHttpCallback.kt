package com.google.android.orionstream.http

/** Result of one TMDB request: the parsed data, or an error message and code. */
interface MovieHttpCallback<T> {
    fun onNewData(data: T)

    fun onError(errorMessage: String?, errorCode: Int)
}
