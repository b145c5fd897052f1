// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): the banner view an AdColony banner
// request hands to its listener; here a plain empty frame.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context context) {
        super(context);
    }
}
