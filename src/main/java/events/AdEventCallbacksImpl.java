package events;

import app.ads.ui.AdEventCallbacks;

/** An ad event listener whose hooks all default to nothing (what FullScreenCallback/MaxBannerListener take). */
public class AdEventCallbacksImpl extends AdEventCallbacks {
}
