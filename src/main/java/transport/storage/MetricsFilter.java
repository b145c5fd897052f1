/*
 * A SQLiteOpenHelper that creates the event-store schema the first time the named database is
 * opened. The schema has an events table, a dropped-count table keyed by log source and reason,
 * and a one-row global state table seeded with the creation time.
 */
package transport.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event store's database: events, dropped-event counts and the time of the last metrics
 * upload.
 */
public final class MetricsFilter extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;
    public static final String DB_NAME = "com.google.android.datatransport.events";

    public MetricsFilter(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, num_attempts INTEGER NOT NULL DEFAULT 0)");
        // The composite primary key allows one row per log source and reason, which is why
        // EventStore2.recordDropped updates an existing row instead of inserting another.
        db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,"
                + " reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL,"
                + " PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        // Seeds the last-upload time with the current wall clock, so the age of the metrics counts
        // from the creation of the database.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)",
                new Object[]{System.currentTimeMillis()});
    }

    /**
     * Empty, so opening with a higher version keeps the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
