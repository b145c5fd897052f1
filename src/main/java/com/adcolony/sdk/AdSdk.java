package com.adcolony.sdk;

import android.content.Context;

/** Piece of the AdColony SDK's internals that no library has: the SDK's context and controller. */
public final class AdSdk {
    public static Context context;
    private static AdController controller;

    private AdSdk() {
    }

    public static synchronized AdController getController() {
        if (controller == null) {
            controller = new AdController();
        }
        return controller;
    }
}
