package text;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Layout direction of a locale (FlowLayout mirrors its gravity for right-to-left locales):
 * Impl.getLayoutDirection gives View.LAYOUT_DIRECTION_LTR (0) or View.LAYOUT_DIRECTION_RTL (1).
 */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
