// Stand-in for Google Mobile Ads (play-services-ads) mediation API: not the real SDK; only the members the app calls.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(AdError adError);
}
