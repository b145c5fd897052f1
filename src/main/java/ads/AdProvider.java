/*
 * Contract for ad sources: load fills a ready pool, show consumes from it, clear empties it.
 */
package ads;

import android.app.Activity;

public interface AdProvider {
    boolean isReady();

    void load(Activity activity, RetryingAdCallback callback, String adUnitId);

    void clear();

    void show(Activity activity, ForwardingAdCallback callback, String adUnitId);
}
