package com.applovin.impl;

import com.applovin.impl.sdk.k;

/** Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: the adapter event tracker; OooO00o hands an adapter event to the SDK core. */
public class vn {
    public static void OooO00o(vn tracker, k sdk, hb adapter, yb eventType) {
        if (sdk != null) {
            sdk.onAdapterEvent(adapter == null ? "" : adapter.name, eventType == null ? "" : eventType.name);
        }
    }
}
