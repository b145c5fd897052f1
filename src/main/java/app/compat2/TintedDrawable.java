/*
 * Wraps a drawable created from a shared constant state. The constructor creates it once and tints
 * it with the state's tint list and mode, then draw, setAlpha and setColorFilter pass through to
 * it. When the state has no wrapped state, these calls do nothing.
 */
package app.compat2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A drawable that draws the drawable of its state with the state's tint.
 */
public class TintedDrawable extends Drawable {
    private final TintedConstantState state;
    private final Drawable wrapped;

    public TintedDrawable(@NonNull TintedConstantState state, @Nullable Resources res) {
        this.state = state;
        Drawable drawable = null;
        if (state.wrappedState != null) {
            // Uses the resources-aware newDrawable when res is given.
            drawable = res != null ? state.wrappedState.newDrawable(res) : state.wrappedState.newDrawable();
            drawable.setTintList(state.tintList);
            drawable.setTintMode(state.tintMode);
        }
        this.wrapped = drawable;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (wrapped != null) {
            // Copies this drawable's bounds on each draw, so the wrapped drawable follows any
            // setBounds called on the wrapper.
            wrapped.setBounds(getBounds());
            wrapped.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the wrapped drawable would report.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the state passed to the constructor.
        return state;
    }
}
