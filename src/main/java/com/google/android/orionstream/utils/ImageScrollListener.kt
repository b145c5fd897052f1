/*
 * Switches a scroll-to-top view and Glide image loading by scroll state. When scrolling stops, the
 * view hides if the first visible item is position 0 and shows otherwise. Dragging hides it, and
 * settling leaves it as it is. Glide requests resume only on idle and pause in every other state.
 */
package com.google.android.orionstream.utils

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ui.hide
import ui.show

/**
 * Glide 加载暂停与继续, 回到首部隐藏上滑按钮.
 */
class ImageScrollListener(mScrollTopView: ImageView, private val context: Context?) :
    RecyclerView.OnScrollListener() {
    private val imageView: View = mScrollTopView

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only a GridLayoutManager works here; any other layout manager makes this cast throw.
        val layoutManager: GridLayoutManager =
            recyclerView.layoutManager as GridLayoutManager
        val pos: Int = layoutManager.findFirstVisibleItemPosition()
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (pos == 0) {
                    imageView.hide()
                } else {
                    imageView.show()
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                imageView.hide()
            }
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(context!!).resumeRequests()
        } else {
            Glide.with(context!!).pauseRequests()
        }
    }
}
