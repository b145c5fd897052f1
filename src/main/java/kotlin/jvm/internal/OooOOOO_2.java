package kotlin.jvm.internal;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;

/** Plain-text share sheet, and the DisplayMetrics field list that DisplayMetricsFixer caches. */
public final class OooOOOO_2 {
    /** DisplayMetrics fields found along the Resources class chain (null until the first scan). */
    public static ArrayList<Field> OooO00o;

    private OooOOOO_2() {
    }

    /** Opens the system share sheet with the given text. */
    public static void OooO0oO(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
