package com.applovin.impl.sdk;

import android.util.Log;

/** Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: the SDK core; it logs the adapter events it is told of. */
public class k {
    public boolean initialized;

    /** Marks the SDK core initialized. */
    public static void OooO0o0(k sdk) {
        sdk.initialized = true;
    }

    public void onAdapterEvent(String adapter, String eventType) {
        Log.d("AppLovinSdk", "adapter " + adapter + ": " + eventType);
    }
}
