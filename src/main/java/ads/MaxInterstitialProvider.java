/*
 * Shows interstitials from two pools: the static, sortable readyAds list in InterstitialAdManager,
 * which is used first whenever it holds anything, and this provider's own deque filled by
 * MaxInterstitialListener. isReady is true when either pool holds an ad. show picks one ad and
 * checks it. It then stores the caller's callback in the static pendingCallback for the listener
 * and displays the ad.
 */
package ads;

import android.app.Activity;
import android.os.Message;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.orionstream.ad.api.InterstitialAdManager;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

import app.ads.ui.ActivityPlacement;
import app.ads.ui.AdEventCallbacks;
import app.ads.ui.PrioritizedMaxAd;

public final class MaxInterstitialProvider implements AdProvider {
    public final LinkedBlockingDeque<MaxInterstitialAd> readyAds = new LinkedBlockingDeque<MaxInterstitialAd>();

    @Override
    public final boolean isReady() {
        return !InterstitialAdManager.readyAds.isEmpty() || !readyAds.isEmpty();
    }

    @Override
    public final void load(Activity activity, RetryingAdCallback callback, String adUnitId) {
        try {
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, activity);
            ad.setListener(new MaxInterstitialListener(this, ad, callback));
            ad.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void clear() {
        readyAds.clear();
    }

    @Override
    public final void show(Activity activity, ForwardingAdCallback callback, String adUnitId) {
        if (readyAds.isEmpty() && InterstitialAdManager.readyAds.isEmpty()) {
            callback.onEvent(adUnitId, "interstitialAd Not Loaded");
            return;
        }

        MaxInterstitialAd ad = null;
        if (!InterstitialAdManager.readyAds.isEmpty()) {
            // The list is sorted by its elements' natural order and the first element is removed,
            // so the lowest-sorting PrioritizedMaxAd is shown.
            Collections.sort(InterstitialAdManager.readyAds);
            PrioritizedMaxAd prioritizedMaxAd = (PrioritizedMaxAd) InterstitialAdManager.readyAds.remove(0);
            if (prioritizedMaxAd != null) {
                ActivityPlacement placement = new ActivityPlacement(activity, prioritizedMaxAd.getUnitId());
                // Besides showing the ad, this path posts a message holding the activity and unit
                // id to the manager's handler for delivery 5000 ms later.
                Message message = Message.obtain();
                message.what = 4370;
                message.obj = placement;
                InterstitialAdManager.handler.sendMessageDelayed(message, 5000);
                ad = prioritizedMaxAd.getInterstitialAd();
            }
        } else {
            ad = readyAds.poll();
        }

        if (ad == null) {
            callback.onEvent(adUnitId, "interstitialAd is Null");
            return;
        }

        if (!ad.isReady()) {
            callback.onEvent(adUnitId, "interstitialAd Not Ready");
            return;
        }

        // Set right before showAd because the listener's display callbacks read this field instead
        // of holding their own callback.
        pendingCallback = callback;
        ad.showAd();
    }

    public static AdEventCallbacks pendingCallback;
}
