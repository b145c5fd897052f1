package kotlin.jvm.internal;


import io.objectbox.BoxStore;

/**
 * App-wide holder: the ObjectBox store that StreamApplication builds from MyObjectBox at start
 * (boxStore), and dp-to-pixel conversion (dpToPx) with the app's display density.
 */
public final class o00000_2 {
    /** The app's ObjectBox store; null until StreamApplication built it. */
    public static BoxStore boxStore;

    private o00000_2() {
    }

    /** dp in pixels, rounded. */
    public static int dpToPx(float dp) {
        return (int) (dp * base.BaseApplication.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp in pixels, rounded (for whole dp values). */
    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }
}
