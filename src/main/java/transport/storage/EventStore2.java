package transport.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.EventRecord;
import metrics.EventConstants;

/**
 * The SQLite event store of the event transport: callbacks read its cursors, and it counts the
 * events it drops per log source and reason.
 */
public final class EventStore2 {
    public static final EventRecord DEFAULT_RECORD = new EventRecord("proto");

    /** Reads a cursor or a database and returns what it finds. */
    public interface Callback {
        Object apply(Object input);
    }

    /** A wall clock. */
    public interface Clock {
        long getTime();
    }

    /** Supplies the app's metadata for metrics snapshots. */
    public interface Provider {
        Object get();
    }

    public final Clock clock;
    public final Clock monotonicClock;
    public final MetricsCounter config;
    public final MetricsFilter schemaManager;
    public final Provider metadataProvider;

    public EventStore2(Object wallClock, Object monotonicClock, MetricsCounter config,
            MetricsFilter schemaManager, Object metadata) {
        this.clock = wallClock instanceof Clock ? (Clock) wallClock : System::currentTimeMillis;
        this.monotonicClock = monotonicClock instanceof Clock
                ? (Clock) monotonicClock : android.os.SystemClock::elapsedRealtime;
        this.config = config;
        this.schemaManager = schemaManager;
        if (metadata instanceof Provider) {
            this.metadataProvider = (Provider) metadata;
        } else if (metadata instanceof app.inject.MetricsProvisioner) {
            this.metadataProvider = ((app.inject.MetricsProvisioner<?>) metadata)::get;
        } else {
            this.metadataProvider = () -> metadata;
        }
    }

    public SQLiteDatabase getDatabase() {
        return schemaManager.getWritableDatabase();
    }

    /** Runs the callback on the cursor and closes it. */
    public static Object readCursor(Cursor cursor, Callback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Same as readCursor. */
    public static Object withCursor(Cursor cursor, Callback callback) {
        return readCursor(cursor, callback);
    }

    /** Adds count to the dropped events of a log source for a reason. */
    public void recordDropped(long count, EventConstants.Reason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] args = {logSource, Integer.toString(reason.getNumber())};
        Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
        } else {
            db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                    new Object[]{logSource, reason.getNumber(), count});
        }
    }
}
