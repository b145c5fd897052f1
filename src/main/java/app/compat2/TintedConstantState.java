/*
 * Shareable state of a tinted drawable: the wrapped drawable's constant state, tint list, tint
 * mode and its own configuration mask; newDrawable builds a TintedDrawable from it.
 */
package app.compat2;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TintedConstantState extends Drawable.ConstantState {

    public int                     changingConfigs;
    public Drawable.ConstantState  wrappedState;
    public ColorStateList          tintList = null;
    public PorterDuff.Mode         tintMode = BaseTintedDrawable.DEFAULT_TINT_MODE;

    /**
     * A null source leaves defaults; otherwise fields are copied by reference, so both instances
     * share one tint list.
     */
    public TintedConstantState(@Nullable TintedConstantState from) {
        if (from != null) {
            changingConfigs = from.changingConfigs;
            wrappedState = from.wrappedState;
            tintList = from.tintList;
            tintMode = from.tintMode;
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // E.g. own 0x1 with wrapped 0x4 reports 0x5; a null wrapped state adds nothing.
        return changingConfigs | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
    }

    @Override
    @NonNull
    public final Drawable newDrawable() {
        return new TintedDrawable(this, null);
    }

    @Override
    @NonNull
    public final Drawable newDrawable(@Nullable Resources res) {
        return new TintedDrawable(this, res);
    }

}
