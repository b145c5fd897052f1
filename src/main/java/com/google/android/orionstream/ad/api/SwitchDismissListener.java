/*
 * When the app-switch welcome dialog is dismissed, logs the switch and shows the interstitial for
 * the "ad_inter_switch" placement. It uses no delay and ignores the minimum interval.
 */
package com.google.android.orionstream.ad.api;

import adconfig.AdUnitConfig;

import android.app.Activity;
import android.content.DialogInterface;

import app.analytics.AnalyticsHub;

public final class SwitchDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final PlatformAdSwitchMonitor monitor;

    public SwitchDismissListener(PlatformAdSwitchMonitor aws, Activity activity) {
        this.monitor = aws;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AnalyticsHub.logEvent("inter_switch");
        // On completion, DismissCallback calls dismiss on this same dialog.
        InterstitialAdHelper.showInterstitial(0L, activity, new DismissCallback(dialog), AdUnitConfig.interstitialAdId(), "ad_inter_switch", false);
    }
}
