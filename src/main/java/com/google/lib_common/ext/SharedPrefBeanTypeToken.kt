/*
 * TypeToken subclass for Gson with Any as the captured type.
 */
package com.google.lib_common.ext

import com.google.gson.reflect.TypeToken

class SharedPrefBeanTypeToken:TypeToken<Any>()
