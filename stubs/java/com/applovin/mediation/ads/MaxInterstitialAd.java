// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.ads.PlaceholderAds;

/** Loads after a short delay on the main looper; showing displays a plain full-screen block. */
public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        PlaceholderAds.later(() -> {
            // When no listener is set by the time the delay ends, the result is dropped and ready
            // stays false, unlike the real SDK, which still loads the ad so isReady turns true.
            if (listener == null) return;
            if (PlaceholderAds.noFill()) {
                listener.onAdLoadFailed(adUnitId, MaxError.noFill());
            } else {
                ready = true;
                listener.onAdLoaded(MaxAd.standIn(adUnitId));
            }
        });
    }

    public void showAd() {
        final MaxAd ad = MaxAd.standIn(adUnitId);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, MaxError.noFill());
            return;
        }
        ready = false;
        PlaceholderAds.showFullScreen(activity, "Ad", () -> {
            if (listener != null) listener.onAdDisplayed(ad);
        }, () -> {
            if (listener != null) listener.onAdClicked(ad);
        }, () -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    public void destroy() { listener = null; }
}
