/*
 * Wraps a caller's callback for one show: each overridden event is passed to the delegate when it
 * is non-null, and onAdClose also stamps the manager's lastShownTime.
 */
package ads;

import app.ads.ui.AdEventCallbacks;

import com.google.android.gms.ads.AdValue;

public final class ForwardingAdCallback extends AdEventCallbacks {
    public final MediationManager manager;
    public final AdEventCallbacks delegate;

    public ForwardingAdCallback(MediationManager manager, AdEventCallbacks delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public void onAdRequest(String placement) {
        if (delegate != null) delegate.onAdRequest(placement);
    }

    @Override
    public void onAdError(int code, String s) {
        if (delegate != null) delegate.onAdError(code, s);
    }

    @Override
    public void onEvent(String event, String data) {
        if (delegate != null) delegate.onEvent(event, data);
    }

    @Override
    public void onAdShow(String placement) {
        if (delegate != null) delegate.onAdShow(placement);
    }

    @Override
    public void onAdClose() {
        // The timestamp is written before forwarding, so it is set even when the delegate is null
        // or throws.
        manager.lastShownTime = System.currentTimeMillis();
        if (delegate != null) delegate.onAdClose();
    }

    @Override
    public void onPaidEvent(AdValue value) {
        if (delegate != null) delegate.onPaidEvent(value);
    }
}
