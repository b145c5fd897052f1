package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.orionstream.ad.api.MaxInterstitialListener;

import app.ads.ui.AdEventCallbacks;
import app.ads2.AdUtils;

/**
 * A renamed runnable (no library holds it), written from its caller: retries the MAX interstitial
 * load of ad.api.MaxInterstitialListener, counting the attempt in AdUtils.loadCount.
 */
public final class OooOOO_2 implements Runnable {
    private final Activity activity;
    private final AdEventCallbacks callback;
    private final String adUnitId;

    public OooOOO_2(Activity activity, AdEventCallbacks callback, String adUnitId) {
        this.activity = activity;
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        AdUtils.loadCount++;
        MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
        ad.setListener(new MaxInterstitialListener(ad, callback, adUnitId, activity));
        ad.loadAd();
    }
}
