/*
 * Serializes WatchHistory entities into the ObjectBox store. The static __ID_ fields copy each
 * property's id from WatchHistory_ once. put streams the entity's fields to the native cursor in
 * four batched collect calls, and the Factory lets the store build one cursor per transaction. The
 * id the store assigns is written back into the entity before put returns.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "WatchHistory".
 */
public final class WatchHistoryCursor extends Cursor<WatchHistory> {
    /**
     * Reads ioId, so getId and the store agree on which field holds the key.
     */
    private static final WatchHistory_.WatchHistoryIdGetter ID_GETTER = WatchHistory_.__ID_GETTER;

    private final static int __ID_dbId = WatchHistory_.dbId.id;
    private final static int __ID_seriesId = WatchHistory_.seriesId.id;
    private final static int __ID_title = WatchHistory_.title.id;
    private final static int __ID_seriesName = WatchHistory_.seriesName.id;
    private final static int __ID_seasonName = WatchHistory_.seasonName.id;
    private final static int __ID_cover = WatchHistory_.cover.id;
    private final static int __ID_year = WatchHistory_.year.id;
    private final static int __ID_rate = WatchHistory_.rate.id;
    private final static int __ID_backdrop = WatchHistory_.backdrop.id;
    private final static int __ID_overview = WatchHistory_.overview.id;
    private final static int __ID_type = WatchHistory_.type.id;
    private final static int __ID_dbFor = WatchHistory_.dbFor.id;
    private final static int __ID_seasonNumber = WatchHistory_.seasonNumber.id;
    private final static int __ID_episode = WatchHistory_.episode.id;
    private final static int __ID_episodeCount = WatchHistory_.episodeCount.id;
    private final static int __ID_createDate = WatchHistory_.createDate.id;

    public WatchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WatchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(WatchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(WatchHistory entity) {
        String title = entity.getTitle();
        // A null string is sent with property id 0, which makes the store skip that slot instead
        // of writing a value. The same pattern repeats for every string and for createDate.
        int __id3 = title != null ? __ID_title : 0;
        String seriesName = entity.getSeriesName();
        int __id17 = seriesName != null ? __ID_seriesName : 0;
        String seasonName = entity.getSeasonName();
        int __id18 = seasonName != null ? __ID_seasonName : 0;
        String cover = entity.getCover();
        int __id4 = cover != null ? __ID_cover : 0;
        // The first call passes flag 1 to open the put. The key argument stays 0 until the final
        // call, which supplies the real key. The first two calls carry four strings each and the
        // last two carry four numbers each.
        collect400000(cursor, 0, 1, __id3, title, __id17, seriesName, __id18, seasonName, __id4, cover);

        String year = entity.getYear();
        int __id5 = year != null ? __ID_year : 0;
        String rate = entity.getRate();
        int __id6 = rate != null ? __ID_rate : 0;
        String backdrop = entity.getBackdrop();
        int __id12 = backdrop != null ? __ID_backdrop : 0;
        String overview = entity.getOverview();
        int __id13 = overview != null ? __ID_overview : 0;
        collect400000(cursor, 0, 0, __id5, year, __id6, rate, __id12, backdrop, __id13, overview);

        Long createDate = entity.getCreateDate();
        int __id16 = createDate != null ? __ID_createDate : 0;
        // createDate is unboxed only when it is non-null. A null Long therefore yields id 0 and
        // value 0 instead of throwing a NullPointerException.
        collect004000(cursor, 0, 0, __ID_dbId, entity.getDbId(), __id16, __id16 != 0 ? createDate : 0, __ID_seriesId, entity.getSeriesId(), __ID_type, entity.getType());

        // The last call passes the entity's ioId as the key and flag 2 to complete the put. An
        // ioId of 0 makes the store assign a new key, while a nonzero ioId overwrites that record.
        long __assignedId = collect004000(cursor, entity.getIoId(), 2, __ID_dbFor, entity.getDbFor(), __ID_seasonNumber, entity.getSeasonNumber(),
                __ID_episode, entity.getEpisode(), __ID_episodeCount, entity.getEpisodeCount());
        // Writing the id back means a second put of the same object updates its row instead of
        // inserting another.
        entity.setIoId(__assignedId);
        return __assignedId;
    }

    /**
     * Referenced from WatchHistory_.__CURSOR_FACTORY. The store calls createCursor with its own
     * transaction and native cursor handle.
     */
    public static final class Factory implements CursorFactory<WatchHistory> {
        @Override
        public Cursor<WatchHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WatchHistoryCursor(tx, cursor, boxStore);
        }
    }
}
