// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.b.p;

import standin.ads.PlaceholderAds;

public final class ATSDK {
    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {
        init(context, appId, appKey, null, null);
    }

    /** Remembers the context and reports success after a short delay on the main looper. */
    public static void init(Context context, String appId, String appKey, ATNetworkConfig config,
                            final ATSDKInitListener listener) {
        p.a().a(context);
        PlaceholderAds.later(() -> {
            if (listener != null) listener.onSuccess();
        });
    }
}
