package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.OooO00o_2;

import java.util.Date;

/**
 * Renamed piece that no library has: after a config fetch (kind 3) it records the fetch time when
 * the fetch succeeded, and passes the fetch task on.
 */
public final class oO00o00O implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final OooO00o_2 handler;
    public final Date date;

    public oO00o00O(int kind, OooO00o_2 handler, Date date) {
        this.kind = kind;
        this.handler = handler;
        this.date = date;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            handler.OooO0oo.OooO00o.edit().putLong("last_fetch_time_in_millis", date.getTime()).apply();
        }
        return task;
    }
}
