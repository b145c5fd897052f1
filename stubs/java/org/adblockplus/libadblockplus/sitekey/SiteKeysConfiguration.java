/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android, -settings, -webview;
 * not served): only the members the app calls. Filter lists are read from raw resources; rules of
 * the forms ||host^ (block) and @@||host^ (exception) are applied, by host and its parent domains.
 */
package org.adblockplus.libadblockplus.sitekey;

/** Site-key (sitekey-signed exceptions) settings. */
public class SiteKeysConfiguration {
    private volatile boolean forceChecks;

    public void setForceChecks(boolean forceChecks) {
        this.forceChecks = forceChecks;
    }

    public boolean getForceChecks() {
        return forceChecks;
    }
}
