/*
 * Injects view models into an activity. initData fills each public field annotated with
 * InjectViewModel with a BaseViewModel from o0000_2(this). It registers the model's errorEvent
 * when isRegisterError is set and its loadingEvent always. The last model is kept so onDestroy can
 * remove it from lifecycle.
 */
package com.google.lib_common.base

import androidx.lifecycle.Oooo0_2
import androidx.lifecycle.o0000O00_2
import androidx.lifecycle.o0000_2
import com.applovin.impl.oO00Oo0
import inject.InjectViewModel

abstract class BaseViewModelActivity : BaseActivity(), Oooo0_2 {
    private var viewModel: BaseViewModel<*>? = null

    override fun initListeners() {
    }

    // Injects view models into the fields annotated with InjectViewModel.
    override fun initData() {
        // javaClass.fields lists only public fields, inherited ones included.
        for (field in this.javaClass.fields) {
            val annotation = field.isAnnotationPresent(InjectViewModel::class.java)
            if (annotation) {
                field.isAccessible = true
                val annotationInject = field.getAnnotation(InjectViewModel::class.java)
                val single = annotationInject.isSingle
                val registerError = annotationInject.isRegisterError
                // The key is the canonical name, which is null for anonymous or local classes.
                // With isSingle it becomes name + toString() + " :" + name, which is never null.
                var key = this.javaClass.canonicalName
                if (single) {
                    key = this.javaClass.canonicalName + this.toString() + " :" + key
                }
                val modelClass = field.genericType as Class<BaseViewModel<*>>
                var viewModel: BaseViewModel<*>?
                viewModel = if (key != null) o0000_2(this).OooO0O0(
                    modelClass,
                    key
                ) as BaseViewModel<*> else null
                viewModel?.toString()
                // This branch is reached only when key was null, since the keyed result is cast to
                // a non-null type before this check.
                if (viewModel == null) {
                    viewModel =
                        o0000_2(this).OooO00o(modelClass) as BaseViewModel<*>
                }
                if (registerError && viewModel != null) viewModel.errorEvent.OooO0Oo(
                    this,
                    oO00Oo0(this)
                )
                if (viewModel != null) {
                    viewModel.loadingEvent.OooO0Oo(this, o0000O00_2())
                }
                this.viewModel = viewModel
                field.set(this, viewModel)
            }
        }
    }

    override fun onDestroy() {
        if (this.viewModel != null) lifecycle.removeObserver(viewModel!!)
        super.onDestroy()
    }

    companion object {
        val defaultValue = 0
    }
}
