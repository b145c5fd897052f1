/*
 * Turns a TMDB images answer into gallery items for the TV details page, one item per chosen
 * backdrop, and installs a fresh click-dispatching adapter each call.
 */
package com.google.android.orionstream.fragment.stream

import com.evlavio.safe.orion.stream.activity.MainActivity
import com.google.android.orionstream.adapter.ItemClickDispatcher
import com.google.android.orionstream.bean.MyOpenImageItem
import com.google.android.orionstream.bean.StreamImages
import com.google.android.orionstream.http.TmdbUrls
import java.util.Collections

/** Fills the TV details gallery with up to 20 random backdrops, as MovieBackdropsHandler does for movies. */
class BackdropGalleryBinder(private val fragment: TvDetailsFragment) : (StreamImages) -> Unit {
    override fun invoke(streamImages: StreamImages) {
        // The answer can arrive after the fragment has left its activity, when its context is null
        // and the page is gone.
        if (!fragment.isAdded) return
        val list = streamImages.backdrops
        if (list == null || list.isEmpty()) return
        var backdrops = list.toMutableList()
        // Shuffling before trimming takes a random 20 of, say, 35 backdrops rather than always the
        // first 20.
        Collections.shuffle(backdrops)
        if (backdrops.size > 20) backdrops = backdrops.subList(0, 20)
        val items: MutableList<MyOpenImageItem> = ArrayList()
        for (bd in backdrops) items.add(MyOpenImageItem(TmdbUrls.getOriginalImageUrl(bd.file_path)))
        val gallery = fragment.binding.backdropsGallery
        // The cast needs the host to be MainActivity; any other host throws ClassCastException.
        gallery.adapter = ItemClickDispatcher(items, gallery, fragment.context as MainActivity)
    }
}
