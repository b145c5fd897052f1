/*
 * Describes StreamJson to ObjectBox: entity id 10, four properties, and the cursor factory and id
 * getter. The property ids 1 to 4 and the int types of type and sectionId must match what
 * MyObjectBox declares for this entity. StreamJsonCursor reads the same ids when it writes.
 */
package com.google.android.orionstream.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "StreamJson"
 */
public final class StreamJson_ implements EntityInfo<StreamJson> {
    public static final String __ENTITY_NAME = "StreamJson";

    /**
     * 实体类
     */
    public static final Class<StreamJson> __ENTITY_CLASS = StreamJson.class;

    public static final int __ENTITY_ID = 10;

    public static final String __DB_NAME = "StreamJson";

    public static final CursorFactory<StreamJson> __CURSOR_FACTORY = new StreamJsonCursor.Factory();

    static final StreamJsonIdGetter __ID_GETTER = new StreamJsonIdGetter();

    /**
     * Static initializers run top to bottom and each Property below is built with this instance as
     * its owner, so this field must be declared before them.
     */
    public final static StreamJson_ __INSTANCE = new StreamJson_();

    /**
     * This is ordinal 0 and property id 1. The true flag and the "id" name mark it as the id
     * property whose value StreamJsonIdGetter returns.
     */
    public final static Property<StreamJson> id = new Property<StreamJson>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<StreamJson> type = new Property<StreamJson>(__INSTANCE, 1, 2, int.class, "type");
    public final static Property<StreamJson> sectionId = new Property<StreamJson>(__INSTANCE, 2, 3, int.class, "sectionId");
    public final static Property<StreamJson> sectionJson = new Property<StreamJson>(__INSTANCE, 3, 4, String.class, "sectionJson");

    /**
     * The array lists the properties in the order of the ordinals 0 to 3.
     */
    public final static Property<StreamJson>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            sectionId,
            sectionJson
    };

    public final static Property<StreamJson> __ID_PROPERTY = id;

    @Override
    public Class<StreamJson> getEntityClass() {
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
    public Property<StreamJson>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<StreamJson> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StreamJson> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StreamJson> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * “id”字段的 ID 取值器。
     */
    public static final class StreamJsonIdGetter implements IdGetter<StreamJson> {
        @Override
        public long getId(StreamJson object) {
            return object.getId();
        }
    }

}
