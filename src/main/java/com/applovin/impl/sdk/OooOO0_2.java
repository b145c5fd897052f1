package com.applovin.impl.sdk;

import transport.EventTransportManager;
import transport.PendingEvent;

/**
 * Renamed piece that no library has: a task of the performance event transport (kind 6: send a
 * pending event, kept in the sent list here).
 */
public final class OooOO0_2 implements Runnable {
    public static final java.util.List<PendingEvent> sent =
            java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    public final int kind;
    public final EventTransportManager manager;
    public final PendingEvent event;

    public OooOO0_2(int kind, EventTransportManager manager, PendingEvent event) {
        this.kind = kind;
        this.manager = manager;
        this.event = event;
    }

    @Override
    public void run() {
        if (manager.initialized.get()) {
            sent.add(event);
        }
    }
}
