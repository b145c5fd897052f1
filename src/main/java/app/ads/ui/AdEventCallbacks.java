package app.ads.ui;

import com.google.android.gms.ads.AdValue;

/**
 * All hooks are empty defaults, so a subclass overrides only the events it needs.
 */
public class AdEventCallbacks {

    public void onAdRequest(String placement) {
    }

    public void onAdError(int i, String m) {
    }

    public void onEvent(String event, String info) {
    }

    public void onAdShow(String placement) {
    }

    public void onAdClick(String placement) {
    }

    public void onAdReward(String placement, String type) {
    }

    public void onAdClose() {
    }

    public void onPaidEvent(AdValue value) {
    }
}
