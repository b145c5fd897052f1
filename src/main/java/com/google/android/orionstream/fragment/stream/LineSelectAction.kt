/*
 * Handles a tap on a line in the line dialog. Picking a different line makes it current, saves its
 * id in MMKV under "play:line:id" and reloads the movie URL, and the dialog closes in every case.
 */
package com.google.android.orionstream.fragment.stream

import dialog.LineDialogBuilder
import app.storage.MmkvHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.orionstream.aws.Line

class LineSelectAction(private val fragment: MoviePlayWebFragment, private val dialog: LineDialogBuilder) : (BaseViewHolder, Line) -> Unit {

    override fun invoke(holder: BaseViewHolder, line: Line) {
        if (fragment.playLineId != line.id) {
            fragment.playLineId = line.id
            val lineId = fragment.playLineId
            // The id is saved only when an MMKV instance is returned; the reload still runs if it
            // is null.
            val mmkv = MmkvHelper.getMmkv()
            mmkv?.encode("play:line:id", lineId)
            fragment.loadMovieUrl()
        }
        dialog.dismiss()
    }
}
