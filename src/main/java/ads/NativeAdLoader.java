/*
 * Loads Google native ads into the shared loadedNativeAds queue and retries failures.
 * loadNativeAds reuses one static NativeLoadListener per activity and builds an AdLoader whose
 * native-ad handler resets retryCount and queues the ad; the listener reports events to its
 * callback and, on failure, schedules a RetryRunnable that loads one ad after retryCount * 200 ms.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.ads.ui.AdEventCallbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.LinkedBlockingDeque;

public final class NativeAdLoader {
    /**
     * Raw type, holding both Google native ads from this class and MAX native views added by
     * MaxNativeAdHandler.
     */
    public static final LinkedBlockingDeque loadedNativeAds = new LinkedBlockingDeque<>();
    /**
     * The first loadNativeAds call from an activity creates it and later calls from that activity
     * reuse it, so they keep its callback and ad unit id; a call from another activity replaces it.
     */
    public static NativeLoadListener listener;

    public static int retryCount;

    public static final class NativeLoadListener extends AdListener {
        private final AdEventCallbacks listener;
        private final Activity activity;
        private final String adUnitId;

        NativeLoadListener(Activity activity, AdEventCallbacks listener, String adUnitId) {
            this.listener = listener;
            this.adUnitId = adUnitId;
            this.activity = activity;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            if (listener != null)
                listener.onAdRequest(adUnitId);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The delay is computed before RetryRunnable increments retryCount, so successive
            // failures wait 0, 200, 400 ms and so on until a load resets it.
            Handler handler = new Handler();
            handler.postDelayed(new RetryRunnable(this), retryCount * 200L);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            if (listener != null)
                listener.onAdShow(adUnitId);
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (listener != null)
                listener.onAdClick(adUnitId);
        }

        public static final class RetryRunnable implements Runnable {
            private final NativeLoadListener owner;

            RetryRunnable(NativeLoadListener owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                // Retries stop once the activity is finishing or destroyed, and the static
                // listener is cleared only if it is still this one, so a newer activity's listener
                // is kept.
                if (owner.activity.isFinishing() || owner.activity.isDestroyed()) {
                    if (NativeAdLoader.listener == owner)
                        NativeAdLoader.listener = null;
                    return;
                }
                retryCount++;
                // A retry always asks for one ad, whatever count the first call used.
                loadNativeAds(owner.activity, owner.adUnitId, owner.listener, 1);
            }
        }
    }

    public static void loadNativeAds(Activity activity, String adUnitId, AdEventCallbacks callback, int count) {
        if (listener == null || listener.activity != activity) {
            listener = new NativeLoadListener(activity, callback, adUnitId);
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // AdHelper's loaded-ad role (AdHelper itself is left out of the build): reset
                    // the retry count, then keep the ad.
                    retryCount = 0;
                    loadedNativeAds.add(nativeAd);
                })
                .withAdListener(listener)
                .build();
        // count above 1 uses the multi-ad request; 1, 0 or negative loads a single ad.
        if (count > 1)
            adLoader.loadAds(new AdRequest.Builder().build(), count);
        else adLoader.loadAd(new AdRequest.Builder().build());
    }
}
