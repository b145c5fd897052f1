// Stand-in for Google Mobile Ads (play-services-ads): not the real SDK; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

import standin.ads.PlaceholderAds;

public class MobileAds {
    private static boolean initialized;

    public static boolean isInitialized() { return initialized; }

    /** Completes after a short delay on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        PlaceholderAds.later(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map<String, Object> getAdapterStatusMap() {
                        return Collections.emptyMap();
                    }
                });
            }
        });
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }
}
