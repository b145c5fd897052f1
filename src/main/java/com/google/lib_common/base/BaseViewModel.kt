/*
 * Holds error and loading events and creates the model M lazily by reflection.
 */
package com.google.lib_common.base

import androidx.lifecycle.Oooo0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.oo000o_2
import errors.ErrorInfo
import java.lang.reflect.ParameterizedType

open class BaseViewModel<M> : ViewModel(), Oooo0_2 {
    val errorEvent = oo000o_2<ErrorInfo>()
    val loadingEvent = oo000o_2<Boolean>()

    // Creates the model from the subclass's first type argument.
    val mModel: M by lazy {
        // This works only for a direct subclass that names a concrete class as M, e.g.
        // BaseViewModel<Repo>, and that class needs a no-argument constructor.
        val type = this::class.java.genericSuperclass as ParameterizedType
        val cls: Class<*> = type.actualTypeArguments[0] as Class<*>
        return@lazy cls.newInstance() as M
    }
}
