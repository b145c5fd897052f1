/*
 * Entry points for showing interstitial ads. showInterstitial runs the cheap gates first and
 * completes the callback at once for subscribed users, a null activity, or a user whose stored ad
 * clicks have reached the configured limit. Otherwise it hands the work to an InterstitialShowTask
 * on the activity's UI thread. initAdProvider chooses the rewarded-ad provider from configuration.
 */
package com.google.android.orionstream.ad.api;

import adconfig.AdUnitConfig;

import android.app.Activity;

import com.bumptech.glide.manager.OooOO0O_2;
import com.google.android.orionstream.aws.AwsConfig;

import ads.AdMobRewardedProvider;
import ads.AdSingleton;
import ads.MaxRewardedAdQueue;
import ads.MediationManager;

import app.storage.MmkvHelper;

import app.analytics.AnalyticsHub;

public final class InterstitialAdHelper {

    public static void initAdProvider() {
        MediationManager mediationManager = MediationManager.INSTANCE;
        mediationManager.createProvider();
        AdSingleton instance = AdSingleton.INSTANCE;
        if (AwsConfig.INSTANCE.isAdmob()) {
            instance.provider = new AdMobRewardedProvider();
        } else {
            instance.provider = new MaxRewardedAdQueue();
        }
    }

    public static void showInterstitial(long delayMillis, Activity activity, final Callback callback, String adId,
                                        String placement, boolean respectInterval) {
        if (AwsConfig.INSTANCE.isSubscribed()) {
            callback.onComplete();
            return;
        }

        if (activity == null) {
            callback.onComplete();
            return;
        }

        // The click counter is stored under a key built from OooOO0O_2.OooO(). For example, with a
        // limit of 3 and 3 stored clicks, the call completes without showing an ad.
        int getclicked = MmkvHelper.getInt("ad:clicked:".concat(OooOO0O_2.OooO()), 0);
        int interClickLimit = AwsConfig.INSTANCE.getSetting().getInterClickLimit();
        boolean overFlow = false;
        if (interClickLimit <= getclicked) {
            // The stored boolean ensures the overflow event is logged only once per key.
            if (!MmkvHelper.getBoolean("overflow:".concat(OooOO0O_2.OooO()))) {
                AnalyticsHub.logEvent("ad_clicked_overflow");
                MmkvHelper.putBoolean("overflow:".concat(OooOO0O_2.OooO()), true);
            }
            overFlow = true;
        }

        if (overFlow) {
            callback.onComplete();
            return;
        }

        activity.runOnUiThread(new InterstitialShowTask(delayMillis, activity, callback, placement, adId, respectInterval));
    }

    /**
     * Uses the configured loading time as the dialog delay and always enforces the minimum
     * interval between ads.
     */
    public static void showInterstitialWithLoadingTimeout(Activity activity, String placement, Callback callback) {
        long adTimeLoading = AwsConfig.INSTANCE.getSetting().getAdTimeLoading();
        String adId = AdUnitConfig.interstitialAdId();
        showInterstitial(adTimeLoading, activity, callback, adId, placement, true);
    }

    /**
     * Base callback. The default onComplete throws a NullPointerException, so every caller must
     * pass a subclass that overrides it.
     */
    public static class Callback {
        // Meant to be overridden.
        public void onComplete() {
            throw null;
        }
    }

}
