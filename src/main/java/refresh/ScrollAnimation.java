package refresh;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Scrolls a target view along with a value animator: each frame scrolls by the change since the
 * previous value (lastValue). getUpdateListener answers the listener to attach for a pull of the
 * given size, or null when the target should not scroll.
 */
public abstract class ScrollAnimation implements ValueAnimator.AnimatorUpdateListener {
    public View targetView;
    public int lastValue = 0;

    public ScrollAnimation(View view) {
        this.targetView = view;
    }

    public abstract ValueAnimator.AnimatorUpdateListener getUpdateListener(int flex);
}
