// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): told of the bidding token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
