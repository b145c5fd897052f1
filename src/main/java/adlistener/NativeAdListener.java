package adlistener;

import app.ads.ui.AdEventCallbacks;

/** Base of the list native-ad listeners: every hook defaults to nothing. */
public class NativeAdListener extends AdEventCallbacks {
    public NativeAdListener() {}
}
