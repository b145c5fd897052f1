/*
 * Load-phase listener bound to a single interstitial instance. On success it pushes that instance
 * onto the front of the manager's adQueue and reports onAdLoaded. On failure it reports the full
 * error text through onAdReward. The display callbacks are empty, so nothing about showing is
 * reported from here.
 */
package ads;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import app.ads.ui.AdEventCallbacks;

public final class AtInterstitialLoadListener implements ATInterstitialListener {
    public final AnythinkInterstitialQueue manager;
    /**
     * Kept because the load callback carries no ad object, so this reference is what gets
     * enqueued.
     */
    public final ATInterstitial interstitialAd;
    public final AdEventCallbacks callback;
    public final String adUnitId;

    public AtInterstitialLoadListener(AnythinkInterstitialQueue atInterstitialManager, ATInterstitial interstitialAd, RetryingAdCallback retryingAdCallback, String adUnitId) {
        this.manager = atInterstitialManager;
        this.interstitialAd = interstitialAd;
        this.callback = retryingAdCallback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onInterstitialAdLoaded() {
        this.manager.adQueue.addFirst(this.interstitialAd);
        if (callback != null) {
            callback.onAdLoaded(adUnitId);
        }
    }

    @Override
    public final void onInterstitialAdLoadFail(com.anythink.core.api.AdError error) {
        if (callback != null) {
            callback.onAdReward(adUnitId, error.getFullErrorInfo());
        }
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo entity) {

    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo entity) {

    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo entity) {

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
