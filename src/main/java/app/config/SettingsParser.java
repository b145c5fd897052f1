/*
 * Contract for building FetchSettings from a JSON object within a coroutine scope, allowed to
 * throw JSONException.
 */
package app.config;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    FetchSettings parse(CoroutineScope coroutineScope, JSONObject jSONObject) throws JSONException;
}
