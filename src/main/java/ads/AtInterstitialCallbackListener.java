/*
 * Listens to an interstitial's display events and forwards only two of them: showing becomes
 * onAdShow and closing becomes onAdError, both with the ad unit id. Load, click and video events
 * are accepted and ignored, so no clicks are reported from this listener.
 */
package ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ads.ui.AdEventCallbacks;

public final class AtInterstitialCallbackListener implements ATInterstitialListener {
    public final AdEventCallbacks callback;
    public final String adUnitId;

    /**
     * The callback may be null; each forward checks it first.
     */
    public AtInterstitialCallbackListener(ForwardingAdCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onInterstitialAdLoaded() {

    }

    @Override
    public final void onInterstitialAdLoadFail(com.anythink.core.api.AdError error) {

    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo entity) {

    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo entity) {
        if (callback != null) {
            callback.onAdShow(adUnitId);
        }
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo entity) {
        if (callback != null) {
            // Closing always reports the interstitial close code 0, with no reward check.
            callback.onAdError(0, adUnitId);
        }
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo entity) {

    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo entity) {

    }

    @Override
    public final void onInterstitialAdVideoError(com.anythink.core.api.AdError error) {

    }
}
