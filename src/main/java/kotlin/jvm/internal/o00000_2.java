package kotlin.jvm.internal;


import io.objectbox.BoxStore;

/**
 * App-wide holder: the ObjectBox store that StreamApplication builds from MyObjectBox at start
 * (OooO0OO), and dp-to-pixel conversion (OooO) with the app's display density.
 */
public final class o00000_2 {
    /** The app's ObjectBox store; null until StreamApplication built it. */
    public static BoxStore OooO0OO;

    private o00000_2() {
    }

    /** dp in pixels, rounded. */
    public static int OooO(float dp) {
        return (int) (dp * base.BaseApplication.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp in pixels, rounded (for whole dp values). */
    public static int OooO(int dp) {
        return OooO((float) dp);
    }
}
