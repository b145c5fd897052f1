/*
 * Writes SearchHistory objects through a native ObjectBox cursor. SearchHistory_ hands out the
 * nested Factory as its cursor factory, and the store creates cursors for a transaction through
 * it. The property ids are read once from SearchHistory_ at class load. put() passes them with the
 * entity's values in one collect call, then stores the returned id on the entity.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class SearchHistoryCursor extends Cursor<SearchHistory> {
    public static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SearchHistory_.SearchHistoryIdGetter ID_GETTER = SearchHistory_.__ID_GETTER;
    private static final int __ID_title = SearchHistory_.title.id;
    private static final int __ID_url = SearchHistory_.url.id;
    private static final int __ID_icon = SearchHistory_.icon.id;
    private static final int __ID_time = SearchHistory_.time.id;

    public SearchHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties in a single collect call and stores the assigned id on the entity.
     */
    @Override
    public long put(SearchHistory entity) {
        String title = entity.getTitle();
        // A null string is sent with property id 0 instead of its real id, the same 0 that fills
        // every unused slot in the call. For example, a null title gives __id1 = 0, while a
        // non-null title gives 2.
        int __id1 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id2 = url != null ? __ID_url : 0;
        String icon = entity.getIcon();
        int __id3 = icon != null ? __ID_icon : 0;

        // title, url and icon fill the first three string slots, and time goes in the first long
        // slot with its id 5. Every remaining slot is padded with id 0 and a zero or null value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, title, __id2, url, __id3, icon, 0, null, __ID_time, entity.getTime(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);

        entity.setId(__assignedId);

        return __assignedId;
    }
}
