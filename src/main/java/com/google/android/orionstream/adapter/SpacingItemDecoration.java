/*
 * Adds the same gap to the left and right of every item and nothing above or below; with spacing
 * 8, two neighbours end up 16 px apart.
 */
package com.google.android.orionstream.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, @NonNull View itemView, RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
