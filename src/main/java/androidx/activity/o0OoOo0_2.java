package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATSDKInitListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.orionstream.ad.template.StreamNativeAdView;
import com.google.android.orionstream.aws.AwsConfig;

import adconfig.AdUnitConfig;
import ads.NativeAdLoader;
import ads.NativeAdManager;
import ads.TopOnNativeManager;
import app.ads.ui.AdEventCallbacks;
import app.ads.ui.AnythinkNativeAdSlot;

/**
 * A renamed class (no library holds it), written from its callers. Two roles:
 * - OooOOO(style, listener, slot): fills a native ad slot through the mediation the config selects
 *   (1 AppLovin MAX, 2 TopOn, else AdMob): a preloaded ad when there is one, else a load into the
 *   slot. Nothing for subscribers.
 * - an instance is the TopOn SDK's init listener (MainActivity passes one to ATSDK.init); the app
 *   posts its own MediationInitEvent, so success and failure do nothing here.
 */
public final class o0OoOo0_2 implements ATSDKInitListener {

    public o0OoOo0_2() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String errorMsg) {
    }

    public static void OooOOO(int style, AdEventCallbacks listener, StreamNativeAdView view) {
        if (view == null || AwsConfig.INSTANCE.isSubscribed()) return;
        Context context = view.getContext();
        String adUnitId = AdUnitConfig.getNativeAdUnitId();
        switch (AwsConfig.INSTANCE.getMediation()) {
            case 1:
                showMax(style, listener, view, adUnitId);
                return;
            case 2: {
                AnythinkNativeAdSlot slot = TopOnNativeManager.INSTANCE.getTopOnAdQueue().poll();
                if (slot != null && slot.nativeAd != null) {
                    TopOnNativeManager.INSTANCE.setCurrentCallback(listener);
                    view.setVisibility(View.VISIBLE);
                    view.OooO0O0(style, slot.nativeAd);
                } else {
                    TopOnNativeManager.INSTANCE.loadAdIntoView(style, context, listener, view, adUnitId);
                }
                return;
            }
            default: {
                Object preloaded = pollLoaded(NativeAd.class);
                if (preloaded != null) {
                    NativeAdManager.INSTANCE.setCurrentCallback(listener);
                    view.setVisibility(View.VISIBLE);
                    view.OooO0O0(style, (NativeAd) preloaded);
                    if (listener != null) listener.onAdShow(adUnitId);
                } else if (!NativeAdManager.INSTANCE.getMediationAdQueue().isEmpty()) {
                    NativeAdManager.INSTANCE.showQueuedAd(style, listener, view, false);
                } else {
                    NativeAdManager.INSTANCE.loadAdIntoView(style, context, listener, view, adUnitId, false);
                }
            }
        }
    }

    /** MAX: a preloaded rendered view (NativeAdLoadTask fills NativeAdLoader.loadedNativeAds), else a load into the slot. */
    private static void showMax(final int style, final AdEventCallbacks listener, final StreamNativeAdView view,
                                final String adUnitId) {
        Object preloaded = pollLoaded(MaxNativeAdView.class);
        if (preloaded != null) {
            view.setVisibility(View.VISIBLE);
            view.OooO0O0(style, (View) preloaded);
            if (listener != null) listener.onAdShow(adUnitId);
            return;
        }
        Context context = view.getContext();
        if (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, context);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                if (listener != null) listener.onAdClick(ad.getAdUnitId());
                view.setVisibility(View.VISIBLE);
                view.OooO0O0(style, adView);
                if (listener != null) listener.onAdShow(ad.getAdUnitId());
            }

            @Override
            public void onNativeAdLoadFailed(String unitId, MaxError error) {
                if (listener != null) listener.onAdReward(unitId, error.getMessage());
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdRequest(ad.getAdUnitId());
            }
        });
        loader.loadAd();
    }

    /** Takes the first preloaded ad of the given kind out of NativeAdLoader.loadedNativeAds. */
    private static Object pollLoaded(Class<?> kind) {
        for (Object ad : NativeAdLoader.loadedNativeAds) {
            if (kind.isInstance(ad) && NativeAdLoader.loadedNativeAds.remove(ad)) return ad;
        }
        return null;
    }
}
