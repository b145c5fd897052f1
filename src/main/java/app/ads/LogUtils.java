/*
 * Small string, map and logging helpers. Several helpers join parts in a fixed order and send the
 * result to a log tag. Others build small String maps. The class is also a component factory that
 * hands out the blocking executor held by ExecutorsRegistrar.
 */
package app.ads;

import com.google.android.exoplayer2.util.Log;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.tools.ad;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import components.ComponentContainer;
import components.ComponentFactory;

public final class LogUtils implements ComponentFactory {
    /**
     * Content and exception are joined with no separator, so "Load failed: " and "timeout" log
     * "Load failed: timeout".
     */
    public static void logWarning(String content, String exception, String tag) {
        StringBuilder exceptionDetail = new StringBuilder(content).append(exception);
        Log.w(tag, exceptionDetail.toString());
    }

    public static String concat3(String a, String b, String c){
        return a + b + c;
    }

    public static StringBuilder newStringBuilder(String main, String other, String end){
        return new StringBuilder(main).append(other).append(end);
    }

    /**
     * Each call returns a new mutable HashMap with one entry.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // The map is copied first, so later changes to the passed map don't show through the
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * If key1 equals key2, the second put overwrites the first, leaving one entry holding value2.
     */
    public static HashMap mapOf(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    // The measurement logger type (zzfr) is package-private in the served play-services-measurement,
    // so the logger is taken as Object and the warning goes to the Android log.
    public static void logWarnMessage(Object logger, String message) {
        android.util.Log.w("FA", message);
    }

    /**
     * Mutates the caller's builder, which keeps the appended text after the call. A null exception
     * message appends "null".
     */
    public static void appendAndLogError(Exception exception, StringBuilder pre, String tag) {
        pre.append(exception.getMessage());
        ad.b(tag, pre.toString());
    }

    /**
     * Appends count, then content, to the caller's builder before logging the whole builder at
     * debug level.
     */
    public static void appendAndLogDebug(StringBuilder pre, String count, String content, String tag){
        pre.append(count);
        pre.append(content);
        android.util.Log.d(tag, pre.toString());
    }

    /**
     * Appends the four parts in argument order with no separators and logs nothing.
     */
    public static void appendAll(StringBuilder pre, String format, String preOffset, String content, String content2){
        pre.append(format);
        pre.append(preOffset);
        pre.append(content);
        pre.append(content2);
    }

    /**
     * Maps 1, 2 and 3 to NONE, ADDING and REMOVING. Any other value, including 0, returns the
     * string "null", not a null reference.
     */
    public static String stateName(int state){
        if (state == 1){
            return "NONE";
        } else if (state == 2){
            return "ADDING";
        } else if (state == 3){
            return "REMOVING";
        } else {
            return "null";
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The stored value must be a ScheduledExecutorService or the cast throws.
        // ExecutorsRegistrar's executors are package-private in the served firebase-common: the
        // blocking executor is read from its field BLOCKING_EXECUTOR.
        try {
            // A missing field or failed access throws a ReflectiveOperationException, which is
            // rethrown below wrapped in IllegalStateException.
            java.lang.reflect.Field field = ExecutorsRegistrar.class.getDeclaredField("BLOCKING_EXECUTOR");
            field.setAccessible(true);
            // field.get(null) reads the static field, and Lazy.get() yields the executor instance
            // it holds.
            return (ScheduledExecutorService) ((com.google.firebase.components.Lazy<?>) field.get(null)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
