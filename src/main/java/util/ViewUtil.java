package util;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/** View helpers for the scroll-boundary checks. */
public final class ViewUtil {
    /** Screen density (pixels per dp). */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private ViewUtil() {
    }

    /**
     * True for a view that scrolls on its own (lists, scroll views, web views, nested scrolling
     * children): the boundary checks look at it and do not walk into its children.
     */
    public static boolean isLeafView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof HorizontalScrollView
                || view instanceof WebView
                || view instanceof ScrollingView
                || view instanceof NestedScrollingChild;
    }

    /**
     * True when the point (x, y), in the group's coordinates, falls on the visible child. out (when
     * not null) receives the offset that moves a point from the group's into the child's
     * coordinates.
     */
    public static boolean isPointInChild(ViewGroup group, View child, float x, float y, PointF out) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float dx = group.getScrollX() - child.getLeft();
        float dy = group.getScrollY() - child.getTop();
        float localX = x + dx;
        float localY = y + dy;
        boolean inside = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inside && out != null) {
            out.set(dx, dy);
        }
        return inside;
    }
}
