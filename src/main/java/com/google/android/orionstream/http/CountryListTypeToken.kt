/*
 * Gson type token for List<Country>, used by CountryListFilter's parsing.
 */
package com.google.android.orionstream.http

import com.google.android.orionstream.bean.Country
import com.google.gson.reflect.TypeToken

class CountryListTypeToken : TypeToken<List<Country>?>()
