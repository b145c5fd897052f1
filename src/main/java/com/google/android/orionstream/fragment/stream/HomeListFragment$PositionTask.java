/*
 * A Runnable meant to be posted for later, so the scroll happens once the list exists.
 */
package com.google.android.orionstream.fragment.stream;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a home list fragment's list to a position (when its view is there).
 */
public final class HomeListFragment$PositionTask implements Runnable {
    public final HomeListFragment fragment;
    public final int position;

    public HomeListFragment$PositionTask(HomeListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        View root = fragment.getView();
        // getView() is null before the view is created and after it is destroyed; the task then
        // does nothing.
        if (root == null) {
            return;
        }
        RecyclerView list = root.findViewById(com.cine.cloud.movie.free.taballa.R.id.recyclerView);
        // A root without that id gives null, and the scroll is skipped.
        if (list != null) {
            list.scrollToPosition(position);
        }
    }
}
