/*
 * Writes StreamJson objects through a native ObjectBox cursor, which its Factory creates;
 * StreamJson_ exposes that Factory as its cursor factory. Property ids are cached from StreamJson_
 * at class load. put() sends the entity's id and values in one collect call, then copies the
 * returned id back onto the entity.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class StreamJsonCursor extends Cursor<StreamJson> {
    public static final class Factory implements CursorFactory<StreamJson> {
        @Override
        public Cursor<StreamJson> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StreamJsonCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final StreamJson_.StreamJsonIdGetter ID_GETTER = StreamJson_.__ID_GETTER;
    private static final int __ID_type = StreamJson_.type.id;
    private static final int __ID_sectionId = StreamJson_.sectionId.id;
    private static final int __ID_sectionJson = StreamJson_.sectionJson.id;
    public StreamJsonCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StreamJson_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StreamJson entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties in a single collect call and stores the assigned id on the entity.
     */
    @Override
    public long put(StreamJson entity) {
        String sectionJson = entity.getSectionJson();
        // Only sectionJson can be null, so only its id is switched to 0. type and sectionId are
        // primitive ints and are always sent with their ids 2 and 3.
        int __id4 = sectionJson != null ? __ID_sectionJson : 0;

        // sectionJson fills the first string slot, while the ints type and sectionId go into the
        // first two long slots. Every other slot carries id 0 with a zero or null value.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id4, sectionJson, 0, null, 0, null, 0, null, __ID_type, entity.getType(), __ID_sectionId, entity.getSectionId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0f, 0, 0.0);

        entity.setId(__assignedId);
        return __assignedId;
    }


}
