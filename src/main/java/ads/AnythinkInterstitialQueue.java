/*
 * Loads and shows ATInterstitial ads. load creates an ad for the placement and attaches an
 * AtInterstitialLoadListener given this queue, the ad, the retrying callback and the placement;
 * show polls adQueue and gives the ad a listener bound to this show's callback.
 */
package ads;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.google.android.orionstream.ad.api.InterstitialAdCache;

import java.util.concurrent.LinkedBlockingDeque;

public final class AnythinkInterstitialQueue implements AdProvider {


    public final LinkedBlockingDeque<ATInterstitial> adQueue = new LinkedBlockingDeque<>();

    @Override
    public boolean isReady() {
        return !adQueue.isEmpty();
    }

    @Override
    public void load(Activity activity, RetryingAdCallback callback, String placement) {
        try {
            ATInterstitial liniAd = new ATInterstitial(activity, placement);
            AtInterstitialLoadListener callbackListener = new AtInterstitialLoadListener(this, liniAd, callback, placement);
            liniAd.setAdListener(callbackListener);
            liniAd.load();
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
        // The guard also passes when only InterstitialAdCache has ads; with adQueue empty, poll
        // then returns null and the "interstitialAd is Null" event is sent.
        ATInterstitial atInterstitial = adQueue.poll();

        if (atInterstitial == null) {
            callback.onEvent(placement, "interstitialAd is Null");
            return;
        }
        // Replacing the listener after loading moves event delivery from the load listener to one
        // tied to this show's callback and placement.
        AtInterstitialCallbackListener callbackListener = new AtInterstitialCallbackListener(callback, placement);

        atInterstitial.setAdListener(callbackListener);
        atInterstitial.show(activity);

    }

}
