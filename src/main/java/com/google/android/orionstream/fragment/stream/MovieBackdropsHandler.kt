/*
 * Fills the details screen's backdrop gallery from a StreamImages result: it shuffles the
 * backdrops, keeps at most 20, maps each file_path to an original-size image URL, and installs an
 * ItemClickDispatcher adapter on backdropsGallery.
 */
package com.google.android.orionstream.fragment.stream

import app.ui.binding.FragmentStreamDetailsBinding
import com.google.android.orionstream.adapter.ItemClickDispatcher
import com.google.android.orionstream.bean.MyOpenImageItem
import com.google.android.orionstream.bean.StreamImages
import com.google.android.orionstream.http.TmdbUrls
import com.evlavio.safe.orion.stream.activity.MainActivity
import java.util.Collections

class MovieBackdropsHandler(private val fragment: MovieDetailsFragment) : (StreamImages) -> Unit {
    override fun invoke(streamImages: StreamImages) {
        // Ignores results arriving after the fragment is detached; binding!! then throws if the
        // binding is already cleared.
        if (!fragment.isAdded) return
        fragment.binding!!
        if (streamImages.backdrops != null && !streamImages.backdrops!!.isEmpty()) {
            var backdrops = streamImages.backdrops!!.toMutableList()
            // Shuffling before truncating picks a random subset, so 35 backdrops yield 20 random
            // ones.
            Collections.shuffle(backdrops)
            // At most 20 random backdrops are shown
            if (backdrops.size > 20) backdrops = backdrops.subList(0, 20)
            val listNet: MutableList<MyOpenImageItem> = ArrayList()
            for (bd in backdrops) {
                val url = TmdbUrls.getOriginalImageUrl(bd.file_path)
                listNet.add(MyOpenImageItem(url))
            }
            // The fragment's context must be a MainActivity or this cast throws.
            val mainActivity = fragment.context as MainActivity
            val converter = ItemClickDispatcher(
                listNet,
                (fragment.binding as FragmentStreamDetailsBinding).backdropsGallery, mainActivity,
            )
            (fragment.binding as FragmentStreamDetailsBinding).backdropsGallery.adapter =
                converter
        }
    }
}
