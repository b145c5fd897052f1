/*
 * Serves two unrelated callbacks, and each reads the stored object and long in its own way. As a
 * database callback it counts events per transport older than a cutoff timestamp, hands those
 * counts to the store, and deletes the rows. As a listener event it passes an event time and a
 * long position to an audio-position callback.
 */
package transport.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExpiredEventDeleter implements EventStore2.Callback, ListenerSet.Event {

    public final Object store;
    public final long logEventDropped;

    public ExpiredEventDeleter(Object store, long logEventDropped) {
        this.store = store;
        this.logEventDropped = logEventDropped;
    }

    @Override
    public final Object apply(Object input) {
        EventStore2 store = (EventStore2) this.store;
        SQLiteDatabase db = (SQLiteDatabase) input;
        store.getClass();
        // The count query and the delete share this single argument array, so both use the same
        // cutoff.
        String[] whereArgs = new String[]{String.valueOf(logEventDropped)};
        Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", whereArgs);
        EventStore2.withCursor(cursor, new com.applovin.impl.sdk.nativeAd.OooO00o_2(store, 4));
        // Returns the number of deleted rows, boxed as an Integer.
        return db.delete("events", "timestamp_ms < ?", whereArgs);
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener.EventTime arg1 = (AnalyticsListener.EventTime) this.store;
        long logEventDropped = this.logEventDropped;
        AnalyticsListener listener1 = (AnalyticsListener) listener;
        listener1.onAudioPositionAdvancing(arg1, logEventDropped);
    }
}
