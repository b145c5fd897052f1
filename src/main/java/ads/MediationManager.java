/*
 * Picks the AdProvider from AwsConfig's mediation number and starts loads through it. requestAd
 * skips subscribed users, refreshes the provider, adds the caller's callback to pendingCallbacks
 * once, and loads with a RetryingAdCallback that retries failures and, on success or giving up,
 * drains pendingCallbacks. failureCounts holds per-placement retry counts; lastShownTime is
 * written by ForwardingAdCallback.
 */
package ads;

import android.app.Activity;

import app.ads.ui.AdEventCallbacks;

import com.google.android.orionstream.ad.api.InterstitialAdCache;
import com.google.android.orionstream.aws.AwsConfig;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingDeque;

public final class MediationManager {
    public static final MediationManager INSTANCE = new MediationManager();

    public AdProvider currentProvider;

    /** Kotlin callers read it as provider. */
    public AdProvider getProvider() {
        return currentProvider;
    }
    public final HashMap failureCounts = new HashMap<>();
    public long lastShownTime = 0;

    public final LinkedBlockingDeque<AdEventCallbacks> pendingCallbacks = new LinkedBlockingDeque<>();

    public void refreshProvider() {
        // A provider is replaced only when it no longer matches the mediation: AdMob for 0, the
        // MAX provider for 1; an Anythink provider is kept here once created.
        if (currentProvider != null) {
            int awsMediation = AwsConfig.INSTANCE.getMediation();

            if (currentProvider instanceof AdMobInterstitialQueue) {
                if (awsMediation != 0) {
                    createProvider();
                }
            } else if (currentProvider instanceof MaxInterstitialProvider && awsMediation != 1) {
                createProvider();
            }
        } else {
            createProvider();
        }
    }

    public void createProvider() {
        // Values other than 1 and 2 fall back to AdMob.
        switch (AwsConfig.INSTANCE.getMediation()) {
            case 1:
                currentProvider = new MaxInterstitialProvider();
                break;
            case 2:
                currentProvider = new AnythinkInterstitialQueue();
                break;
            case 0:
            default:
                currentProvider = new AdMobInterstitialQueue();
                break;
        }
    }

    public boolean isAdReady(String placement) {
        return InterstitialAdCache.hasLoadedAds() || currentProvider.isReady();
    }

    public void requestAd(Activity activity, AdEventCallbacks callback, String placement) {
        if (AwsConfig.INSTANCE.isSubscribed()) return;

        refreshProvider();

        if (!pendingCallbacks.contains(callback) && callback != null)
            pendingCallbacks.add(callback);

        currentProvider.load(activity, new RetryingAdCallback(this, activity, callback), placement);
    }
}
