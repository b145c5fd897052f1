/*
 * Interpolator that also requires subclasses to report a progress value.
 */
package app.helpers;

import android.view.animation.Interpolator;

public abstract class TimedInterpolator implements Interpolator {
    public abstract float getProgress();
}
