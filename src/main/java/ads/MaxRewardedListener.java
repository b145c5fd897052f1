/*
 * Listener for one rewarded ad. Load results go to the RetryingAdCallback given at creation, and
 * display events go to MaxRewardedAdQueue's static pendingCallback. The reward event sets the
 * queue's rewardGranted flag, and hiding reads it to report 1 or -1 through onAdError. A
 * successful load also puts the ad at the front of the queue's adQueue and logs a revenue event.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;

import app.ads.ui.AdEventCallbacks;

import app.analytics.AnalyticsHub;

public final class MaxRewardedListener implements MaxRewardedAdListener {
    public final MaxRewardedAdQueue manager;
    public final MaxRewardedAd ad;
    public final AdEventCallbacks callback;
    /**
     * Unit id fixed at creation; onAdShow, onAdError and onAdLoaded report this value rather than
     * the id carried by the MaxAd.
     */
    public final String adUnitId;

    public MaxRewardedListener(MaxRewardedAdQueue maxRewardedAdManager, MaxRewardedAd rewardedAd, RetryingAdCallback retryingAdCallback, String adUnitId) {
        this.manager = maxRewardedAdManager;
        this.ad = rewardedAd;
        this.callback = retryingAdCallback;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        AdEventCallbacks callbacks = MaxRewardedAdQueue.pendingCallback;
        if (callbacks != null) {
            callbacks.onAdClick(maxAd.getAdUnitId());
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        AdEventCallbacks callbacks = MaxRewardedAdQueue.pendingCallback;
        if (callbacks != null) {
            callbacks.onEvent(maxAd.getAdUnitId(), maxError.getMessage());
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        AdEventCallbacks callbacks = MaxRewardedAdQueue.pendingCallback;
        if (callbacks != null) {
            callbacks.onAdShow(adUnitId);
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        AdEventCallbacks callbacks = MaxRewardedAdQueue.pendingCallback;
        if (callbacks != null) {
            // onUserRewarded has to run before the hide event for 1 to be sent; otherwise -1 is
            // passed.
            callbacks.onAdError(manager.rewardGranted ? 1 : -1, adUnitId);
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        if (callback != null) {
            // The parameter adUnitId shadows the field here, so the failure is reported with the
            // id supplied by the SDK.
            callback.onAdReward(adUnitId, error.getMessage());
        }
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        manager.adQueue.addFirst(this.ad);
        if (callback != null) {
            callback.onAdLoaded(adUnitId);
        }

        String adv_id = ad.getAdUnitId();
        double revenue = ad.getRevenue();
        String precision = ad.getRevenuePrecision();
        try {
            String parsedRevenue = "0.0000";
            if (revenue > 0) {
                // toPlainString avoids exponent notation, so 0.000123456 stays "0.000123456" and
                // is cut to "0.0001". Revenue of zero or less stays "0.0000".
                parsedRevenue = java.math.BigDecimal.valueOf(revenue).toPlainString();
                if (parsedRevenue.length() > 6) {
                    parsedRevenue = parsedRevenue.substring(0, 6);
                }
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("id", adv_id);
            params.put("revenue", parsedRevenue);
            params.put("revenuePrecision", precision);
            AnalyticsHub.logEventAll("max_ad_reward_revenue");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ads) {

    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ads) {

    }

    @Override
    public final void onUserRewarded(MaxAd ads, MaxReward rewards) {
        manager.rewardGranted = true;
    }
}
