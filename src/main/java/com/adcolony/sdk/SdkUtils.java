/*
 * Gathers static helpers for the SDK: main-thread scheduling through one lazily created Handler,
 * intent launching and toasts that use the global AdSdk.context, audio, orientation and package
 * queries, comma-joined formatting of JSON arrays, hashing, color and date parsing, and a
 * single-thread executor. The main-thread helpers all go through getMainHandler, so they share the
 * cached mainHandler, and they run a task inline when already on the main looper instead of
 * posting it. Methods that need a Context fall back to values such as false, "landscape" or "1.0"
 * when AdSdk.context is null.
 */
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import util.LogHelper;

public final class SdkUtils {
    /**
     * Cached handler for the main looper, created on first use by getMainHandler and reused
     * afterwards.
     */
    public static Handler mainHandler;

    /**
     * Created once when the class loads; createExecutor sets how its tasks are scheduled.
     */
    public static final ThreadPoolExecutor executor = createExecutor();

    /**
     * postToMainThread checks this before running, so a cancelled task is dropped instead of
     * executed.
     */
    public interface CancellableRunnable extends Runnable {
        boolean isCancelled();
    }

    public static boolean launchIntent(Intent intent, boolean chooser) {
        try {
            Context context = AdSdk.context;
            if (context == null)
                return false;

            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise startActivity throws.
            if (!(context instanceof Activity))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Marks on the current session's settings that an intent was launched, before the
            // activity is started.
            AdSession session = AdSdk.getController().session;
            if (session != null && session.settings != null)
                session.settings.intentLaunched = true;

            // With chooser set, the system shows an app picker titled "Handle this via..." instead
            // of opening the default handler.
            if (chooser)
                context.startActivity(Intent.createChooser(intent, "Handle this via..."));
            else
                context.startActivity(intent);
            return true;
        } catch (Exception e) {
            LogHelper.log(0, 1, "" + e.toString(), true);
        }
        return false;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static void postToMainThread(@Nullable CancellableRunnable runnable) {
        if (runnable == null)
            return;

        Handler handler = getMainHandler();
        if (handler == null)
            return;

        // Removing pending copies first means a runnable posted repeatedly is queued at most once.
        handler.removeCallbacks(runnable);
        // The cancel check comes after removal, so a cancelled task is both dequeued and skipped;
        // on the main thread it runs at once, elsewhere it is posted.
        if (!runnable.isCancelled()) {
            if (handler.getLooper() == Looper.myLooper())
                runnable.run();
            else
                handler.post(runnable);
        }
    }

    public static void runOnMainThreadDelayed(@Nullable Runnable runnable, long delayMillis) {
        if (runnable == null)
            return;

        // A zero or negative delay behaves like runOnMainThread, which runs the task inline when
        // already on the main thread.
        if (delayMillis <= 0) {
            runOnMainThread(runnable);
            return;
        }

        Handler handler = getMainHandler();
        if (handler != null)
            handler.postDelayed(runnable, delayMillis);
    }

    public static void showToast(String toastText) {
        Context context = AdSdk.context;
        // Toasts must be shown on the main thread, so the ToastRunnable goes through
        // runOnMainThread; with no context nothing is shown.
        if (context != null)
            runOnMainThread(new ToastRunnable(context, toastText));
    }

    public static int getViewX(View2 view) {
        if (view == null)
            return 0;
        int[] coords = {0, 0};
        // Screen coordinates come in pixels, and dividing by the density gives density-independent
        // units, e.g. 300 px at density 2.0 returns 150.
        view.getLocationOnScreen(coords);
        ScreenInfo screenInfo = AdSdk.getController().getScreenInfo();
        return (int) (coords[0] / screenInfo.getDensity());
    }

    public static int getViewY(View2 view) {
        if (view == null)
            return 0;
        int[] coords = {0, 0};
        // Same conversion as getViewX, using the vertical coordinate.
        view.getLocationOnScreen(coords);
        ScreenInfo screenInfo = AdSdk.getController().getScreenInfo();
        return (int) (coords[1] / screenInfo.getDensity());
    }

    public static String getPreferencesString(@NonNull Context context, @NonNull String key) {
        SharedPreferences prefs = getPreferences(context);
        try {
            return prefs.getString(key, null);
        } catch (ClassCastException e) {
            LogHelper.log(0, 1, "Key " + key + " in SharedPreferences " +
                    "does not have a String value.", true);
        }
        return null;
    }

    public static SharedPreferences getPreferences(@NonNull Context context) {
        // Uses the package-named preferences file, so package p reads p_preferences; mode 0 is
        // private.
        String preferenceName = context.getPackageName() + "_preferences";
        return context.getSharedPreferences(preferenceName, 0);
    }

    /**
     * Returns true when the task ran inline, otherwise whatever Handler.post reports, and false
     * for a null task or a missing looper.
     */
    public static boolean runOnMainThread(@Nullable Runnable runnable) {
        if (runnable == null)
            return false;

        Handler handler = getMainHandler();
        if (handler == null)
            return false;

        // Already on the main thread, the task runs synchronously rather than being posted, so it
        // finishes before this method returns.
        if (handler.getLooper() == Looper.myLooper())
            runnable.run();
        else
            return handler.post(runnable);
        return true;
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Cancels pending posts of the runnable on the main handler; it cannot stop a run that is
     * inline or already started.
     */
    public static void removeFromMainThread(@Nullable Runnable runnable) {
        if (runnable == null)
            return;

        Handler handler = getMainHandler();
        if (handler != null)
            handler.removeCallbacks(runnable);
    }

    /**
     * Builds a comma-separated weekday list from the integers 1 (MO) to 7 (SU), e.g. [1, 3, 5]
     * gives "MO,WE,FR".
     */
    public static String getDaysString(JsonArrayWrapper array) throws JSONException {
        String out = "";
        for (int i = 0; i < array.length(); i++) {
            if (i > 0)
                out += ",";

            // Values outside 1 to 7 add no text, but their comma is still written, so [1, 9] gives
            // "MO,".
            switch (array.jsonArray.getInt(i)) {
                case 1:
                    out += "MO";
                    break;

                case 2:
                    out += "TU";
                    break;

                case 3:
                    out += "WE";
                    break;

                case 4:
                    out += "TH";
                    break;

                case 5:
                    out += "FR";
                    break;

                case 6:
                    out += "SA";
                    break;

                case 7:
                    out += "SU";
                    break;
            }
        }
        return out;
    }

    /**
     * Joins the integers with commas and no spaces, e.g. [1, 15] gives "1,15"; an empty array
     * gives "".
     */
    public static String getIntegersString(JsonArrayWrapper array) throws JSONException {
        String out = "";
        for (int i = 0; i < array.length(); i++) {
            if (i > 0)
                out += ",";
            out += array.jsonArray.getInt(i);
        }
        return out;
    }

    /**
     * Audio counts as enabled when the music stream volume is above zero; a null manager or any
     * exception counts as disabled.
     */
    public static boolean isAudioEnabled2(AudioManager audioManager) {
        if (audioManager == null) {
            LogHelper.log(0, 0, "isAudioEnabled() called with a null AudioManager", true);
            return false;
        }
        try {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
        } catch (Exception e) {
            LogHelper.log(0, 0, "Exception occurred when accessing " +
                    "AudioManager.getStreamVolume: " + e.toString(), true);
            return false;
        }
    }

    public static double getAudioVolume2(AudioManager audioManager) {
        if (audioManager == null) {
            LogHelper.log(0, 0, "getAudioVolume() called with a null AudioManager", true);
            return 0;
        }
        try {
            double streamVolume = (double) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            double maxVolume = (double) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Returns the music volume as a fraction from 0 to 1, e.g. 5 of 15 gives about 0.333;
            // a zero maximum returns 0 so there is no division by zero.
            return maxVolume == 0 ? 0 : streamVolume / maxVolume;
        } catch (Exception e) {
            LogHelper.log(0, 0, "Exception occurred when accessing " +
                    "AudioManager: " + e.toString(), true);
            return 0;
        }
    }

    public static String sha1Hex(String s) {
        try {
            // Obtain a SHA-1 hash as a byte array.
            MessageDigest md5 = MessageDigest.getInstance("SHA-1");
            // ISO-8859-1 encodes each character as one byte, so s.length() equals the byte count;
            // any exception makes the method return null.
            md5.update(s.getBytes("iso-8859-1"), 0, s.length());
            byte[] sha1hash = md5.digest();
            // Convert to a hex string.
            StringBuilder sb = new StringBuilder();
            for (byte b1 : sha1hash) {
                int b = (int) b1;
                // Each byte becomes two lowercase hex digits, high nibble first, giving 40
                // characters for SHA-1's 20 bytes: the byte 0xAB is -85 as an int, the shift and
                // mask give 10 ('a'), then b & 0xf gives 11 ('b'), so it becomes "ab".
                int c = (b >>> 4) & 0xf;
                for (int i = 0; i < 2; i++) {
                    sb.append((char) ((c >= 0 && c <= 9) ? '0' + c : 'a' + c - 10));
                    c = b & 0xf;
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getOrientation() {
        Context context = AdSdk.context;
        // Only an Activity context is checked; any other context, a null context or any
        // non-portrait configuration reports "landscape".
        if (context instanceof Activity) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                return "portrait";
            else
                return "landscape";
        }
        return "landscape";
    }

    /**
     * Maps "portrait" to 0, "landscape" to 1 and any other string to -1.
     */
    public static int orientationToInt(String orientation) {
        switch (orientation) {
            case "portrait":
                return 0;

            case "landscape":
                return 1;

            default:
                return -1;
        }
    }

    public static boolean isInMultiWindowMode2() {
        Context context = AdSdk.context;
        // The SDK version check comes before isInMultiWindowMode because that method exists only
        // from API 24 (N).
        return context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }

    /**
     * Accepts non-null strings of up to 128 characters; otherwise it logs the rule and returns
     * false.
     */
    public static boolean isValidLength(String s) {
        if (s != null && s.length() <= 128) {
            return true;
        }
        LogHelper.log(0, 1, "String must be non-null and the max length " +
                "is 128 characters.", false);
        return false;
    }

    public static int parseColor(String value) {
        try {
            // Parses the hex digits as a long and keeps its low 32 bits as an ARGB int, e.g.
            // "ffff0000" gives opaque red; an unparsable string is logged and falls back to
            // Color.BLACK.
            return (int) Long.parseLong(value, 16);
        } catch (NumberFormatException e) {
            LogHelper.log(0, 1, "Unable to parse '" + value + "' as a color.", true);
        }
        return Color.BLACK;
    }

    /**
     * Tries three patterns in order: hours and minutes with a zone offset, then the same with
     * seconds, then a plain date. It returns the first that parses, or null if none does.
     */
    public static Date parseDate(String dateString) {
        Locale locale = Locale.US;
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", locale);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", locale);
        try {
            return sdf1.parse(dateString);
        } catch (Exception e) {
            // do nothing
        }
        try {
            return sdf2.parse(dateString);
        } catch (Exception e) {
            // do nothing
        }
        try {
            return sdf3.parse(dateString);
        } catch (Exception e) {
            // do nothing
        }
        return null;
    }

    public static Handler getMainHandler() {
        // With no main looper no handler can exist, so null is returned and every main-thread
        // helper skips its work.
        Looper looper = Looper.getMainLooper();
        if (looper == null)
            return null;
        if (mainHandler == null)
            mainHandler = new Handler(looper);
        return mainHandler;
    }

    public static ThreadPoolExecutor createExecutor() {
        // No core threads, at most one worker and an unbounded queue: tasks run one at a time in
        // submission order, and the single thread exits after 60 idle seconds.
        return new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    /**
     * Returns the app's versionName, or "1.0" when there is no context or the lookup fails.
     */
    public static String getAppVersion() {
        Context context = AdSdk.context;
        if (context == null)
            return "1.0";

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            LogHelper.log(0, 0, "Failed to retrieve package info.", true);
        }
        return "1.0";
    }

    public static boolean isPackageInstalled(String packageName) {
        Context context = AdSdk.context;
        if (context == null)
            return false;

        try {
            Application app;
            // The context must be an Application or an Activity; anything else fails the cast and
            // returns false, as does an unknown package, for which getApplicationInfo throws.
            if (context instanceof Application)
                app = (Application) context;
            else
                app = ((Activity) context).getApplication();
            app.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tracks a deadline: endTime starts as the current time and the constructor moves it duration
     * milliseconds ahead.
     */
    public static final class CountdownTimer {
        public long endTime = System.currentTimeMillis();
        public long duration;

        public CountdownTimer(long duration) {
            this.duration = duration;
            this.endTime = System.currentTimeMillis() + this.duration;
        }

        public final long getRemaining() {
            long timeRemaining = endTime - System.currentTimeMillis();
            // Clamped so a passed deadline reads as 0 rather than a negative count.
            return timeRemaining <= 0 ? 0 : timeRemaining;
        }

        @Override
        public final @NonNull String toString() {
            // Shows the remaining seconds, e.g. 2500 ms left prints "2.5".
            return String.valueOf(getRemaining() / 1000.0);
        }
    }
}
