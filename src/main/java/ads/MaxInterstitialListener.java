/*
 * Listener for one interstitial created by MaxInterstitialProvider.load, with events split by
 * phase. Load results go to the RetryingAdCallback passed at creation. Click, display,
 * display-failure and hide events go to the provider's static pendingCallback, which show sets
 * just before displaying. A successful load also queues the ad and logs a revenue event.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;

import app.ads.ui.AdEventCallbacks;

import app.analytics.AnalyticsHub;

public final class MaxInterstitialListener implements MaxAdListener {
    public final MaxInterstitialProvider manager;
    public final MaxInterstitialAd ad;
    public final AdEventCallbacks callback;

    public MaxInterstitialListener(MaxInterstitialProvider maxInterstitialManager, MaxInterstitialAd interstitialAd, RetryingAdCallback retryingAdCallback) {
        this.manager = maxInterstitialManager;
        this.ad = interstitialAd;
        this.callback = retryingAdCallback;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        // The static field is read at event time, so events reach whichever caller last invoked
        // show, not the one that loaded the ad.
        AdEventCallbacks callbacks = MaxInterstitialProvider.pendingCallback;
        if (callbacks != null) {
            callbacks.onAdClick(maxAd.getAdUnitId());
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdEventCallbacks callbacks = MaxInterstitialProvider.pendingCallback;
        if (callbacks != null) {
            callbacks.onEvent(maxAd.getAdUnitId(), maxError.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Each read rechecks pendingCallback for null, and onAdClose is always sent before
        // onAdShow.
        AdEventCallbacks callbacks1 = MaxInterstitialProvider.pendingCallback;
        if (callbacks1 != null) {
            callbacks1.onAdClose();
        }
        AdEventCallbacks callbacks2 = MaxInterstitialProvider.pendingCallback;
        if (callbacks2 != null) {
            callbacks2.onAdShow(maxAd.getAdUnitId());
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AdEventCallbacks callbacks = MaxInterstitialProvider.pendingCallback;
        if (callbacks != null) {
            // Hiding sends 0 through onAdError, since no reward state exists for interstitials.
            callbacks.onAdError(0, maxAd.getAdUnitId());
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (callback != null) {
            callback.onAdReward(adUnitId, error.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // The stored MaxInterstitialAd is queued rather than the MaxAd argument, because the
        // provider's deque holds MaxInterstitialAd objects.
        manager.readyAds.addFirst(this.ad);
        if (callback != null) {
            callback.onAdLoaded(ad.getAdUnitId());
        }

        String adv_id = ad.getAdUnitId();
        double revenue = ad.getRevenue();
        String precision = ad.getRevenuePrecision();
        try {
            // Revenue of zero or less stays "0.0000". Otherwise the decimal string is cut to six
            // characters, so 0.00123456 becomes "0.0012".
            String parsedRevenue = "0.0000";
            if (revenue > 0) {
                parsedRevenue = Double.toString(revenue);
                if (parsedRevenue.length() > 6) {
                    parsedRevenue = parsedRevenue.substring(0, 6);
                }
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("id", adv_id);
            params.put("revenue", parsedRevenue);
            params.put("revenuePrecision", precision);
            AnalyticsHub.logEventAll("max_ad_inter_revenue");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
