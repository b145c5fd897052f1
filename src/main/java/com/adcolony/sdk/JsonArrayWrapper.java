package com.adcolony.sdk;

import org.json.JSONArray;

/** Piece of the AdColony SDK's internals that no library has: a JSON array. */
public final class JsonArrayWrapper {
    public final JSONArray jsonArray;

    public JsonArrayWrapper(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public int length() {
        return jsonArray.length();
    }
}
