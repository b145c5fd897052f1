package com.applovin.impl.sdk;

import android.util.Log;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: the SDK
 * logger; a(tag, message) logs at debug level.
 */
public class t {
    public void a(String tag, String message) {
        Log.d("AppLovinSdk", "[" + tag + "] " + message);
    }
}
