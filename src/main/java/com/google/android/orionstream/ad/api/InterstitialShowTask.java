/*
 * Runs on the UI thread to show one interstitial for a placement. It derives an analytics type
 * from the placement and builds a listener that logs show, click, revenue and error events, counts
 * clicks, and may show a mask dialog after the ad closes. It then asks MediationManager whether
 * the ad is ready and checks that the minimum interval has passed. If either check fails, onEvent
 * completes the callback and requests a new ad. Otherwise the ad is shown at once, or after a
 * loading dialog when a delay is given.
 */
package com.google.android.orionstream.ad.api;

import android.app.Activity;
import android.app.Dialog;

import com.bumptech.glide.manager.OooOO0O_2;
import com.cine.cloud.movie.free.taballa.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.orionstream.aws.AwsConfig;
import com.google.android.orionstream.aws.UserRole;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import ads.AdDismissListener;
import ads.ForwardingAdCallback;
import ads.MediationManager;

import lifecycle.AppLifecycleCallback;
import app.ads.ui.AdEventCallbacks;
import app.ads.ui.DelayedDismissRunner;
import app.ads.ui.LoadingDialogHolder;
import app.ads.ui.LoadingDialogShower;
import app.ads.ui.MaskClickListener;
import app.ads.ui.MaskDialog;

import app.storage.MmkvHelper;

import app.analytics.AnalyticsHub;

import util.ComparisonUtils;

public final class InterstitialShowTask implements Runnable {
    public final InterstitialAdHelper.Callback callback;
    public final Activity activity;
    public final long delayMillis;
    public final String placement;
    public final String adId;
    public final boolean respectInterval;

    public InterstitialShowTask(long delayMillis, Activity activity, InterstitialAdHelper.Callback callback, String placement, String interAdId,
                         boolean respectInterval) {
        this.placement = placement;
        this.activity = activity;
        this.adId = interAdId;
        this.respectInterval = respectInterval;
        this.delayMillis = delayMillis;
        this.callback = callback;
    }

    @Override
    public void run() {

        // Strips the prefix, so "ad_inter_home" becomes "home". Wrapping it in a one-element array
        // lets the listener read the stripped value.
        String[] placement2 = new String[]{placement.replace("ad_inter_", "")};

        String type = placement2[0];
        // A placement containing "&" collapses to a fixed type: "cover" if an underscore remains
        // after stripping, otherwise "back". For example, "ad_inter_play&x" becomes "play&x",
        // which has no underscore, so the type is "back".
        if (type.contains("&")) {
            if (type.contains("_")) {
                type = "cover";
            } else {
                type = "back";
            }
        }
        String adType = type;

        AdEventCallbacks listener = new AdEventCallbacks() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AnalyticsHub.logAdRevenue("f_inter_revenue", adType, adValue);
            }

            @Override
            public void onAdShow(String adUnitId) {
                AnalyticsHub.logEventWithValue("ad_inter_show", adType);
                // For "name&value" placements, the text before "&" is the event name and the text
                // after it is the value. A placement with nothing after "&" yields an empty
                // value.
                if (placement.contains("&")) {
                    String[] split = placement.split("&", -1);
                    AnalyticsHub.logEventWithValue(split[0], split[1]);
                } else {
                    AnalyticsHub.logEvent(placement);
                }
                // Every type except splash and guide resets the user-activity tracking.
                if (!"splash".equals(adType) && !"guide".equals(adType)) {
                    UserRole.INSTANCE.resetUserActivity();
                }
                // Clears the switch flag that PlatformAdSwitchMonitor's receiver sets, so the next
                // onActivityStarted does not count as a switch.
                ComparisonUtils.appSwitched = false;
            }

