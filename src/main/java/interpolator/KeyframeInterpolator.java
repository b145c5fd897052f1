package interpolator;

import android.view.animation.Interpolator;

/**
 * Applies a base interpolator within each keyframe segment: fractions (ascending, 0..1) split the
 * animation into segments, and the base curve eases each segment from its start to its end.
 * Without at least two fractions the base interpolator applies to the whole animation.
 */
public class KeyframeInterpolator implements Interpolator {
    private final Interpolator base;
    public float[] fractions;

    public KeyframeInterpolator(Interpolator base) {
        this.base = base;
    }

    @Override
    public float getInterpolation(float input) {
        float[] f = fractions;
        if (f == null || f.length < 2) {
            return base.getInterpolation(input);
        }
        for (int i = 0; i < f.length - 1; i++) {
            float start = f[i];
            float end = f[i + 1];
            if (input >= start && input < end) {
                float t = (input - start) / (end - start);
                return start + base.getInterpolation(t) * (end - start);
            }
        }
        return input;
    }
}
