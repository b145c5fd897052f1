/*
 * Holds the process-wide interstitial state shared with InterstitialAdListener: a list of loaded
 * ads, a map from ad unit id to priority index, and a map of per-unit failure counts. All loading
 * goes through messages to one handler. Message 4369, carrying an Activity, starts a load for
 * every unit in the index map. Each new ad gets its own listener, which either adds the ad to the
 * ready list or posts message 4370 to retry that unit after a delay.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.ads.ui.ActivityPlacement;

public final class InterstitialAdManager {

    public static final ArrayList readyAds = new ArrayList();
    public static final HashMap adUnitIndices;
    public static final HashMap failureCounts;
    /**
     * The no-argument Handler constructor binds to the current thread's looper, so the thread that
     * first loads this class must have one, normally the main thread.
     */
    public static final AdLoadHandler handler;

    static {
        handler = new AdLoadHandler();
        adUnitIndices = new HashMap();
        failureCounts = new HashMap();
    }

    public static final class AdLoadHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4369: {
                    // Load an interstitial for every known ad unit
                    Activity activity = (Activity) msg.obj;
                    Iterator unitIds = InterstitialAdManager.adUnitIndices.keySet().iterator();
                    while (unitIds.hasNext()) {
                        String unitId = (String) unitIds.next();
                        // Null or empty keys are skipped. HashMap iteration order is unspecified,
                        // so the loads start in no fixed order.
                        if (unitId != null && !unitId.equals("")) {
                            try {
                                MaxInterstitialAd interstitialAd = new MaxInterstitialAd(unitId, activity);
                                interstitialAd.setListener(new InterstitialAdListener(interstitialAd, activity));
                                interstitialAd.loadAd();
                            } catch (Exception e) {
                                // A failure while creating or starting one ad is printed, and the
                                // loop goes on with the remaining units.
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
                case 4370: {
                    // Load an interstitial for a single ad unit
                    ActivityPlacement activityPlacement = (ActivityPlacement) msg.obj;
                    Activity activity = activityPlacement.activity;
                    String unitId = activityPlacement.placement;
                    // Unlike the 4369 case, the unit id is not checked for null or empty here; any
                    // exception is printed and swallowed.
                    try {
                        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(unitId, activity);
                        interstitialAd.setListener(new InterstitialAdListener(interstitialAd, activity));
                        interstitialAd.loadAd();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
