package com.adcolony.sdk;

import org.json.JSONObject;

/** Piece of the AdColony SDK's internals that no library has: a JSON message payload. */
public final class JsonContainer {
    public final JSONObject json;

    public JsonContainer() {
        this(new JSONObject());
    }

    public JsonContainer(JSONObject json) {
        this.json = json;
    }

    public int getInt(String key) {
        return json.optInt(key);
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
