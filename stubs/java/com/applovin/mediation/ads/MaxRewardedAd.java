// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAds;

/** One instance per ad unit; loads after a short delay; closing the shown block grants the reward. */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private Activity activity;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            INSTANCES.put(adUnitId, ad);
        }
        ad.activity = activity;
        return ad;
    }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        PlaceholderAds.later(() -> {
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
        PlaceholderAds.showFullScreen(activity, "Rewarded ad", () -> {
            if (listener != null) listener.onAdDisplayed(ad);
        }, () -> {
            // Every close grants a fixed reward (label "reward", amount 1) just before onAdHidden,
            // unlike the real SDK, which grants the ad unit's configured reward only when the user
            // earns it.
            if (listener != null) {
                listener.onUserRewarded(ad, new MaxReward() {
                    @Override public String getLabel() { return "reward"; }
                    @Override public int getAmount() { return 1; }
                });
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() { listener = null; }
}
