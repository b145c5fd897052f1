// Stand-in for the GMA AdColony mediation adapter (com.google.ads.mediation:adcolony, not served):
// only its log tag and error factories, which the app's renderers (mediation/) call.
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";
    public static final String SDK_ERROR_DOMAIN = "com.adcolony.sdk";

    /** An error of the adapter itself. */
    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }

    /** The error reported when the AdColony SDK answers a request with a failure. */
    public static AdError createSdkError() {
        return new AdError(0, "AdColony SDK returned a failure callback.", SDK_ERROR_DOMAIN);
    }
}
