/*
 * Listens to one AppLovin MAX native ad load. A loaded view is added to NativeAdLoader's shared
 * queue and the shared retry counter reset; a failure is reported through onAdReward, then a fresh
 * loader with a fresh handler is started after a delay that grows with the counter.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.Nullable;

import app.ads.ui.AdEventCallbacks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeAdHandler extends MaxNativeAdListener {
    public final AdEventCallbacks callback;
    public final String adUnitId;
    public final Activity activity;

    public MaxNativeAdHandler(Activity activity, AdEventCallbacks adEventCallbacks, String adUnitId) {
        this.callback = adEventCallbacks;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        super.onNativeAdLoadFailed(s, maxError);

        if (callback != null)
            callback.onAdReward(adUnitId, s);

        // The delay uses retryCount before the increment: after a success the first failure
        // reloads at once (0 ms), the next after 200 ms, then 400 ms, with no upper limit; new
        // Handler() binds to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NativeAdLoader.retryCount++;

                MaxNativeAdLoader nativeADLoader = new MaxNativeAdLoader(adUnitId, activity);
                nativeADLoader.setNativeAdListener(new MaxNativeAdHandler(activity, callback, adUnitId));
                nativeADLoader.loadAd();
            }
        }, NativeAdLoader.retryCount * 200L);

    }

    @Override
    public void onNativeAdLoaded(@Nullable MaxNativeAdView view, MaxAd maxAd) {
        super.onNativeAdLoaded(view, maxAd);
        if (callback != null)
            callback.onAdClick(maxAd.getAdUnitId());
        // LinkedBlockingDeque rejects null, so a null view is not queued.
        if (view != null)
            NativeAdLoader.loadedNativeAds.add(view);
        NativeAdLoader.retryCount = 0;
    }
}
