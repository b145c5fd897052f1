// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.PlaceholderAds;

/** makeAdRequest completes after a short delay on the main looper; getNativeAd hands over the ad once. */
public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) { this.listener = listener; }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void makeAdRequest() {
        PlaceholderAds.later(() -> {
            if (listener == null) return;
            if (PlaceholderAds.noFill()) {
                listener.onNativeAdLoadFail(AdError.noFill());
            } else {
                loaded = new NativeAd(placementId);
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
