package app.ads;

import android.widget.RelativeLayout;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.tools.ai;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import components.ComponentContainer;
import components.ComponentFactory;

import metadata.ComponentProvider;

public final class AppUtils implements Function, ComponentFactory {

    public static int dpToPx(float dp) {
        return ai.a(c.m().c(), dp);
    }

    /**
     * Empty lists hash to 1, so seed 31 and multiplier 31 give 992; larger values wrap in int
     * arithmetic.
     */
    public static int combineHash(List list, int seed, int multiplier) {
        int hash = seed + list.hashCode();
        return hash * multiplier;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(
            int width, int height, int verb, int anchor) {

        RelativeLayout.LayoutParams p =
                new RelativeLayout.LayoutParams(width, height);

        // Only one rule is set; the anchor is used as given.
        p.addRule(verb, anchor);

        return p;
    }

    public static String concat(String a, String b){
        // Null arguments become the text "null" rather than throwing.
        return a + b;
    }

    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Returns a mutable map holding exactly one entry.
     */
    public static HashMap mapOf(Class key, ComponentProvider value) {
        HashMap<Class, ComponentProvider> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    // The measurement logger type (zzfr) is package-private in the served play-services-measurement,
    // so the logger is taken as Object and the message goes to the Android log.
    public static void logInfo(Object logger, String message) {
        android.util.Log.i("FA", message);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // The stored value must be a ScheduledExecutorService or the cast throws.
        // ExecutorsRegistrar's executors are package-private in the served firebase-common: the
        // background executor is read from its field BG_EXECUTOR.
        try {
            java.lang.reflect.Field field = ExecutorsRegistrar.class.getDeclaredField("BG_EXECUTOR");
            field.setAccessible(true);
            return (ScheduledExecutorService) ((com.google.firebase.components.Lazy<?>) field.get(null)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object apply(Object t) {
        // The input must be a Clock; other types throw ClassCastException.
        Clock clock = (Clock) t;
        return new DefaultAnalyticsCollector(clock);
    }
}
