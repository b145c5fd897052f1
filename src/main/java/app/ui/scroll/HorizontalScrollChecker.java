/*
 * Decides horizontal scroll edges for a ScrollBoundary by walking from a view down to the child
 * under the inherited touch point. At each step it returns false at once if the current view is
 * visible and can still scroll the checked way, or if the hit child is tagged "fixed". Otherwise
 * the deepest hit view settles the answer.
 */
package app.ui.scroll;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import refresh.ScrollBoundary;

import util.ViewUtil;

public final class HorizontalScrollChecker extends ScrollBoundary {

    public static boolean canChildScrollRight(@NonNull View view, PointF point, boolean once) {
        if (view.canScrollHorizontally(1) && view.getVisibility() == View.VISIBLE) return false;
        if (view instanceof ViewGroup && point != null && !ViewUtil.isLeafView(view)) {
            ViewGroup vg = (ViewGroup) view;
            int cldx = vg.getChildCount();
            PointF out = new PointF();
            for (int i = 0; i < cldx; i++) {
                View v = vg.getChildAt(i);
                if (ViewUtil.isPointInChild(vg, v, point.x, point.y, out)) {
                    if ("fixed".equals(v.getTag())) return false;
                    // The point is shifted by the offset isPointInChild wrote into out and used
                    // for the child. It is then shifted back, so the caller's point ends
                    // unchanged.
                    point.offset(out.x, out.y);
                    final boolean next = canChildScrollRight(v, point, once);
                    point.offset(-out.x, -out.y);
                    return next;
                }
            }
        }
        // Reached for leaf views or when no child is hit: true if once is set or the view can
        // scroll back left.
        return once || view.canScrollHorizontally(-1);
    }

    public static boolean canChildScrollLeft(@NonNull View view, PointF point) {
        if (view.canScrollHorizontally(-1) && view.getVisibility() == View.VISIBLE) return false;
        if (view instanceof ViewGroup && point != null) {
            ViewGroup vg = (ViewGroup) view;
            PointF out = new PointF();
            // topmost child first
            for (int i = vg.getChildCount(); i > 0; ) {
                View v = vg.getChildAt(--i);
                if (ViewUtil.isPointInChild(vg, v, point.x, point.y, out)) {
                    if ("fixed".equals(v.getTag())) return false;
                    point.offset(out.x, out.y);
                    final boolean next = canChildScrollLeft(v, point);
                    point.offset(-out.x, -out.y);
                    return next;
                }
            }
        }
        // Unlike the right-edge check, a view with no hit child always counts as true here, leaf
        // or not.
        return true;
    }

    @Override
    public final boolean isAtEnd(View view) {
        return canChildScrollRight(view, touchPoint, allowWithoutScroll);
    }

    @Override
    public final boolean isAtStart(View view) {
        return canChildScrollLeft(view, touchPoint);
    }
}
