package com.google.android.exoplayer2;

import android.database.Cursor;

import metrics.LogEventDropped;
import transport.storage.EventStore2;

/**
 * Renamed piece that no library has: reads the last metrics upload time from its cursor and
 * returns the window from then to now.
 */
public final class o0O0o_2 implements EventStore2.Callback {
    public final long now;

    public o0O0o_2(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        return new LogEventDropped(start, now);
    }
}
