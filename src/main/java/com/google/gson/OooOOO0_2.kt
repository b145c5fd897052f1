package com.google.gson

/** Parses a JSON text into an object of the given class (with Gson). */
class OooOOO0_2 {
    private val gson = Gson()

    fun <T> OooO0O0(clazz: Class<T>, json: String): T = gson.fromJson(json, clazz)
}
