/*
 * Load callback for one ad unit. On success it wraps the ad with its priority and adds it to
 * InterstitialAdCache.loadedAds. On failure it raises the unit's retry count and posts a 4370
 * message, so the cache handler retries the same unit after a delay.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

import app.ads.ui.PrioritizedAdmobAd;
import app.ads.ui.ActivityPlacement;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final String adUnitId;
    public final Activity activity;

    public InterstitialLoadCallback2(Activity activity, String str) {
        this.adUnitId = str;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        HashMap<String, Integer> hashMap = InterstitialAdCache.retryCounts;
        String str = this.adUnitId;
        int i = 1;
        if (hashMap.containsKey(str)) {
            int intValue = hashMap.get(str).intValue() + 1;
            // The count grows by one per failure and wraps to 1 when it would reach 40. For
            // example, counts 1, 2, 3 delay the retries by 500, 1000 and 1500 ms, and a stored 39
            // becomes 1 instead of 40, so the longest delay is 19500 ms.
            if (intValue < 40) {
                i = intValue;
            }
            hashMap.put(str, i);
        } else {
            hashMap.put(str, 1);
        }
        Activity activity = this.activity;
        ActivityPlacement message = new ActivityPlacement(activity, str);
        Message obtainMessage = Message.obtain();
        obtainMessage.what = 4370;
        obtainMessage.obj = message;
        InterstitialAdCache.handler.sendMessageDelayed(obtainMessage, i * 500L);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        String adUnitId = interstitialAd.getAdUnitId();
        // Priority is the unit's index in adUnitIndex. A unit not listed there gets the map's
        // current size instead.
        InterstitialAdCache.loadedAds.add(new PrioritizedAdmobAd(
                InterstitialAdCache.adUnitIndex.containsKey(adUnitId) ? ((Integer) InterstitialAdCache.adUnitIndex.get(adUnitId)).intValue() : InterstitialAdCache.adUnitIndex.size(), adUnitId, interstitialAd));
    }
}
