/*
 * Handles the end of an AppLovin SDK initialization started through SdkInitializer. While the
 * configuration lacks a country code, it posts a message to the shared initializer's handler. That
 * handler reinitializes with a new callback carrying the same flags and context. Otherwise it
 * posts AltAdsReadyEvent or AdsReadyEvent depending on useAltAds, or nothing when enableAds is
 * false.
 */
package app.ads.ui;

import android.content.Context;
import android.os.Message;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.analytics.AdsReadyEvent;
import app.analytics.AltAdsReadyEvent;

import org.greenrobot.eventbus.EventBus;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final SdkInitializer initializer;
    public final boolean enableAds;
    public final boolean useAltAds;
    public final Context context;

    public SdkInitCallback(SdkInitializer initializer, boolean enableAdsx, boolean useAltAdsx, Context context) {
        this.initializer = initializer;
        this.enableAds = enableAdsx;
        this.useAltAds = useAltAdsx;
        this.context = context;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        boolean fall;
        boolean enableAdsLocal = enableAds;
        boolean useAltAdsLocal = useAltAds;
        // A retry happens only while the country code is empty and retryCount is below 10.
        // Otherwise the flags decide which ready event is posted.
        if (!"".equals(appLovinSdkConfiguration.getCountryCode()) || initializer.retryCount >= 10) {
            fall = false;
        } else {
            fall = true;
        }
        if (fall) {
            // Schedule another initialization with a delay growing per attempt, at most 10 times
            initializer.retryCount += 1;
            Message msg = Message.obtain();
            // A what of 1 is the only message the handler acts on. The flags travel as 1 or 0 in
            // arg1 and arg2 and are decoded there by comparing with 1.
            msg.what = 1;
            msg.obj = context;
            msg.arg1 = enableAdsLocal ? 1 : 0;
            msg.arg2 = useAltAdsLocal ? 1 : 0;
            // The delay grows linearly: the first retry waits 300 ms and the tenth waits 3000 ms.
            long d = initializer.retryCount * 300L;
            initializer.handler.sendMessageDelayed(msg, d);
        } else if (enableAdsLocal) {
            if (useAltAdsLocal) {
                EventBus.getDefault().post(new AltAdsReadyEvent());
            } else {
                EventBus.getDefault().post(new AdsReadyEvent());
            }
        }
    }
}
