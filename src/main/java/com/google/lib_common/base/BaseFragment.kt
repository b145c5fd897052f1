package com.google.lib_common.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment de base qui :
 *  - utilise un CoroutineScope lié à son cycle de vie
 *  - fournit des helpers pour les vues
 *  - lance sa méthode d'initialisation avant la création de la vue
 */
abstract class BaseFragment : Fragment(),CoroutineScope by MainScope() {

    override fun onAttach(context: Context) = context.run {
        super.onAttach(this)
        this@BaseFragment.toString().println()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Coroutines stop when the fragment is destroyed, not when its view is; they can outlive
        // onDestroyView.
        cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toString().println()

    }

    open fun onBeforeViewCreated()   {
        // no-op
    }


    open fun onViewReady(view:View) {
        // no-op
    }

    /**
     * onViewReady runs first, then onBeforeViewCreated, and both finish before
     * super.onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { savedInstanceState.run {
        onViewReady(view)
        onBeforeViewCreated()
        super.onViewCreated(view, savedInstanceState)
        this@BaseFragment.toString().println()
    } }

    /**
     * Raccourci pour récupérer une View par ID.
     */
    fun <T : View> getViewById(@IdRes resId: Int): T? = view?.findViewById(resId)


    override fun onResume() {
        super.onResume()
        "fragment----> onResume  ---${this.javaClass.simpleName}".println()

    }
}
