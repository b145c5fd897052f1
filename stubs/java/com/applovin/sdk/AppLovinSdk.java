// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.sdk;

import android.content.Context;

import java.util.Locale;

import standin.ads.PlaceholderAds;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private static boolean initialized;
    private String mediationProvider;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public String getMediationProvider() { return mediationProvider; }

    public void setMediationProvider(String provider) { this.mediationProvider = provider; }

    public boolean isInitialized() { return initialized; }

    /** Completes after a short delay on the main looper, with the device's country code. */
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        getInstance(context);
        PlaceholderAds.later(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(() -> Locale.getDefault().getCountry());
        });
    }
}
