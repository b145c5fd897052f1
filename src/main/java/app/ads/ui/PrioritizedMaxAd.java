/*
 * Pairs an AppLovin MAX interstitial with its unit id and a priority used to order candidates.
 */
package app.ads.ui;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.io.Serializable;

public final class PrioritizedMaxAd implements Serializable, Comparable {

    private int priority;
    private String unitId;
    private MaxInterstitialAd interstitialAd;

    public PrioritizedMaxAd(int priority, String unitId, MaxInterstitialAd interstitialAd) {
        this.priority = priority;
        this.unitId = unitId;
        this.interstitialAd = interstitialAd;
    }

    public final MaxInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public final String getUnitId() {
        return unitId;
    }

    @Override
    public final int compareTo(Object o) {
        // Higher priority sorts first: this at 7 against o at 1 gives -6, which places this before
        // o.
        return ((PrioritizedMaxAd) o).priority - this.priority;
    }
}
