// Stand-in for Unity Ads (com.unity3d.ads:unity-ads): not the real SDK; only the members the app calls.
package com.unity3d.services.core.device;

import android.content.res.Resources;

public final class Device {
    private Device() {}

    /** The display width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
