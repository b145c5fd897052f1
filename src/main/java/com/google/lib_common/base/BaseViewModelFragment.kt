/*
 * Fragment base that forwards onBeforeViewCreated to onLazyLoad. On attach it fills public
 * InjectViewModel fields with models from o0000_2(requireActivity()), keyed by class and field
 * type, and registers their events with this fragment. onDestroyView removes the last injected
 * model from lifecycle and clears the view cache.
 */
package com.google.lib_common.base

import android.content.Context
import androidx.lifecycle.Oooo0_2
import androidx.lifecycle.o0000_2
import inject.InjectViewModel

abstract class BaseViewModelFragment : BaseToolbarFragment(), Oooo0_2 {

    private val cache: MutableMap<Any, Any> = mutableMapOf<Any, Any>()

    /**
     * This is virtual: onDestroyView calls the most-derived override, and the subclass overrides
     * shown clear their own maps without calling super.
     */
    override fun clearViewCache() {
        cache.clear()
    }

    override fun onBeforeViewCreated() {
        onLazyLoad()
    }

    protected open fun onLazyLoad() {}

    private var viewModel: BaseViewModel<*>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach; only public fields, inherited ones included, are scanned.
        for (field in this.javaClass.fields) {
            val annotation = field.isAnnotationPresent(InjectViewModel::class.java)
            if (annotation) {
                field.isAccessible = true
                val annotationInject = field.getAnnotation(InjectViewModel::class.java)!!
                val single = annotationInject.isSingle
                val registerError = annotationInject.isRegisterError
                // A null canonicalName skips the keyed lookup. The key is e.g. "a.B:c.D" for model
                // type c.D; with isSingle it is "a.B" + toString() + " :a.B:c.D".
                var key = this.javaClass.canonicalName?.let { it + ":" + field.type.name }
                if (single) {
                    key = this.javaClass.canonicalName + this.toString() + " :" + key
                }
                // A parameterized field type makes this cast throw ClassCastException.
                val modelClass = field.genericType as Class<BaseViewModel<*>>
                var viewModel: BaseViewModel<*>?
                viewModel = if (key != null) o0000_2(requireActivity()).OooO0O0(
                    modelClass,
                    key
                ) as BaseViewModel<*> else null
                viewModel?.toString()
                // Reached only when key is null, i.e. when canonicalName is null and isSingle is
                // off.
                if (viewModel == null) {
                    viewModel =
                        o0000_2(requireActivity()).OooO00o(modelClass) as BaseViewModel<*>
                }
                if (registerError && viewModel != null) viewModel.errorEvent.OooO0Oo(
                    this,
                    com.applovin.impl.sdk.ad.OooOOO0_2(this, 6)
                )
                if (viewModel != null) {
                    viewModel.loadingEvent.OooO0Oo(this, com.applovin.impl.adview.OooOOO0_2(8))
                }
                // Overwritten for each field, so only the last model is removed in onDestroyView.
                this.viewModel = viewModel
                field.set(this, viewModel)
            }
        }
    }

    override fun onDestroyView() {
        if (this.viewModel != null) lifecycle.removeObserver(viewModel!!)
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        val defaultValue = 0
    }
}
