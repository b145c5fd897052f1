/*
 * Loads and shows AppLovin MAX rewarded ads. load gets the MAX rewarded instance for the placement
 * and attaches a MaxRewardedListener given this queue, the ad, the retrying callback and the
 * placement; show takes the next queued ad and, once it is ready, clears rewardGranted, stores the
 * show callback in pendingCallback and shows it on the UI thread.
 */
package ads;

import android.app.Activity;

import app.ads.ui.AdEventCallbacks;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.LinkedBlockingDeque;

public final class MaxRewardedAdQueue implements AdProvider {


    public final LinkedBlockingDeque<MaxRewardedAd> adQueue = new LinkedBlockingDeque<>();
    /**
     * Static, so only the callback of the latest show is kept, across all instances.
     */
    public static AdEventCallbacks pendingCallback;
    public boolean rewardGranted;

    @Override
    public boolean isReady() {
        return !adQueue.isEmpty();
    }

    @Override
    public void load(Activity activity, RetryingAdCallback callback, String placement) {
        try {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(placement, activity);
            MaxRewardedListener listener = new MaxRewardedListener(this, maxRewardedAd, callback, placement);
            maxRewardedAd.setListener(listener);
            maxRewardedAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        adQueue.clear();
    }

    @Override
    public void show(Activity activity, ForwardingAdCallback callback, String placement) {
        if (adQueue.isEmpty()) {
            callback.onEvent(placement, "maxRewardedAd Not Loaded");
            return;
        }
        MaxRewardedAd maxRewardedAd = adQueue.poll();
        if (maxRewardedAd == null) {
            callback.onEvent(placement, "maxRewardedAd is Null");
            return;
        }
        // A polled ad that is not ready is dropped, not put back in the queue.
        if (!maxRewardedAd.isReady()) {
            callback.onEvent(placement, "maxRewardedAd Not Ready");
            return;
        }
        rewardGranted = false;
        pendingCallback = callback;

        // MiscTaskRunnable(maxRewardedAd, 8) only calls showAd(); that merged task class needs
        // renamed library internals, so the call is made directly.
        activity.runOnUiThread(maxRewardedAd::showAd);
    }

}
