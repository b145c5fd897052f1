package app.config;

import kotlinx.coroutines.o00000OO_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementations may throw JSONException on malformed input.
 */
public interface SettingsParser {
    FetchSettings parse(o00000OO_2 coroutineScope, JSONObject jSONObject) throws JSONException;
}
