/*
 * Handles load results for one interstitial ad. A successful load adds the ad to the manager's
 * shared ready list, with a priority taken from the manager's unit-index map. A failed load bumps
 * that unit's count in the shared failure map and schedules a delayed reload of the unit through
 * the manager's handler. The click, display and hide callbacks do nothing.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.os.Message;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;

import app.ads.ui.ActivityPlacement;
import app.ads.ui.PrioritizedMaxAd;

public final class InterstitialAdListener implements MaxAdListener {

    public final MaxInterstitialAd interstitialAd;
    public final Activity activity;

    public InterstitialAdListener(MaxInterstitialAd interstitialAd, Activity activity1) {
        this.interstitialAd = interstitialAd;
        this.activity = activity1;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        String adUnitId = interstitialAd.getAdUnitId();
        HashMap priorities = InterstitialAdManager.adUnitIndices;
        // A unit missing from the index map ranks after all known units: with three indexed units,
        // an unknown unit gets priority 3.
        int priority = priorities.containsKey(adUnitId) ? ((Integer) priorities.get(adUnitId)).intValue() : priorities.size();
        InterstitialAdManager.readyAds.add(new PrioritizedMaxAd(priority, adUnitId, interstitialAd));
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        HashMap failureCounts = InterstitialAdManager.failureCounts;
        int failFactor;
        // The retry delay grows with each failure and starts over after 40 attempts
        if (failureCounts.containsKey(adUnitId)) {
            int factor = (Integer) failureCounts.get(adUnitId);
            failFactor = factor + 1;
            if (failFactor >= 40) {
                failFactor = 1;
            }
            failureCounts.put(adUnitId, failFactor);
        } else {
            failFactor = 1;
            failureCounts.put(adUnitId, 1);
        }

        Message msg = Message.obtain();
        msg.what = 4370;
        msg.obj = new ActivityPlacement(this.activity, adUnitId);

        InterstitialAdManager.AdLoadHandler handler = InterstitialAdManager.handler;
        // The delay is the count times 500 ms. The third straight failure waits 1500 ms, and the
        // longest wait is 19500 ms at count 39; the next failure goes back to 500 ms. Message 4370
        // makes AdLoadHandler build and load a fresh ad for this unit.
        handler.sendMessageDelayed(msg, (long) failFactor * 500L);
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }
}
