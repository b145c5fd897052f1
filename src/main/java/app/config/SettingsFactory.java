/*
 * Supplies fixed FetchSettings: parse ignores both its scope and its JSON and always returns a
 * fresh default from createDefault.
 */
package app.config;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class SettingsFactory implements SettingsParser {
    @Override
    public final FetchSettings parse(CoroutineScope coroutineScope, JSONObject jSONObject) {
        return createDefault(coroutineScope);
    }

    // Fixed defaults, valid for one hour from now
    public static FetchSettings createDefault(CoroutineScope coroutineScope) {
        // 3600 * 1000 ms is one hour, so a call at time t gives expiresAt t + 3,600,000.
        return new FetchSettings(System.currentTimeMillis() + 3600 * 1000, new FetchSettings.RetrySettings(8), new FetchSettings.FeatureFlags(true, false, false), 10.0d, 1.2d, 60);
    }
}
