/*
 * Gives every grid item equal spacing on all four sides, except items whose span size equals the
 * given full span, which get no offset at all.
 */
package com.google.android.orionstream.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    public final int fullSpanSize;

    public GridSpacingItemDecoration(int spacing, int fullSpanSize) {
        this.spacing = spacing;
        this.fullSpanSize = fullSpanSize;
    }

    @Override
    public final void getItemOffsets(Rect outRect, @NonNull View itemView, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The parent's layout manager must be a GridLayoutManager, as the cast in the check below
        // requires.
        int position = parent.getChildPosition(itemView);

        // Items spanning the full row get no vertical spacing
        if (((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(position) != fullSpanSize) {
            // With spacing 8, neighbours each add 8, giving 16 px between items and 8 px at the
            // outer edges.
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            // Left and right stay 0 because RecyclerView clears the rect before each call, so
            // full-span items get no side spacing either.
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
