// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): not the real SDK; only the members the app calls.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    String getRevenuePrecision();

    /** The stand-in's ad record. */
    static MaxAd standIn(final String adUnitId) {
        return new MaxAd() {
            @Override public String getAdUnitId() { return adUnitId; }
            @Override public String getNetworkName() { return "stand-in"; }
            @Override public double getRevenue() { return 0.0; }
            @Override public String getRevenuePrecision() { return "undefined"; }
        };
    }
}
