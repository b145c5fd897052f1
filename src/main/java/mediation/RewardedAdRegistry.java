/*
 * One shared SDK listener routes rewarded-ad events to RewardedAdRenderer objects, looked up by
 * zone id in a static map of weak references. Each callback uses the ad's OooO value as the key. A
 * missing entry or a renderer already collected gives null, and the event is then ignored. A
 * successful load fills the renderer's ad and callback. A failed load reports the error, and a
 * close reports onAdClosed; both then remove the map entry.
 */
package mediation;

import com.adcolony.sdk.AdColonyInterstitialListener;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adcolony.sdk.o0000Ooo_2;
import com.adcolony.sdk.o00oO0o_2;
import com.adcolony.sdk.o0OoOo0_2;
import com.adcolony.sdk.oo000o_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class RewardedAdRegistry extends AdColonyInterstitialListener implements oo000o_2 {

    public static HashMap<String, WeakReference<RewardedAdRenderer>> weakListeners;
    public static RewardedAdRegistry instance;

    /**
     * Assigns a fresh map to the static field, so the map exists only after getInstance has first
     * built the instance; getListenerForZone depends on that.
     */
    public RewardedAdRegistry() {
        weakListeners = new HashMap<>();
    }

    public static RewardedAdRegistry getInstance() {
        if (instance == null) {
            instance = new RewardedAdRegistry();
        }
        return instance;
    }

    @Nullable
    public static RewardedAdRenderer getListenerForZone(@NonNull String zoneId) {
        RewardedAdRenderer listener = null;
        WeakReference<RewardedAdRenderer> weakReference = weakListeners.get(zoneId);

        if (weakReference != null) {
            listener = weakReference.get();
        }

        return listener;
    }

    @Override
    public void onLoadMoreAttached(o0OoOo0_2 ad) {
        RewardedAdRenderer listener = getListenerForZone(ad.OooO);

        if (listener != null) {
            if (listener.callback != null) {
                listener.callback.reportAdClicked();
            }
        }
    }

    @Override
    public void onLoadMoreDetached(o0OoOo0_2 ad) {
        RewardedAdRenderer listener = getListenerForZone(ad.OooO);

        if (listener != null) {
            // Clearing the ad makes a later RewardedAdRenderer.showAd report error 105 through
            // onAdFailedToShow.
            listener.adColonyAd = null;

            com.adcolony.sdk.OooO0o_2.OooO0oo(ad.OooO,
                    RewardedAdRegistry.getInstance(), null);
        }
    }

    @Override
    public void onLoadMoreRecycled(o0OoOo0_2 adColonyInterstitial) {
        getListenerForZone(adColonyInterstitial.OooO);
    }

    @Override
    public void onLoadMoreRetry(o0OoOo0_2 adColonyInterstitial) {
        getListenerForZone(adColonyInterstitial.OooO);
    }

    @Override
    public void onLoadMoreComplete(o0OoOo0_2 ad) {
        RewardedAdRenderer listener = getListenerForZone(ad.OooO);

        if (listener != null) {
            if (listener.callback != null) {
                // Order sent to Google: opened, then video start, then impression.
                listener.callback.onAdOpened();
                listener.callback.onVideoStart();
                listener.callback.reportAdImpression();
            }
        }
    }

    @Override
    public void addLoadMoreListener(o0OoOo0_2 ad) {
        RewardedAdRenderer listener = getListenerForZone(ad.OooO);

        if (listener != null) {
            listener.adColonyAd = ad;
            // The ad is stored before onSuccess, and the callback that onSuccess returns is kept
            // on the renderer for later events.
            listener.callback = listener.loadCallback.onSuccess(listener);
        }
    }

    @Override
    public void setLoadMoreListener(o00oO0o_2 adColonyZone) {
        String zoneId = adColonyZone.OooO00o;

        // When these SDK state checks fail, the message is logged and the zone key is replaced
        // before lookup.
        if (!o0000Ooo_2.OooO0o() ||
                o0000Ooo_2.OooO0Oo().OooOoo0 ||
                o0000Ooo_2.OooO0Oo().OooOoo_2) {
            o0000Ooo_2.OooO0Oo().OooOOO().OooO0Oo(
                    0,
                    0,
                    "The AdColonyZone API is not available while AdColony is disabled.",
                    false);
            zoneId = "";
        }

        RewardedAdRenderer renderer = getListenerForZone(zoneId);

        if (renderer != null) {

            AdError error = AdColonyMediationAdapter.createSdkError();
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            renderer.loadCallback.onFailure(error);

            zoneId = adColonyZone.OooO00o;
            // Repeats the same checks so the removal key matches the one used for the lookup
            // above.
            if (!o0000Ooo_2.OooO0o() ||
                    o0000Ooo_2.OooO0Oo().OooOoo0 ||
                    o0000Ooo_2.OooO0Oo().OooOoo_2) {
                o0000Ooo_2.OooO0Oo().OooOOO().OooO0Oo(
                        0,
                        0,
                        "The AdColonyZone API is not available while AdColony is disabled.",
                        false);
                zoneId = "";
            }
            weakListeners.remove(zoneId);
        }
    }

    @Override
    public void onLoadMoreStart(o0OoOo0_2 ad) {
        RewardedAdRenderer listener = getListenerForZone(ad.OooO);

        if (listener != null) {

            if (listener.callback != null) {
                listener.callback.onAdClosed();
            }
            // Removal happens only while the renderer is still reachable, after onAdClosed has
            // been sent.
            weakListeners.remove(ad.OooO);
        }
    }
}
