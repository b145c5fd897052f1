package com.adcolony.sdk;

import android.content.res.Resources;

/** Piece of the AdColony SDK's internals that no library has: the screen's density. */
public final class ScreenInfo {
    public float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
