/*
 * Gives each RecyclerView item an inset of spacing on top, left and right and twice that below, so
 * vertically adjacent items sit 3 × spacing apart (spacing 8 gives 8 + 16 = 24).
 */
package app.ui.decoration;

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
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing;
        outRect.bottom = spacing * 2;
        parent.getChildPosition(view);
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
