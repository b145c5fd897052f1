// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): hands the events of a rewarded
// ad shown through AdMob to Unity; here each event is logged.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarRewardedAdHandler {
    private static final String TAG = "UnityAds";

    public void onAdLoaded() {
        Log.d(TAG, "rewarded: loaded");
    }

    public void onAdFailedToLoad(int code, String message) {
        Log.d(TAG, "rewarded: failed to load " + code + " " + message);
    }

    public void onUserEarnedReward() {
        Log.d(TAG, "rewarded: reward earned");
    }

    public void onAdClosed() {
        Log.d(TAG, "rewarded: closed");
    }

    public void onAdImpression() {
        Log.d(TAG, "rewarded: impression");
    }

    public void onAdOpened() {
        Log.d(TAG, "rewarded: opened");
    }

    public void onAdFailedToShow(int code, String message) {
        Log.d(TAG, "rewarded: failed to show " + code + " " + message);
    }
}
