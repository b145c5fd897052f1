// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): renamed piece, the SDK's entry
// class. A full-screen ad request is filled after the ad stand-ins' short delay (or answered
// "not filled" when standin.ads.nofill is set); the reward listener is kept in the SDK's state.
package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.ads.PlaceholderAds;

public final class OooO0o_2 {
    /** The SDK's background executor. */
    public static ExecutorService OooO00o = Executors.newSingleThreadExecutor();

    private OooO0o_2() {
    }

    /** Requests a full-screen ad for the zone; options may be null. */
    public static boolean OooO0oo(final String zoneId, final AdColonyInterstitialListener listener, Object options) {
        o0000Ooo_2.OooO0Oo();
        o0000Ooo_2.OooO0OO = true;
        PlaceholderAds.later(() -> {
            if (PlaceholderAds.noFill()) listener.setLoadMoreListener(new o00oO0o_2(zoneId));
            else listener.addLoadMoreListener(new o0OoOo0_2(zoneId, listener));
        });
        return true;
    }

    /** Sets the SDK's reward listener. */
    public static boolean OooOO0(oo000o_2 listener) {
        o0000Ooo_2.OooO0Oo().OooOOOo = listener;
        o0000Ooo_2.OooO0OO = true;
        return true;
    }
}
