// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): renamed piece, a loaded full-screen
// ad. Showing it puts nothing on screen (no activity is handed in): it reports "opened" to its
// listener, then "closed" after the stand-ins' short delay.
package com.adcolony.sdk;

import standin.ads.PlaceholderAds;

public class o0OoOo0_2 {
    /** The zone id the ad was requested for. */
    public String OooO;
    private final AdColonyInterstitialListener listener;
    private boolean shown;

    public o0OoOo0_2(String zoneId, AdColonyInterstitialListener listener) {
        this.OooO = zoneId;
        this.listener = listener;
    }

    /** Shows the ad; false when it was shown already. */
    public boolean OooO0OO() {
        if (shown) return false;
        shown = true;
        PlaceholderAds.post(() -> {
            if (listener != null) listener.onLoadMoreComplete(this);
        });
        PlaceholderAds.later(() -> {
            if (listener != null) listener.onLoadMoreStart(this);
        });
        return true;
    }
}
