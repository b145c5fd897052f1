// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.ads.PlaceholderAds;

/** Loads after a short delay on the main looper and hands over a rendered MaxNativeAdView. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        PlaceholderAds.later(() -> {
            if (listener == null) return;
            if (PlaceholderAds.noFill()) listener.onNativeAdLoadFailed(adUnitId, MaxError.noFill());
            else listener.onNativeAdLoaded(new MaxNativeAdView(context), MaxAd.standIn(adUnitId));
        });
    }

    public void destroy() { listener = null; }
}
