/*
 * Keeps loaded AdMob rewarded ads in a thread-safe deque and shows them one at a time. load starts
 * an asynchronous request whose callback fills readyAds. show takes one ad, resets the rewarded
 * flag and attaches an AdMobRewardedCallback that reads that flag on dismissal.
 */
package ads;

import android.app.Activity;

import com.applovin.impl.sdk.ad.OooOO0_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.LinkedBlockingDeque;

public final class AdMobRewardedProvider implements AdProvider {
    public final LinkedBlockingDeque<RewardedAd> readyAds = new LinkedBlockingDeque<RewardedAd>();

    @Override
    public final boolean isReady() {
        return !readyAds.isEmpty();
    }

    @Override
    public final void load(Activity activity, RetryingAdCallback callback, String adUnitId) {
        try {
            // Exceptions thrown while starting the request are printed and swallowed, so the
            // caller receives no callback in that case.
            RewardedAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AdMobRewardedLoadCallback(this, callback, adUnitId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void clear() {
        readyAds.clear();
    }

    @Override
    public final void show(Activity activity, ForwardingAdCallback callback, String adUnitId) {
        if (readyAds.isEmpty()) {
            callback.onEvent(adUnitId, "RewardedAd Not Loaded");
            return;
        }

        RewardedAd ad = readyAds.poll();
        // poll yields null if another thread emptied the deque after the isEmpty check.
        if (ad == null) {
            callback.onEvent(adUnitId, "RewardedAd is NULL");
            return;
        }

        // Reset for each showing so a value left by an earlier ad cannot reach this one's
        // dismissal code.
        rewarded = false;

        ad.setFullScreenContentCallback(new AdMobRewardedCallback(this, callback, adUnitId));

        ad.show(activity, new OooOO0_2(this, 6));
    }

    public boolean rewarded;
}
