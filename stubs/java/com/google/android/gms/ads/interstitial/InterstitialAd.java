// Stand-in for Google Mobile Ads (play-services-ads): not the real SDK; only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import standin.ads.PlaceholderAds;

public abstract class InterstitialAd {
    /** Loads after a short delay on the main looper; the ad shows a plain full-screen block. */
    public static void load(Context context, final String adUnitId, AdRequest request,
                            final InterstitialAdLoadCallback callback) {
        PlaceholderAds.later(() -> {
            if (PlaceholderAds.noFill()) callback.onAdFailedToLoad(LoadAdError.noFill());
            else callback.onAdLoaded(new Impl(adUnitId));
        });
    }

    public abstract String getAdUnitId();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    static final class Impl extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paidListener;
        private boolean shown;

        Impl(String adUnitId) { this.adUnitId = adUnitId; }

        @Override public String getAdUnitId() { return adUnitId; }

        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }

        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

        @Override public void setOnPaidEventListener(OnPaidEventListener l) { paidListener = l; }

        @Override
        public void show(Activity activity) {
            if (shown || activity == null) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            shown = true;
            PlaceholderAds.showFullScreen(activity, "Ad", () -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                // The paid event here always carries a zero USD value of unknown precision, unlike
                // the SDK, which reports the ad's estimated earnings.
                if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD", 0L));
            }, () -> {
                if (callback != null) callback.onAdClicked();
            }, () -> {
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        }
    }
}
