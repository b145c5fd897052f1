package androidx.core.app;

import android.app.Activity;

/**
 * Renamed ActivityCompat piece: OooO0O0_3.OooO00o(activity) finishes the activity and every
 * activity below it in the task (MultiFragActivity's second back press).
 */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    public static final class OooO0O0_3 {
        private OooO0O0_3() {
        }

        public static void OooO00o(Activity activity) {
            activity.finishAffinity();
        }
    }
}
