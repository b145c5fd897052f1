package com.adcolony.sdk;

/** Piece of the AdColony SDK's internals that no library has: a message listener. */
public interface Listener {
    void onMessage(AdMessage message);
}
