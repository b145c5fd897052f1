package app.compat2;

import android.graphics.PorterDuff;

/**
 * Defaults of the tinted drawable wrapper.
 */
public final class BaseTintedDrawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private BaseTintedDrawable() {
    }
}
