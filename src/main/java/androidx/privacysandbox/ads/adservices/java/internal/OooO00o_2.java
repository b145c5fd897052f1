package androidx.privacysandbox.ads.adservices.java.internal;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdManager;
import app.ads.ui.AdEventCallbacks;
import app.ads.ui.AdmobNativeAdSlot;

/**
 * A renamed listener (no library holds it), written from its caller NativeAdManager.loadNativeAd:
 * a preloaded AdMob native ad joins NativeAdManager's mediation queue (flagged when a Facebook
 * adapter served it), the retry counts are cleared and the callback hears the load (onAdClick).
 * DualListenerDelegate.onNativeAdLoaded has the same body.
 */
public final class OooO00o_2 implements NativeAd.OnNativeAdLoadedListener {
    private final String adUnitId;
    private final AdEventCallbacks callback;

    public OooO00o_2(String adUnitId, AdEventCallbacks callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        String adapterName = "";
        try {
            ResponseInfo info = nativeAd.getResponseInfo();
            String name = info.getMediationAdapterClassName();
            adapterName = name == null ? "" : name;
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isFacebook = adapterName.contains("FacebookMediation");
        NativeAdManager.INSTANCE.getMediationAdQueue().add(new AdmobNativeAdSlot(isFacebook, nativeAd));
        NativeAdManager.INSTANCE.getRetryCounts().clear();
        if (callback != null) callback.onAdClick("");
    }
}
