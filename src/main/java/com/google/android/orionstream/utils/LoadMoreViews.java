/*
 * Supplies the load-more footer for a BaseViewHolder-based list: createLoadMoreView inflates
 * view_load_more, and the four getters look up its loading, complete, end and fail subviews by id.
 */
package com.google.android.orionstream.utils;

import loadmore.AbstractLoadMoreAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cine.cloud.movie.free.taballa.R;

public final class LoadMoreViews extends AbstractLoadMoreAdapter {

    @Override
    public final View getLoadingView(final BaseViewHolder baseViewHolder) {

        // The getters only work on a holder whose view came from view_load_more, since findView
        // searches that holder's view for these ids.
        return baseViewHolder.findView(R.id.load_more_loading_view);

    }

    @Override
    public final View getLoadCompleteView(final BaseViewHolder baseViewHolder) {

        return baseViewHolder.findView(R.id.load_more_load_complete_view);

    }

    @Override
    public final View getLoadEndView(final BaseViewHolder baseViewHolder) {

        return baseViewHolder.findView(R.id.load_more_load_end_view);

    }

    @Override
    public final View getLoadFailView(final BaseViewHolder baseViewHolder) {

        return baseViewHolder.findView(R.id.load_more_load_fail_view);

    }

    @Override
    public final View createLoadMoreView(final ViewGroup parent) {

        // The parent is passed so the XML layout params are resolved against it, and attachToRoot
        // is false so the view is returned unattached.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);

    }

}
