/*
 * Dialog fragment base that, on attach, fills public InjectViewModel fields with models from
 * o0000_2(this) and registers their events. Each model is keyed by its field's type name.
 * onDestroyView removes the last model from lifecycle, and onDestroy dismisses any dialog left.
 */
package com.google.lib_common.base

import android.content.Context
import android.os.Build
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.o0000_2
import com.applovin.impl.o00O00O_2
import inject.InjectViewModel

open class BaseViewModelDialogFragment : DialogFragment(), androidx.lifecycle.Oooo0_2 {

    private val cache: MutableMap<Any, Any> = mutableMapOf();

    private var viewModel: BaseViewModel<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        for (field in this.javaClass.fields) {
            val annotation = field.isAnnotationPresent(InjectViewModel::class.java)
            if (annotation) {
                field.isAccessible = true
                val annotationInject = field.getAnnotation(InjectViewModel::class.java)!!
                val single = annotationInject.isSingle
                val registerError = annotationInject.isRegisterError
                var key: String? = null
                // From API 28 the key is the field type's getTypeName(), e.g. "a.MyModel", so
                // fields of the same type share a key; below that level it is the canonical class
                // name. isSingle prefixes this class's canonical name and ":".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    key = field.genericType.typeName
                }
                if (key == null) {
                    key = this.javaClass.canonicalName
                }
                if (single) {
                    key = this.javaClass.canonicalName + ":" + key
                }
                // A parameterized field type makes this cast throw ClassCastException, so the
                // field must be declared as a plain class.
                val modelClass = field.genericType as Class<BaseViewModel<*>>
                var viewModel: BaseViewModel<*>?
                viewModel = if (key != null) o0000_2(this).OooO0O0(
                    modelClass,
                    key
                ) as BaseViewModel<*> else null
                viewModel?.toString()
                // Reached only when key is still null: below API 28, with a null canonicalName and
                // isSingle off.
                if (viewModel == null) {
                    viewModel =
                        o0000_2(this).OooO00o(modelClass) as BaseViewModel<*>
                }
                if (registerError && viewModel != null) viewModel.errorEvent.OooO0Oo(
                    this,
                    com.applovin.impl.sdk.nativeAd.OooO00o_2(this, 8)
                )
                if (viewModel != null) {
                    viewModel.loadingEvent.OooO0Oo(this, o00O00O_2(15))
                }
                this.viewModel = viewModel
                field.set(this, viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val dialog = dialog
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        if (this.viewModel != null) lifecycle.removeObserver(viewModel!!)
        super.onDestroyView()
        cache.clear()
    }
    companion object {
        val defaultValue = 0
    }
}
