package com.google.android.orionstream.fragment.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentStreamDetailsBinding

/**
 * A function object, so the base fragment can inflate FragmentStreamDetailsBinding without reflection.
 */
object MovieDetailsInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentStreamDetailsBinding {

    /**
     * attachToParent is forwarded unchanged to the generated inflate.
     */
    override fun invoke(
            inflater: LayoutInflater, container: ViewGroup?,
            attachToParent: Boolean
    ) = FragmentStreamDetailsBinding.inflate(inflater, container, attachToParent)
}
