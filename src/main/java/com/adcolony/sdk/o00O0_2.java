package com.adcolony.sdk;

import org.json.JSONObject;

/** Renamed piece of the AdColony SDK's internals that no library has: a JSON message payload. */
public final class o00O0_2 {
    public final JSONObject json;

    public o00O0_2() {
        this(new JSONObject());
    }

    public o00O0_2(JSONObject json) {
        this.json = json;
    }

    /** The int under key, 0 when absent. */
    public int OooOOo(String key) {
        return json.optInt(key);
    }

    /** The string under key, "" when absent. */
    public String OooOo0o(String key) {
        return json.optString(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
