/*
 * Loads and shows AdMob interstitials, preferring ads held in InterstitialAdCache over its own
 * adQueue. load starts a request whose AdMobLoadCallback pushes each loaded ad onto the front of
 * adQueue, so show's poll takes the newest one. Before showing, the chosen ad gets a full-screen
 * callback and a paid-event listener, both reporting to the given ForwardingAdCallback.
 */
package ads;

import android.app.Activity;
import android.os.Message;

import app.ads.ui.ActivityPlacement;
import app.ads.ui.PrioritizedAdmobAd;

import com.flyjingfish.openimagelib.OooOOO0_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.orionstream.ad.api.InterstitialAdCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingDeque;

public final class AdMobInterstitialQueue implements AdProvider {


    public final LinkedBlockingDeque<InterstitialAd> adQueue = new LinkedBlockingDeque<>();

    @Override
    public boolean isReady() {
        // Ready when either source holds an ad; show checks the same two sources, cache first.
        return InterstitialAdCache.hasLoadedAds() || !adQueue.isEmpty();
    }

    @Override
    public void load(Activity activity, RetryingAdCallback callback, String placement) {
        // An exception while starting the request is only printed, and no callback is told, so
        // such a failure never reaches the retry path.
        try {
            InterstitialAd.load(activity, placement, new AdRequest.Builder().build(),
                    new AdMobLoadCallback(this, callback, placement));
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
        if (adQueue.isEmpty() && !InterstitialAdCache.hasLoadedAds()) {
            callback.onEvent(placement, "queue is empty");
            return;
        }

        InterstitialAd adMobInterstitialAd;
        // Cached ads win: the cache list is sorted by its elements' natural order and its first
        // element removed; adQueue is polled only when the cache is empty.
        if (InterstitialAdCache.hasLoadedAds()) {
            ArrayList list = InterstitialAdCache.loadedAds;
            Collections.sort(list);
            PrioritizedAdmobAd cachedAd = (PrioritizedAdmobAd) list.remove(0);
            if (cachedAd != null) {
                // Hand the shown ad's placement to the cache handler after 5 seconds
                ActivityPlacement activityPlacement = new ActivityPlacement(activity, cachedAd.getUnitId());
                Message message = Message.obtain();
                message.what = 4370;
                message.obj = activityPlacement;
                InterstitialAdCache.handler.sendMessageDelayed(message, 5000L);
                adMobInterstitialAd = cachedAd.getInterstitialAd();
            } else {
                adMobInterstitialAd = null;
            }
        } else {
            adMobInterstitialAd = adQueue.poll();
        }
        // Null here means the cache's head was null or adQueue was emptied between the emptiness
        // check and the poll.
        if (adMobInterstitialAd == null) {
            callback.onEvent(placement, "interstitialAd is Null");
            return;
        }
        // Both listeners are attached before show so that impression, dismissal and paid events
        // reach the callback.
        adMobInterstitialAd.setFullScreenContentCallback(
                new InterstitialFullScreenCallback(callback, adMobInterstitialAd));

        adMobInterstitialAd.setOnPaidEventListener(new OooOOO0_2(callback));
        adMobInterstitialAd.show(activity);
    }

}
