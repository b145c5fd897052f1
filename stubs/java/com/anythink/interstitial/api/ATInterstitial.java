// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.ads.PlaceholderAds;

/** Loads after a short delay on the main looper; showing displays a plain full-screen block. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) { this.listener = listener; }

    public boolean isAdReady() { return ready; }

    public void load() {
        PlaceholderAds.later(() -> {
            if (listener == null) return;
            if (PlaceholderAds.noFill()) {
                listener.onInterstitialAdLoadFail(AdError.noFill());
            } else {
                ready = true;
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!ready || activity == null) {
            if (listener != null) listener.onInterstitialAdVideoError(AdError.noFill());
            return;
        }
        ready = false;
        PlaceholderAds.showFullScreen(activity, "Ad", () -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        }, () -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
