// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): hands the events of a banner
// shown through AdMob to Unity; here each event is logged.
package com.unity3d.services.ads.gmascar.handlers;

import android.util.Log;

public class ScarBannerAdHandler {
    public void onAdLoaded() {
        Log.d("UnityAds", "banner: loaded");
    }

    public void onAdFailedToLoad(int code, String message) {
        Log.d("UnityAds", "banner: failed to load " + code + " " + message);
    }
}
