// Stand-in for Google Mobile Ads (play-services-ads) mediation API: not the real SDK; only the members the app calls.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
