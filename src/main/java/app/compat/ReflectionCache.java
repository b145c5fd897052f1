/*
 * Holds a shared lock object, a checked flag and a cached Method as mutable static state.
 */
package app.compat;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@RequiresApi(Build.VERSION_CODES.M)
public final class ReflectionCache {

    public static final Object lock = new Object();
    public static boolean methodChecked;
    public static Method cachedMethod;

}
