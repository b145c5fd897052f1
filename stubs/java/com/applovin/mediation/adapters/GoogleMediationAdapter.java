// Stand-in for AppLovin's Google mediation adapter (com.applovin.mediation:google-adapter): not the real adapter; only the members the app calls.
package com.applovin.mediation.adapters;

import android.util.Log;

public class GoogleMediationAdapter {
    public void log(String message) {
        Log.d("GoogleMediationAdapter", String.valueOf(message));
    }
}
