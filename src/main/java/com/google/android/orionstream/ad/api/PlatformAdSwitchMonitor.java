/*
 * Tracks the app's foreground activity through lifecycle callbacks and shows an interstitial when
 * the user comes back after leaving the app. CloseSystemDialogsReceiver sets
 * ComparisonUtils.appSwitched on the close-system-dialogs broadcast. The next onActivityStarted
 * for an app activity, with ads enabled and an interstitial ready, shows a welcome dialog whose
 * SwitchDismissListener then shows the ad. When that path does not apply and no ad is ready, it
 * requests one instead.
 */
package com.google.android.orionstream.ad.api;

import adconfig.AdUnitConfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.orionstream.aws.AwsConfig;

import ads.MediationManager;

import app.ads.ui.WelcomeDialogHolder;
import app.ads.ui.WelcomeDialogShower;

import app.analytics.AnalyticsHub;

import util.ComparisonUtils;

public class PlatformAdSwitchMonitor implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.Oooo0_2 {
    public Activity currentActivity;
    /**
     * Inner receiver, so it can read this instance's currentActivity.
     */
    public CloseSystemDialogsReceiver closeDialogReceiver;

    /**
     * Single shared instance that holds Activity and Application references.
     */
    @SuppressLint("StaticFieldLeak")
    public static final PlatformAdSwitchMonitor instance = new PlatformAdSwitchMonitor();

    public Application application;

    /**
     * Returns false while application is null, so no ad is shown before it is set.
     */
    public final boolean canShowAd() {
        if (application == null) return false;
        return MediationManager.INSTANCE.isAdReady(AdUnitConfig.interstitialAdId());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only app activities clear the tracked activity.
        if (ComparisonUtils.isAppActivity(activity)) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!ComparisonUtils.isAppActivity(activity)) return;
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Non-app activities and a disabled switch return early without updating
            // currentActivity.
            if (!ComparisonUtils.isAppActivity(activity) || !AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                return;
            }
            currentActivity = activity;
            // Takes the preload branch when no switch was flagged, no ad is ready, or a welcome
            // dialog is already showing.
            if (!ComparisonUtils.appSwitched || !canShowAd()
                    || (WelcomeDialogHolder.dialog != null && WelcomeDialogHolder.dialog.isShowing())) {
                // Requests an interstitial only when none is ready. For example, with no switch
                // flagged but an ad ready, it returns without a request.
                if (canShowAd() || canShowAd() || !AwsConfig.INSTANCE.getSetting().getAdEnableSwitch()) {
                    return;
                }
                MediationManager mediationManager = MediationManager.INSTANCE;
                Activity activity2 = currentActivity;
                mediationManager.requestAd(activity2, null, AdUnitConfig.interstitialAdId());
                return;
            }
            // A destroyed or finishing activity cannot host the welcome dialog.
            if (activity.isDestroyed() || activity.isFinishing()) return;

            AnalyticsHub.logEvent("app_switch");
            SwitchDismissListener dismissListener = new SwitchDismissListener(this, activity);
            // Replaces any earlier welcome dialog, so WelcomeDialogHolder tracks only the new one.
            Dialog welcomeDialog = WelcomeDialogHolder.dialog;
            if (welcomeDialog != null) {
                if (welcomeDialog.isShowing()) {
                    WelcomeDialogHolder.dialog.dismiss();
                }
                WelcomeDialogHolder.dialog = null;
            }
            activity.runOnUiThread(new WelcomeDialogShower(activity, dismissListener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    public final class CloseSystemDialogsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Counts as a switch when the tracked activity is an app activity or no activity is
            // tracked yet.
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && (ComparisonUtils.isAppActivity(currentActivity) || currentActivity == null)) {
                ComparisonUtils.appSwitched = true;
            }
        }
    }
}
