// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): hands the events of an
// interstitial shown through AdMob to Unity; here each event is logged.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarInterstitialAdHandler {
    public void onAdLoaded() {
        Log.d("UnityAds", "interstitial: loaded");
    }

    public void onAdFailedToLoad(int code, String message) {
        Log.d("UnityAds", "interstitial: failed to load " + code + " " + message);
    }

    public void onAdClosed() {
        Log.d("UnityAds", "interstitial: closed");
    }
}
