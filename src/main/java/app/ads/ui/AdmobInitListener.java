/*
 * Callback for Google Mobile Ads initialization. When it is built with enabled set, it posts an
 * AdsReadyEvent on the default EventBus once initialization completes. The status passed in is not
 * read.
 */
package app.ads.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.analytics.AdsReadyEvent;

import org.greenrobot.eventbus.EventBus;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    public final boolean enabled;

    public AdmobInitListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        if (enabled) {
            EventBus.getDefault().post(new AdsReadyEvent());
        }
    }
}
