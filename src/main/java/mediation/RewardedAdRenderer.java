/*
 * Shows a rewarded ad that RewardedAdRegistry loaded for Google mediation. On a successful load
 * the registry fills adColonyAd and callback. showAd fails with error 105 when there is no ad.
 * Otherwise it first makes sure the SDK's reward listener is the shared registry and then shows
 * the ad.
 */
package mediation;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.adcolony.sdk.o0000Ooo_2;
import com.adcolony.sdk.o0OoOo0_2;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import java.util.concurrent.ExecutorService;

public final class RewardedAdRenderer implements MediationRewardedAd {

    public final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback;

    public MediationRewardedAdCallback callback;

    public o0OoOo0_2 adColonyAd;

    public final MediationRewardedAdConfiguration configuration;

    public RewardedAdRenderer(@NonNull MediationRewardedAdConfiguration configuration, 
                       @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        this.configuration = configuration;
        loadCallback = callback;
    }

    @Override
    public void showAd(@NonNull Context context) {
        // adColonyAd is null before a load and after the registry's onLoadMoreDetached; this path
        // uses callback, which is set on a successful load.
        if (adColonyAd == null) {
            AdError error = AdColonyMediationAdapter.createAdapterError(105, "No ad to show.");
            Log.w(AdColonyMediationAdapter.TAG, error.getMessage());
            callback.onAdFailedToShow(error);
            return;
        }

        ExecutorService executor = com.adcolony.sdk.OooO0o_2.OooO00o;
        // The SDK's current reward listener, or null when the SDK is not set up
        if ((!o0000Ooo_2.OooO0OO ? null : o0000Ooo_2.OooO0Oo().OooOOOo) != RewardedAdRegistry.getInstance()) {
            Log.w(AdColonyMediationAdapter.TAG,
                    "AdColony's reward listener has been changed since load time. " +
                            "Setting the listener back to the Google AdColony adapter to be able " +
                            "to detect rewarded events.");
            // Re-registering the shared registry keeps reward events flowing into this adapter if
            // another listener has replaced it since the ad loaded.
            com.adcolony.sdk.OooO0o_2.OooOO0(RewardedAdRegistry.getInstance());
        }
        adColonyAd.OooO0OO();
    }
}
