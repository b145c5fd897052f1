/*
 * Pairs a loaded AdMob interstitial with its unit id and a priority used to order candidates.
 */
package app.ads.ui;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.Serializable;

public final class PrioritizedAdmobAd implements Serializable, Comparable {

    private int priority;
    private String unitId;
    private InterstitialAd interstitialAd;

    public PrioritizedAdmobAd(int priority, String unitId, InterstitialAd interstitialAd) {
        this.priority = priority;
        this.unitId = unitId;
        this.interstitialAd = interstitialAd;
    }

    public final InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final String getUnitId() {
        return unitId;
    }

    @Override
    public final int compareTo(Object o) {
        // Orders by descending priority: with this at 2 and o at 5 the result is 3, so this sorts
        // after o.
        return ((PrioritizedAdmobAd) o).priority - this.priority;
    }
}
