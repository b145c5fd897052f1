/*
 * Describes FeatureTypeItemBean to ObjectBox: its entity id and name, its 20 properties and which
 * one is the id, the cursor factory used for writes and the getter that reads the id.
 * FeatureTypeItemBeanCursor reads the property ids and __ID_GETTER from here, so the two classes
 * must agree.
 */
package com.google.android.orionstream.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FeatureTypeItemBean_ implements EntityInfo<FeatureTypeItemBean> {
    public static final String __DB_NAME = "FeatureTypeItemBean";
    /**
     * getEntityId returns the same literal 2, so both must change together. The same applies to
     * the name literals in getEntityName and getDbName.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "FeatureTypeItemBean";
    public static final Class<FeatureTypeItemBean> __ENTITY_CLASS = FeatureTypeItemBean.class;
    public static final CursorFactory<FeatureTypeItemBean> __CURSOR_FACTORY = new FeatureTypeItemBeanCursor.Factory();
    static final FeatureTypeItemBeanIdGetter __ID_GETTER = new FeatureTypeItemBeanIdGetter();
    /**
     * Static fields initialize in text order, and the Property fields below pass __INSTANCE. If
     * this line moved below them, they would receive null.
     */
    public static final FeatureTypeItemBean_ __INSTANCE = new FeatureTypeItemBean_();
    /**
     * The Property arguments are: ordinal (0 to 19, equal to the position in __ALL_PROPERTIES),
     * property id, Java type and name. The true flag marks ioId as the id property.
     */
    public static final Property<FeatureTypeItemBean> ioId
            = new Property<>(__INSTANCE, 0, 21, long.class, "ioId", true, "ioId");
    /**
     * dbId is an ordinary long field. The store uses ioId as its id.
     */
    public static final Property<FeatureTypeItemBean> dbId
            = new Property<>(__INSTANCE, 1, 20, long.class, "dbId");
    public static final Property<FeatureTypeItemBean> title
            = new Property<>(__INSTANCE, 2, 3, String.class, "title");
    public static final Property<FeatureTypeItemBean> name
            = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public static final Property<FeatureTypeItemBean> language
            = new Property<>(__INSTANCE, 4, 5, String.class, "language");
    public static final Property<FeatureTypeItemBean> desc
            = new Property<>(__INSTANCE, 5, 6, String.class, "desc");
    public static final Property<FeatureTypeItemBean> cover
            = new Property<>(__INSTANCE, 6, 7, String.class, "cover");
    public static final Property<FeatureTypeItemBean> mediaType
            = new Property<>(__INSTANCE, 7, 8, String.class, "mediaType");
    public static final Property<FeatureTypeItemBean> firstAirDate
            = new Property<>(__INSTANCE, 8, 10, String.class, "firstAirDate");
    public static final Property<FeatureTypeItemBean> year
            = new Property<>(__INSTANCE, 9, 11, String.class, "year");
    public static final Property<FeatureTypeItemBean> img
            = new Property<>(__INSTANCE, 10, 12, String.class, "img");
    public static final Property<FeatureTypeItemBean> rate
            = new Property<>(__INSTANCE, 11, 13, String.class, "rate");
    /**
     * vote_count is the only boxed property, so it can be null; the cursor skips it when null.
     */
    public static final Property<FeatureTypeItemBean> vote_count
            = new Property<>(__INSTANCE, 12, 14, Integer.class, "vote_count");
    /**
     * Property ids are not in ordinal order: season_number is ordinal 13 but id 22. The cursor
     * uses the ids, and __ALL_PROPERTIES uses the ordinals.
     */
    public static final Property<FeatureTypeItemBean> season_number
            = new Property<>(__INSTANCE, 13, 22, int.class, "season_number");
    public static final Property<FeatureTypeItemBean> episode_count
            = new Property<>(__INSTANCE, 14, 23, int.class, "episode_count");
    public static final Property<FeatureTypeItemBean> src
            = new Property<>(__INSTANCE, 15, 15, String.class, "src");
    public static final Property<FeatureTypeItemBean> type
            = new Property<>(__INSTANCE, 16, 16, int.class, "type");
    public static final Property<FeatureTypeItemBean> dbFor
            = new Property<>(__INSTANCE, 17, 17, int.class, "dbFor");
    public static final Property<FeatureTypeItemBean> createDate
            = new Property<>(__INSTANCE, 18, 24, long.class, "createDate");
    public static final Property<FeatureTypeItemBean> itemType
            = new Property<>(__INSTANCE, 19, 18, int.class, "itemType");
    /**
     * The order must match each property's ordinal.
     */
    public static final Property<FeatureTypeItemBean>[] __ALL_PROPERTIES = new Property[]{
            ioId,
            dbId,
            title,
            name,
            language,
            desc,
            cover,
            mediaType,
            firstAirDate,
            year,
            img,
            rate,
            vote_count,
            season_number,
            episode_count,
            src,
            type,
            dbFor,
            createDate,
            itemType
    };
    public static final Property<FeatureTypeItemBean> __ID_PROPERTY = ioId;

    @Override
    public Class<FeatureTypeItemBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return "FeatureTypeItemBean";
    }

    @Override
    public Property<FeatureTypeItemBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<FeatureTypeItemBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<FeatureTypeItemBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public String getDbName() {
        return "FeatureTypeItemBean";
    }

    @Override
    public IdGetter<FeatureTypeItemBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * The store id comes from getIoId(). An entity with ioId 0 has not been stored yet.
     */
    public static final class FeatureTypeItemBeanIdGetter implements IdGetter<FeatureTypeItemBean> {
        @Override
        public long getId(FeatureTypeItemBean object) {
            return object.getIoId();
        }
    }
}
