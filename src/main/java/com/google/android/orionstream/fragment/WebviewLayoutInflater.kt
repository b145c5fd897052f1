package com.google.android.orionstream.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentWebviewLayoutBinding

/**
 * Stateless binding factory that passes its three arguments unchanged to the generated inflate
 * call.
 */
object WebviewLayoutInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebviewLayoutBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentWebviewLayoutBinding =
        FragmentWebviewLayoutBinding.inflate(inflater, container, attachToRoot)
}
