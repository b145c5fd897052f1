package app.display;

import android.app.Activity;

import lifecycle.AppLifecycleCallback;

/**
 * The activity in front, as tracked by the app's lifecycle callback (registered by
 * StreamApplication).
 */
public final class ActivityTracker {
    /** The activity resumed last, or null. */
    public static Activity getTopActivity() {
        return AppLifecycleCallback.INSTANCE.getCurrentActivity();
    }
}
