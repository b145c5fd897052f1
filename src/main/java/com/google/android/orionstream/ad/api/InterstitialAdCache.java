/*
 * Shared state for preloading interstitial ads. Loaded ads collect in loadedAds, unit ids with
 * their priority index live in adUnitIndex, and failure counts per unit live in retryCounts.
 * LoadHandler takes two message codes: 4369 loads every indexed unit and 4370 loads one unit. Each
 * load reports back through InterstitialLoadCallback2, which stores successes and posts retries to
 * this same handler.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.ads.ui.ActivityPlacement;

public final class InterstitialAdCache {
    public final static LoadHandler handler = new LoadHandler();
    /**
     * Raw list of PrioritizedAdmobAd entries appended on each successful load.
     */
    public final static ArrayList loadedAds = new ArrayList();
    public final static HashMap adUnitIndex = new HashMap<>();
    /**
     * Failure count per unit id; InterstitialLoadCallback2 uses it to stretch the retry delay.
     */
    public final static HashMap retryCounts = new HashMap<>();


    public static boolean hasLoadedAds() {
        return !loadedAds.isEmpty();
    }

    public static final class LoadHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);

            switch (message.what) {
                // Bulk load. obj must be an Activity. Null or empty unit ids are skipped, and an
                // exception from one load is printed without stopping the others.
                case 4369:
                    Activity ctx = (Activity) message.obj;

                    for (String unitId : (Set<String>) adUnitIndex.keySet()) {
                        if (unitId == null || unitId.equals("")) continue;
                        try {
                            InterstitialAd.load(ctx, unitId, new AdRequest.Builder().build(), new InterstitialLoadCallback2(ctx, unitId));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Single-unit retry posted by InterstitialLoadCallback2 after a failure. obj
                // carries both the activity and the unit id.
                case 4370:
                    ActivityPlacement parcelable = (ActivityPlacement) message.obj;
                    Activity instance = parcelable.activity;

                    String str = parcelable.placement;

                    try {
                        InterstitialAd.load(instance, str, new AdRequest.Builder().build(), new InterstitialLoadCallback2(instance, str));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
