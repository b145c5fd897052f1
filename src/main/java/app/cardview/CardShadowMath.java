/*
 * Computes the vertical shadow extent for a card. With corner-overlap prevention, it adds the part
 * of the shadow that a 45-degree corner leaves uncovered to 1.5 times the radius.
 */
package app.cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CardShadowMath extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    public static final int ZERO = 0;
    /**
     * With radius 4 and shadowSize 8, prevention gives (1 − 0.7071) × 8 + 6 ≈ 8.34. Without
     * prevention the result is 6.
     */
    public static float computeShadowExtent(float radius, float shadowSize, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (((1.0d - COS_45_DEGREES) * ((double) shadowSize)) + ((double) (radius * 1.5f))) : radius * 1.5f;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
