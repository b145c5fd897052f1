/*
 * Describes the SearchHistory entity to ObjectBox: its name, entity id 3, five Property objects,
 * and the cursor factory and id getter used to write and identify objects. Each Property takes an
 * ordinal index and the property id that MyObjectBox declares, so ids 1 to 5 here must stay in
 * step with that schema. SearchHistoryCursor caches the same ids when it writes, and query code
 * can refer to these static properties.
 */
package com.google.android.orionstream.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SearchHistory"
 */
public final class SearchHistory_ implements EntityInfo<SearchHistory> {
    public static final String __ENTITY_NAME = "SearchHistory";

    /**
     * 实体类
     */
    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;

    public static final int __ENTITY_ID = 3;

    public static final String __DB_NAME = "SearchHistory";

    public static final CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();

    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    /**
     * Static fields initialize in textual order, and each Property field below receives __INSTANCE
     * as its owner. That is why this field must be declared above them; declared below, each
     * Property would be constructed with a null owner.
     */
    public final static SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The true flag and the "id" name mark this long as the id property, which matches flag 1 on
     * property 1 in MyObjectBox.
     */
    public final static Property<SearchHistory> id = new Property<SearchHistory>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<SearchHistory> title = new Property<SearchHistory>(__INSTANCE, 1, 2, String.class, "title");
    public final static Property<SearchHistory> url = new Property<SearchHistory>(__INSTANCE, 2, 3, String.class, "url");
    public final static Property<SearchHistory> icon = new Property<SearchHistory>(__INSTANCE, 3, 4, String.class, "icon");
    public final static Property<SearchHistory> time = new Property<SearchHistory>(__INSTANCE, 4, 5, long.class, "time");

    /**
     * The array lists the properties in the order of the ordinals 0 to 4 passed to each Property.
     */
    public final static Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{
            id,
            title,
            url,
            icon,
            time
    };

    public final static Property<SearchHistory> __ID_PROPERTY = id;

    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * “id”字段的 ID 取值器。
     */
    public static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        @Override
        public long getId(SearchHistory object) {
            return object.getId();
        }
    }

}
