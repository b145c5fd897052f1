package kotlin.jvm.internal;

import android.content.res.Resources;

/** dp-to-pixel conversion with the display's density. */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp in pixels, rounded. */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
