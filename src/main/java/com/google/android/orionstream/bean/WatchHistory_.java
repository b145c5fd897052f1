/*
 * Describes the WatchHistory entity to ObjectBox: its names, its entity id, the 17 properties with
 * their stored ids, how to read the key, and which cursor factory saves it. WatchHistoryCursor
 * takes its property ids and id getter from here. Every getter returns the same static object on
 * each call.
 */
package com.google.android.orionstream.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "WatchHistory". Can be used for referencing DB names.
 */
public final class WatchHistory_ implements EntityInfo<WatchHistory> {

public static final String __DB_NAME = "WatchHistory";

/**
 * getEntityId returns the literal 4 and does not read this field, so a change here does not reach
 * it.
 */
public static final int __ENTITY_ID = 4;

public static final String __ENTITY_NAME = "WatchHistory";

public static final Class<WatchHistory> __ENTITY_CLASS = WatchHistory.class;

public static final CursorFactory<WatchHistory> __CURSOR_FACTORY = new WatchHistoryCursor.Factory();

// This is required to access the ID with the IdGetter for WatchHistoryCursor.
final static WatchHistoryIdGetter __ID_GETTER = new WatchHistoryIdGetter();

/**
 * Declared before the Property fields because static initializers run in order and each Property
 * receives this instance. If it were placed after them, it would still be null when they are
 * built.
 */
public final static WatchHistory_ __INSTANCE = new WatchHistory_();

/**
 * The arguments are the position in __ALL_PROPERTIES, the stored property id that
 * WatchHistoryCursor reads through .id, the Java type, and the name. The trailing true and name
 * mark ioId as the key property.
 */
public final static Property<WatchHistory> ioId = new Property<>(__INSTANCE, 0, 1, long.class, "ioId", true, "ioId");

public final static Property<WatchHistory> dbId = new Property<>(__INSTANCE, 1, 2, long.class, "dbId");

/**
 * Position and stored id differ: seriesId is third in the list but stored as id 15. Editing one
 * number does not imply changing the other.
 */
public final static Property<WatchHistory> seriesId = new Property<>(__INSTANCE, 2, 15, int.class, "seriesId");

public final static Property<WatchHistory> title = new Property<>(__INSTANCE, 3, 3, String.class, "title");

public final static Property<WatchHistory> seriesName = new Property<>(__INSTANCE, 4, 17, String.class, "seriesName");

public final static Property<WatchHistory> seasonName = new Property<>(__INSTANCE, 5, 18, String.class, "seasonName");

public final static Property<WatchHistory> cover = new Property<>(__INSTANCE, 6, 4, String.class, "cover");

public final static Property<WatchHistory> year = new Property<>(__INSTANCE, 7, 5, String.class, "year");

public final static Property<WatchHistory> rate = new Property<>(__INSTANCE, 8, 6, String.class, "rate");

public final static Property<WatchHistory> backdrop = new Property<>(__INSTANCE, 9, 12, String.class, "backdrop");

public final static Property<WatchHistory> overview = new Property<>(__INSTANCE, 10, 13, String.class, "overview");

public final static Property<WatchHistory> type = new Property<>(__INSTANCE, 11, 7, int.class, "type");

public final static Property<WatchHistory> dbFor = new Property<>(__INSTANCE, 12, 8, int.class, "dbFor");

public final static Property<WatchHistory> seasonNumber = new Property<>(__INSTANCE, 13, 9, int.class, "seasonNumber");

public final static Property<WatchHistory> episode = new Property<>(__INSTANCE, 14, 14, int.class, "episode");

public final static Property<WatchHistory> episodeCount = new Property<>(__INSTANCE, 15, 16, int.class, "episodeCount");

/**
 * Long.class rather than long.class matches the nullable Long field, which the cursor may leave
 * out.
 */
public final static Property<WatchHistory> createDate = new Property<>(__INSTANCE, 16, 11, Long.class, "createDate");

/**
 * Listed in the same order as each Property's first argument, 0 through 16.
 */
@SuppressWarnings("unchecked")
public final static Property<WatchHistory>[] __ALL_PROPERTIES = new Property[]{
        ioId,
        dbId,
        seriesId,
        title,
        seriesName,
        seasonName,
        cover,
        year,
        rate,
        backdrop,
        overview,
        type,
        dbFor,
        seasonNumber,
        episode,
        episodeCount,
        createDate
};

public final static Property<WatchHistory> __ID_PROPERTY = ioId;

@Override
public Property<WatchHistory>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

public Property<WatchHistory> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public IdGetter<WatchHistory> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<WatchHistory> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public String getDbName() {
    // Returns a literal equal to __DB_NAME and __ENTITY_NAME instead of reading either field.
    return "WatchHistory";
}

@Override
public Class<WatchHistory> getEntityClass() {
    return __ENTITY_CLASS;
}

public String getEntityName() {
    return "WatchHistory";
}

@Override
public int getEntityId() {
    return 4;
}

/**
 * Supplies ioId as the key to the cursor's getId and to the store.
 */
public static final class WatchHistoryIdGetter implements IdGetter<WatchHistory> {
    @Override
    public long getId(WatchHistory object) {
        return object.getIoId();
    }
}

}
