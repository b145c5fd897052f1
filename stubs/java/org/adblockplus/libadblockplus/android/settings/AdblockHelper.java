/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android, -settings, -webview;
 * not served): only the members the app calls. Filter lists are read from raw resources; rules of
 * the forms ||host^ (block) and @@||host^ (exception) are applied, by host and its parent domains.
 */
package org.adblockplus.libadblockplus.android.settings;

import android.content.Context;

import org.adblockplus.libadblockplus.android.AdblockEngineProvider;
import org.adblockplus.libadblockplus.sitekey.SiteKeysConfiguration;

/** The app-wide ad-block entry: set up once (init, then preloadSubscriptions), then shared. */
public class AdblockHelper {
    private static final AdblockHelper INSTANCE = new AdblockHelper();

    private Context context;
    private AdblockSettingsStorage storage;
    private AdblockEngineProvider provider;
    private SiteKeysConfiguration siteKeysConfiguration;

    public static AdblockHelper get() {
        return INSTANCE;
    }

    public synchronized boolean isInit() {
        return provider != null;
    }

    /** basePath is where the real engine keeps its files (unused here); preferenceName names the settings file. */
    public synchronized AdblockHelper init(Context context, String basePath, String preferenceName) {
        this.context = context.getApplicationContext();
        this.storage = new AdblockSettingsStorage(
                this.context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE));
        this.siteKeysConfiguration = new SiteKeysConfiguration();
        return this;
    }

    /** The filter lists (raw resource ids) the engine uses. */
    public synchronized AdblockHelper preloadSubscriptions(int... listResIds) {
        provider = new AdblockEngineProvider(context, listResIds);
        return this;
    }

    public synchronized AdblockSettingsStorage getStorage() {
        return storage;
    }

    public synchronized AdblockEngineProvider getProvider() {
        return provider;
    }

    public synchronized SiteKeysConfiguration getSiteKeysConfiguration() {
        return siteKeysConfiguration;
    }
}
