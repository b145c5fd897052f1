/*
 * Replacement for Adblock Plus for Android (org.adblockplus:adblock-android, -settings, -webview;
 * not served): only the members the app calls. Filter lists are read from raw resources; rules of
 * the forms ||host^ (block) and @@||host^ (exception) are applied, by host and its parent domains.
 */
package org.adblockplus.libadblockplus.android.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps AdblockSettings in the SharedPreferences file named at AdblockHelper.init. */
public class AdblockSettingsStorage {
    private static final String KEY_ENABLED = "enabled";
    private final SharedPreferences prefs;

    AdblockSettingsStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Settings saved before, or null if none were. */
    public AdblockSettings load() {
        if (!prefs.contains(KEY_ENABLED)) {
            return null;
        }
        AdblockSettings settings = new AdblockSettings();
        settings.setAdblockEnabled(prefs.getBoolean(KEY_ENABLED, true));
        return settings;
    }

    public void save(AdblockSettings settings) {
        prefs.edit().putBoolean(KEY_ENABLED, settings.isAdblockEnabled()).apply();
    }

    /** Defaults: ad blocking on. */
    public static AdblockSettings getDefaultSettings(Context context) {
        AdblockSettings settings = new AdblockSettings();
        settings.setAdblockEnabled(true);
        return settings;
    }
}
