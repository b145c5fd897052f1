/*
 * Drives a horizontal scroll animation on a target view. getUpdateListener returns this object
 * only when the requested offset points in a direction the view can still scroll. Each animation
 * frame then scrolls the view by the change since the previous frame.
 */
package app.ui.scroll;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import refresh.ScrollAnimation;

import util.ViewUtil;

public final class ScrollAnimationListener extends ScrollAnimation {

    public ScrollAnimationListener(@NonNull View view) {
        super(view);
    }

    @Override
    public final ValueAnimator.AnimatorUpdateListener getUpdateListener(int flex) {
        if (targetView != null && flex != 0) {
            // A negative offset needs room to scroll right and a positive one room to scroll left;
            // a zero offset or a missing view returns null.
            if (flex < 0) {
                if (!targetView.canScrollHorizontally(1)) return null;
            } else {
                if (!targetView.canScrollHorizontally(-1)) return null;
            }
            lastValue = flex;
            return this;
        } else {
            return null;
        }
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // For example, a lastValue of -100 and an animated value of -60 scroll the view by 40.
        // lastValue is updated even when the scroll call throws.
        int intValue = (int) animation.getAnimatedValue();
        try {
            if (targetView instanceof AbsListView) {
                float density = ViewUtil.density;
                ((AbsListView) targetView).scrollListBy(intValue - lastValue);
            } else {
                targetView.scrollBy(intValue - lastValue, 0);
            }
        } catch (Throwable ignore) {
        }
        lastValue = intValue;
    }
}
