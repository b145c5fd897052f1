/*
 * Singleton function that inflates WelcomeLayoutBinding, passing inflater, parent and attach flag
 * straight through, for use wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is
 * required.
 */
package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.WelcomeLayoutBinding

object WelcomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WelcomeLayoutBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): WelcomeLayoutBinding {
        return WelcomeLayoutBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}
