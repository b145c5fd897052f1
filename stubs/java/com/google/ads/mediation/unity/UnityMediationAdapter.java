// Stand-in for the GMA Unity mediation adapter (com.google.ads.mediation:unity, not served):
// hands a bidding token to the signal callbacks.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public class UnityMediationAdapter {
    public static final String TAG = "UnityMediationAdapter";

    /** Gives the token to the callbacks (an empty signal when there is none). */
    public static void deliverSignal(SignalCallbacks callbacks, String token) {
        callbacks.onSuccess(token == null ? "" : token);
    }
}
