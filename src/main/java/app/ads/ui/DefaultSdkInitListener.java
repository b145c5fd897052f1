/*
 * AppLovin SDK initialization callback that posts an AdsReadyEvent on the default EventBus as soon
 * as the SDK reports it is ready.
 */
package app.ads.ui;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.analytics.AdsReadyEvent;

import org.greenrobot.eventbus.EventBus;

public final class DefaultSdkInitListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * Always true through the only constructor, so the event is posted on every initialization.
     */
    public final boolean enabled;

    public DefaultSdkInitListener() {
        this.enabled = true;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        appLovinSdkConfiguration.toString();
        if (enabled) {
            EventBus.getDefault().post(new AdsReadyEvent());
        }
    }
}
