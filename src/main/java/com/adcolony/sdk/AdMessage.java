package com.adcolony.sdk;

import android.util.Log;

/**
 * Piece of the AdColony SDK's internals that no library has: a message between the ad module and
 * its views. This stand-in has no ad module: sending logs it.
 */
public final class AdMessage {
    public final String type;
    public final JsonContainer data;

    public AdMessage(String type, JsonContainer data) {
        this.type = type;
        this.data = data == null ? new JsonContainer() : data;
    }

    public AdMessage reply(JsonContainer payload) {
        return new AdMessage(type + ".reply", payload);
    }

    public void send() {
        Log.d("AdColony", "message " + type + " " + data);
    }
}
