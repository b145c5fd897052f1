/*
 * Base fragment that inflates its view through the binding factory passed in and holds the binding
 * only while the view exists.
 */
package com.google.android.orionstream.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.lib_common.base.BaseMultiFragment

abstract class MyBaseFragment<VB : ViewBinding>(val inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseMultiFragment() {

    var _binding: VB? = null

    /**
     * Reading this before onCreateView or after onDestroyView throws, because _binding is null
     * then.
     */
    val binding: VB
        get() = _binding!!

    override fun dispatchVisible() {
        super.dispatchVisible()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment system adds the returned root to
        // the container itself.
        val vt = this.inflater.invoke(inflater, container, false)
        this._binding = vt
        return vt.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held after the view is gone.
        this._binding = null
    }
}