            @Override
            public void onAdRequest(String adUnitId) {
                AnalyticsHub.logEventWithValue("ad_inter_click", adType);
                // Reads the same click counter that showInterstitial compares against
                // interClickLimit and writes it back plus one. If there is no MMKV instance, the
                // click is not counted.
                int getclicked = MmkvHelper.getInt("ad:clicked:".concat(OooOO0O_2.OooO()), 0);
                String clickKey = "ad:clicked:".concat(OooOO0O_2.OooO());
                MMKV mmkv = MmkvHelper.getMmkv();
                if (mmkv != null) {
                    mmkv.encode(clickKey, getclicked + 1);
                }
            }

            @Override
            public void onAdClose() {
                long adTimeMask = AwsConfig.INSTANCE.getSetting().getAdTimeMask();
                // A positive mask time shows a MaskDialog on the current activity and passes the
                // same time to DelayedDismissRunner. A dialog with no activity is skipped, and any
                // exception is printed.
                if (adTimeMask > 0L) {
                    MaskDialog dialog = new MaskDialog(AppLifecycleCallback.INSTANCE.getCurrentActivity());
                    // Shadows the outer placement field with the stripped value.
                    String placement = placement2[0];
                    Activity mActivity = dialog.activity;
                    if (mActivity != null) {
                        try {
                            dialog.show();
                            AnalyticsHub.logEvent("f_mask_show");
                            dialog.findViewById(R.id.holder).setOnClickListener(new MaskClickListener(dialog, placement));
                            mActivity.runOnUiThread(new DelayedDismissRunner(dialog, adTimeMask));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onAdError(int type, String mainPlacement) {
                // The callback may be null. Both failure paths complete it and then request a
                // replacement ad for the placement they report.
                if (callback != null) {
                    callback.onComplete();
                }

                MediationManager.INSTANCE.requestAd(activity, null, mainPlacement);
            }

            @Override
            public void onEvent(String mainPlacement, String reason) {
                // "Ad Not Found" is the reason this task uses for a not-ready or too-soon ad, and
                // it is not logged as a display error.
                if (!"Ad Not Found".equals(reason)) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("p1", adType);
                    params.put("info", reason);
                    AnalyticsHub.logEventWithParams("ad_inter_display_error", params);
                }

                if (callback != null) {
                    callback.onComplete();
                }

                MediationManager.INSTANCE.requestAd(activity, null, mainPlacement);
            }
        };

        MediationManager mediationManager = MediationManager.INSTANCE;
        mediationManager.refreshProvider();
        boolean isAdReady = mediationManager.isAdReady(adId);
        // A missing ad starts a load now, but this call still ends in the not-found path below.
        if (!isAdReady) {
            mediationManager.currentProvider.load(activity, null, adId);
        }

        // The minimum interval between interstitials only applies when respectInterval is set.
        boolean tsReady = !(System.currentTimeMillis() - mediationManager.lastShownTime < AwsConfig.INSTANCE.getSetting().getInterIntervalTs()) || !respectInterval;

        // For example, with a 30000 ms interval and the last ad shown 10000 ms ago, tsReady is
        // false unless respectInterval is off. Either failure goes through onEvent with "Ad Not
        // Found".
        if (!isAdReady || !tsReady) {
            listener.onEvent(adId, "Ad Not Found");
            return;
        }

        if (delayMillis > 0) {
            AdDismissListener dismissListener = new AdDismissListener(mediationManager, activity, adId, listener);
            // Dismisses and clears any earlier loading dialog before a new one is shown, so
            // LoadingDialogHolder tracks at most one.
            Dialog loadingDialog = LoadingDialogHolder.dialog;
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    LoadingDialogHolder.dialog.dismiss();
                }
                LoadingDialogHolder.dialog = null;
            }
            activity.runOnUiThread(new LoadingDialogShower(delayMillis, activity, dismissListener));
            return;
        }

        // With no delay the ad is shown at once, and ForwardingAdCallback relays provider events
        // to the listener.
        mediationManager.currentProvider.show(activity, new ForwardingAdCallback(mediationManager, listener), adId);
    }
}
