package com.applovin.impl;

/**
 * Renamed piece of the AppLovin SDK's internals (com.applovin.impl) that no library has: an event dispatcher; a is one of its listeners, told of events with OooO0OO.
 */
public class y6 {
    public final int eventType;

    public y6(int eventType) {
        this.eventType = eventType;
    }

    public static class a {
        public int lastEvent = -1;

        public static void OooO0OO(a listener, y6 event) {
            listener.lastEvent = event.eventType;
        }
    }
}
