/*
 * Builds an infinitely repeating ObjectAnimator for one AnimationTarget from keyframe tables, one
 * table per property. Callers register tables with putFloatValues or putIntValues and may change
 * duration, startIndex or the interpolator. They then call buildAnimator, which turns every table
 * into one PropertyValuesHolder whose keyframes are rotated to begin at startIndex. The fields are
 * read only when buildAnimator runs, so later changes don't alter an animator already built.
 */
package animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import interpolator.KeyframeInterpolator;
import target.AnimationTarget;

/**
 * 組合屬性關鍵幀建立動畫
 */
public final class AnimatorBuilder {

    public final AnimationTarget target;

    /**
     * 動畫持續時間
     */
    public long duration = 2000L;
    @SuppressWarnings("rawtypes")
    public final HashMap valueHolders;
    public Interpolator interpolator;
    /**
     * buildAnimator reads fractions[startIndex] directly, so this must lie between 0 and one less
     * than the length of every registered table.
     */
    public int startIndex = 0;

    public AnimatorBuilder(AnimationTarget target) {
        valueHolders = new HashMap<>();
        this.target = target;
    }

    /**
     * Both put methods call this before storing, so a mismatched pair throws with both lengths in
     * the message and leaves the map unchanged.
     */
    public static void validateLengths(int fractionsLength, int valuesLength) {
        if (fractionsLength != valuesLength) {
            throw new IllegalStateException(String.format(Locale.getDefault(),
                    "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]",
                    fractionsLength, valuesLength));
        }
    }
    
    public final ObjectAnimator buildAnimator() {
        PropertyValuesHolder[] valuesArray = new PropertyValuesHolder[valueHolders.size()];
        int index = 0;
        for (Object o : valueHolders.entrySet()) {
            Map.Entry entry = (Map.Entry)o;
            @SuppressWarnings("unchecked") final ValuesHolder value = (ValuesHolder) entry.getValue();
            Keyframe[] keyframes = new Keyframe[value.fractions.length];
            int start = startIndex;
            float prevFraction = value.fractions[start];
            // 從起始索引循環取值，分數相對於起始分數平移
            for (int i = startIndex; i < startIndex + value.values.length; i++){
                int placeIndex = i - startIndex;
                int valueIndex = i % value.values.length;
                // The start entry is shifted to 0, and an entry before it goes negative and is
                // pushed forward by the last fraction: with fractions {0, 0.5, 1} and startIndex
                // 1, values[1] lands at 0, values[2] at 0.5 and values[0] at 0 - 0.5 + 1 = 0.5.
                float fraction = value.fractions[valueIndex] - prevFraction;
                if (fraction < 0){
                    fraction += value.fractions[value.fractions.length-1];
                }
                // The keyframe type follows the holder subclass; Integer and Float elements are
                // unboxed, so a null element in those tables throws.
                if (value instanceof IntValues){
                    keyframes[placeIndex] = Keyframe.ofInt(fraction, (Integer)value.values[valueIndex]);
                }else if (value instanceof FloatValues){
                    keyframes[placeIndex] = Keyframe.ofFloat(fraction, (Float)value.values[valueIndex]);
                }else{
                    keyframes[placeIndex] = Keyframe.ofObject(fraction, value.values[valueIndex]);
                }
            }
            valuesArray[index] = PropertyValuesHolder.ofKeyframe(value.property, keyframes);
            index++;
        }
        ObjectAnimator animator =  ObjectAnimator.ofPropertyValuesHolder(target, valuesArray);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // ValueAnimator treats a null interpolator, the state before setPathInterpolator is
        // called, as linear timing.
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Wraps an ease-in-out cubic path and keeps the caller's fractions array itself, replacing any
     * earlier interpolator.
     */
    public final void setPathInterpolator(final float ... fractions){
        KeyframeInterpolator keyframeInterpolator = new KeyframeInterpolator(new PathInterpolator(0.42f, 0, 0.58f, 1));
        keyframeInterpolator.fractions = fractions;
        interpolator = keyframeInterpolator;
    }

    public final void putFloatValues(float[] fractions, NumericProperty iconProperty, Float[] goalValues) {
        validateLengths(fractions.length, goalValues.length);
        valueHolders.put(iconProperty.getName(), new FloatValues(fractions, iconProperty, goalValues));
    }

    public final void putIntValues(final float[] fractions, NumericProperty iconProperty, final Integer[] goalValues) {
        validateLengths(fractions.length, goalValues.length);
        valueHolders.put(iconProperty.getName(), new IntValues(fractions, iconProperty, goalValues));
    }

    public class ValuesHolder<T> {
        public final float[] fractions;
        public final Property property;
        public final T[] values;

        @SuppressWarnings("unchecked")
        public ValuesHolder(float[] fractions, NumericProperty property, Object[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = (T[]) values;
        }
    }

    public final class IntValues extends ValuesHolder<Integer>{

        public IntValues(float[] fractions, NumericProperty property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    public final class FloatValues extends ValuesHolder<Float>{

        public FloatValues(float[] fractions, NumericProperty property, Float[] values) {
            super(fractions, property, values);
        }
    }
}
