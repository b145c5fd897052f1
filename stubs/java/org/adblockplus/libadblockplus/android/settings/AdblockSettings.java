/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android, -settings, -webview;
 * not served): only the members the app calls. Filter lists are read from raw resources; rules of
 * the forms ||host^ (block) and @@||host^ (exception) are applied, by host and its parent domains.
 */
package org.adblockplus.libadblockplus.android.settings;

/** The user's ad-blocking settings. */
public class AdblockSettings {
    private volatile boolean adblockEnabled;

    public boolean isAdblockEnabled() {
        return adblockEnabled;
    }

    public void setAdblockEnabled(boolean adblockEnabled) {
        this.adblockEnabled = adblockEnabled;
    }
}
