// Stand-in for Google Mobile Ads (play-services-ads) mediation API: not the real SDK; only the members the app calls.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
