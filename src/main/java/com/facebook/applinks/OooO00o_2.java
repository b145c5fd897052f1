package com.facebook.applinks;

import android.content.Context;

/**
 * Fetches the deferred app link for the application and hands it (or null) to the handler. Runs
 * on the Facebook SDK executor.
 */
public final class OooO00o_2 implements Runnable {
    private final Context context;
    private final String applicationId;
    private final AppLinkData.CompletionHandler handler;

    public OooO00o_2(Context context, String applicationId, AppLinkData.CompletionHandler handler) {
        this.context = context;
        this.applicationId = applicationId;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            AppLinkData.fetchDeferredAppLinkData(context, applicationId, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
