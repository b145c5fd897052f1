/*
 * Keeps one JsonObjectValue, built around an empty JSONObject, and returns that wrapper's inner
 * object while holding the wrapper's monitor.
 */
package app.tracking.model;

import androidx.annotation.NonNull;

import app.json.wrapper.JsonObjectValue;

import org.json.JSONObject;

public final class SyncedJsonHolder implements TrackerMarker {

    public final JsonObjectValue wrapper = new JsonObjectValue(new JSONObject());

    @NonNull
    public final JSONObject getJsonObject() {
        // The field is public, so other code can lock on this same instance; the object returned
        // is not copied here.
        synchronized (wrapper) {
            return wrapper.object;
        }
    }

}
