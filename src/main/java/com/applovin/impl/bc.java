package com.applovin.impl;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: hands a collected bid token to its listener.
 */
public final class bc {
    private bc() {
    }

    public static void OooO0oO(AppLovinBidTokenCollectionListener listener, String token) {
        listener.onBidTokenCollected(token);
    }
}
