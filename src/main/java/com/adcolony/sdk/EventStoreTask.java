package com.adcolony.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.json.JSONException;

/**
 * Opens the events database and passes the event built from the payload to the
 * callback once the database is ready for the event's version.
 */
public final class EventStoreTask implements Runnable {

    public final oO000O0O cache;
    public final Callback callback;
    public final Context context;
    public final o00O0_2 payload;


    public EventStoreTask(final oO000O0O cache, final o00O0_2 payload,
                          final o0_2.OooO0O0 callback, final Context context) {
        this.cache = cache;
        this.payload = payload;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Builds the event from the payload, opens the database if needed and checks
     * whether it needs an upgrade for the event's version. The event is handed to
     * the callback only when the database is marked as ready.
     */
    @Override
    public final void run() {
        o0O0O0o0_2 uniqueMsg = null;
        // A payload that fails to parse leaves uniqueMsg null, so the task does nothing and logs
        // nothing.
        try {
            uniqueMsg = new o0O0O0o0_2(payload);
        } catch (JSONException e) {
        }

        if (uniqueMsg != null) {
            // Holding the cache lock stops other tasks on the same cache from reopening the
            // database or changing its ready flag midway.
            synchronized (cache) {
                try {
                    final SQLiteDatabase database = cache.OooO0O0;
                    // An open database is reused; it is reopened only when missing or closed.
                    if (database == null || !database.isOpen()) {
                        cache.OooO0O0 = context.openOrCreateDatabase("adc_events_db", 0, null);
                    }
                    // needUpgrade is true when the event's version is newer than the database's
                    // stored version.
                    if (cache.OooO0O0.needUpgrade(uniqueMsg.OooO00o)) {
                        // Ready also needs cache.OooO0Oo to be non-null; a false result keeps the
                        // callback from firing.
                        final boolean ready = cache.OooO0Oo(uniqueMsg) && cache.OooO0Oo != null;
                        cache.OooO0OO = ready;
                        if (ready) {
                            ((o0oOOo_2) cache.OooO0Oo).getClass();
                            o0O0o00O_2.OooO0OO().OooO0Oo = false;
                        }
                    } else {
                        cache.OooO0OO = true;
                    }
                    if (cache.OooO0OO) {
                        callback.onResult(uniqueMsg);
                    }
                } catch (SQLiteException e) {
                    final String error = "Database cannot be opened" + e.toString();
                    o0000Ooo_2.OooO0Oo().OooOOO().OooO0Oo(0, 1, error, true);
                }
            }
        }
    }
}
