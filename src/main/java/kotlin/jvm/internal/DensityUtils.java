package kotlin.jvm.internal;

/** dp-to-pixel conversion; the same as o00000_2.dpToPx (the app's display density). */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp in pixels, rounded. */
    public static int dpToPx(int dp) {
        return o00000_2.dpToPx(dp);
    }
}
