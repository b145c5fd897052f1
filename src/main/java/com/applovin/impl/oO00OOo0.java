/*
 * Reuses three captured objects for three unrelated callbacks, reading them differently per entry
 * point. onClick treats them as confirm and cancel Function0 handlers and a LineDialogBuilder.
 * a(Object) treats them as r0.OooO0Oo arguments. apply treats them as an EventStore2, a map of
 * lists and a MetricsSnapshot.Builder. It reads cursor rows of source, reason code and count into
 * per-source dropped counts, then adds the last upload state, database size and storage limit
 * before building the snapshot. apply adds to the captured map and builder in place, so a second
 * call appends to the first call's lists.
 */
package com.applovin.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import kotlin.jvm.functions.Function0;

import com.cine.cloud.movie.free.taballa.R;

import dialog.LineDialogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.TransportLog;

import metrics.EventConstants;
import metrics.LogEventDropped;
import metrics.MetricsSnapshot;
import metrics.SourceMetrics;
import metrics.StorageMetrics;
import metrics.StorageMetricsData;

import app.metrics.EventRecord;

import transport.storage.EventStore2;
import transport.storage.MetricsCounter;

public final class oO00OOo0
        implements cc.a,
                EventStore2.Callback,
                LineDialogBuilder.ClickListener {

    public final Object OooO;
    public final Object OooOO0;
    public final Object OooOO0O;

    /**
     * For onClick, pass the confirm handler first, the cancel handler second and the
     * LineDialogBuilder third.
     */
    public oO00OOo0(Object dialog, Object callbacks, Object viewClickListener) {
        this.OooO = dialog;
        this.OooOO0 = callbacks;
        this.OooOO0O = viewClickListener;
    }

    @Override
    public void onClick(View view) {
        LineDialogBuilder lineDialogBuilder = (LineDialogBuilder) OooOO0O;
        Function0 onConfirmListener = (Function0) OooO;
        Function0 onCancelListener = (Function0) OooOO0;

        // Cancel runs its handler and then dismisses the dialog. Confirm only runs its handler and
        // leaves the dialog open, and other view IDs are ignored. A null handler is skipped in
        // both cases.
        switch (view.getId()) {
            case R.id.btnCancel:
                if (onCancelListener != null) {
                    onCancelListener.invoke();
                }
                lineDialogBuilder.dismiss();
                break;
            case R.id.btnYes:
                if (onConfirmListener != null) {
                    onConfirmListener.invoke();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void a(Object obj) {
        // Casts the three fields to s0.a, d9 and o5 for r0.OooO0Oo, so this entry point needs an
        // instance built with those types.
        r0.OooO0Oo((s0.a) OooO, (d9) OooOO0, (o5) OooOO0O, (s0) obj);
    }

    // Groups dropped-event counts by log source and builds the metrics snapshot.
    @Override
    public Object apply(Object cursor) {
        EventStore2 eventStore = (EventStore2) OooO;
        Map map = (Map) OooOO0;
        MetricsSnapshot.Builder builder = (MetricsSnapshot.Builder) OooOO0O;
        Cursor cursorData = (Cursor) cursor;

        EventRecord defaultRecord = EventStore2.DEFAULT_RECORD;
        // Each row holds the log source in column 0, the reason code in column 1 and the dropped
        // count in column 2.
        while (cursorData.moveToNext()) {
            String logSourceStr = cursorData.getString(0);
            EventConstants.Reason reason = EventConstants.Reason.REASON_UNKNOWN;
            int reasonCodeInt = cursorData.getInt(1);
            // The nested checks compare the code against each known reason in turn. A code
            // matching none falls back to REASON_UNKNOWN and is logged. For example, a code equal
            // to CACHE_FULL's number stops at the third comparison.
            if (reasonCodeInt != reason.getNumber()) {
                reason = EventConstants.Reason.MESSAGE_TOO_OLD;
                if (reasonCodeInt != reason.getNumber()) {
                    reason = EventConstants.Reason.CACHE_FULL;
                    if (reasonCodeInt != reason.getNumber()) {
                        reason = EventConstants.Reason.PAYLOAD_TOO_BIG;
                        if (reasonCodeInt != reason.getNumber()) {
                            reason = EventConstants.Reason.MAX_RETRIES_REACHED;
                            if (reasonCodeInt != reason.getNumber()) {
                                reason = EventConstants.Reason.INVALID_PAYLOD;
                                if (reasonCodeInt != reason.getNumber()) {
                                    reason = EventConstants.Reason.SERVER_ERROR;
                                    if (reasonCodeInt != reason.getNumber()) {
                                        reason = EventConstants.Reason.REASON_UNKNOWN;
                                        TransportLog.log("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCodeInt);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            long count = cursorData.getLong(2);
            // The first row for a source creates its list, so rows with the same source but
            // different reasons collect under one key in cursor order.
            if (!map.containsKey(logSourceStr)) {
                map.put(logSourceStr, new ArrayList());
            }
            ((List) map.get(logSourceStr)).add(new EventConstants(count, reason));
        }

        // Each source becomes one SourceMetrics holding a read-only view of its list. The map's
        // iteration order sets their order in the builder.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int defaultValue = SourceMetrics.DEFAULT_VALUE;
            new ArrayList<>();
            String key = (String) entry.getKey();
            List values = (List) entry.getValue();
            SourceMetrics sourceMetrics =
                    new SourceMetrics(key, Collections.unmodifiableList(values));
            builder.sourceMetrics.add(sourceMetrics);
        }

        // The clock is read before the transaction and handed to the o0O0o_2 row mapper.
        long now = eventStore.clock.getTime();

        SQLiteDatabase database = eventStore.getDatabase();
        // The transaction is marked successful only if readCursor returns normally. If it throws,
        // the finally block still ends the transaction and the exception propagates.
        database.beginTransaction();

        LogEventDropped logEventDropped;
        try {
            logEventDropped = (LogEventDropped)
                    EventStore2.readCursor(
                            database.rawQuery(
                                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                    new String[0]),
                            new com.google.android.exoplayer2.o0O0o_2(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        builder.logEventDropped = logEventDropped;

        // Database size is page count times page size. For example, 250 pages of 4096 bytes give
        // 1,024,000 bytes, reported alongside the default maximum storage bytes.
        long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();

        long totalStorageSizeBytes = MetricsCounter.DEFAULT.maxStorageBytes;

        StorageMetrics storageMetrics =
                new StorageMetrics(
                        new StorageMetricsData(
                                pageSize * pageCount,
                                totalStorageSizeBytes));

        builder.storageMetrics = storageMetrics;
        // Metadata is taken from the provider last, just before the snapshot is assembled.
        builder.metadata = eventStore.metadataProvider.get();

        return new MetricsSnapshot(
                builder.logEventDropped,
                Collections.unmodifiableList(builder.sourceMetrics),
                builder.storageMetrics,
                builder.metadata);
    }
}
