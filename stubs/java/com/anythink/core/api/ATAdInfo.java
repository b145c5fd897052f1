// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() { return placementId; }

    public double getPublisherRevenue() { return 0.0; }
}
