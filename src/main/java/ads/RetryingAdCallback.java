/*
 * Handles load results for MediationManager.requestAd: onAdClick counts as success, zeroing the
 * placement's failure count and passing the event to every pending callback; onAdReward counts as
 * failure and retries with growing delay until the count reaches 10, then passes the failure to
 * every pending callback.
 */
package ads;

import android.app.Activity;
import android.os.Handler;

import app.ads.ui.AdEventCallbacks;

public final class RetryingAdCallback extends AdEventCallbacks {
    public final MediationManager manager;
    public final Activity activity;
    public final AdEventCallbacks callback;

    public RetryingAdCallback(MediationManager manager, Activity activity, AdEventCallbacks callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdClick(String placement) {
        // Success — reset failure counter
        manager.failureCounts.put(placement, 0);
        AdEventCallbacks pending;
        while ((pending = manager.pendingCallbacks.poll()) != null)
            pending.onAdClick(placement);
    }

    @Override
    public void onAdReward(String event, String data) {
        // A first failure stores 1 and retries after 500 ms; the delayed task adds 1, so the next
        // waits 1000 ms, and count 10 stops. After a success reset to 0, the next failure retries
        // after 0 ms.
        int retries = manager.failureCounts.containsKey(event)
                ? (Integer) manager.failureCounts.get(event)
                : 1;
        manager.failureCounts.put(event, retries);

        if (retries < 10) {
            new Handler().postDelayed(() -> {
                manager.failureCounts.put(event, (Integer) manager.failureCounts.get(event) + 1);
                manager.requestAd(activity, callback, event);
            }, retries * 500L);
        } else {
            AdEventCallbacks pending;
            while ((pending = manager.pendingCallbacks.poll()) != null)
                pending.onAdReward(event, data);
        }
    }
}
