/*
 * Handles a pick in the line dialog: a different line id is stored on the TvPlayFragment,
 * persisted, and the current episode reloaded.
 */
package com.google.android.orionstream.fragment.stream

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.orionstream.aws.Line
import dialog.LineDialogBuilder
import app.storage.MmkvHelper

class TvLineSelectHandler(
    private val fragment: TvPlayFragment,
    private val dialogBuilder: LineDialogBuilder
) : (BaseViewHolder, Line) -> Unit {
    override fun invoke(baseViewHolder: BaseViewHolder, line: Line) {
        if (fragment.lineId != line.id) {
            fragment.lineId = line.id
            // Persisted under "play:line:id"; a null getMmkv() skips the write.
            MmkvHelper.getMmkv()?.encode("play:line:id", fragment.lineId)
            fragment.loadEpisode(fragment.watchHistory.episode)
        }
        // The dialog closes even when the same line is picked again.
        dialogBuilder.dismiss()
    }
}
