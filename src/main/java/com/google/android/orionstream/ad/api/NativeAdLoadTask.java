/*
 * Loads native ads for one unit id on the network the configured mediation selects. Value 0 uses
 * NativeAdLoader with a count of 3, and value 1 uses AppLovin's MaxNativeAdLoader.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.orionstream.aws.AwsConfig;

import ads.MaxNativeAdHandler;
import ads.NativeAdLoader;

import app.ads.ui.AdEventCallbacks;

public final class NativeAdLoadTask implements Runnable {
    public final Activity activity;
    public final String adUnitId;
    public final AdEventCallbacks listener;
    public final int adCount;

    public NativeAdLoadTask(Activity activity, String str) {
        this.activity = activity;
        this.adUnitId = str;
        // No listener is set, so both load paths receive null for it.
        this.listener = null;
        this.adCount = 3;
    }

    @Override
    public void run() {
        switch (AwsConfig.INSTANCE.getMediation()) {
            case 0:
                NativeAdLoader.loadNativeAds(activity, adUnitId, listener, adCount);
                return;
            case 1:
                MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
                loader.setNativeAdListener(new MaxNativeAdHandler(activity, listener, adUnitId));
                loader.loadAd();
                return;
            // Any other mediation value does nothing.
            default:
                return;
        }
    }
}
