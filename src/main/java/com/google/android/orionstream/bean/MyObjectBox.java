package com.google.android.orionstream.bean;

import androidx.activity.o0OoOo0_2;

import flatbuffers.ModelBufferBuilder;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import java.nio.Buffer;
import java.util.ArrayList;

/**
 * Entity and property ids and uids here identify stored data. Changing one means the model no
 * longer matches what an existing database holds.
 */
public class MyObjectBox {

    /**
     * The four entity infos are added in the same order that getModel builds their entities.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        ArrayList entityInfos = builder.OooO0oO;
        entityInfos.add(FeatureTypeItemBean_.__INSTANCE);
        entityInfos.add(SearchHistory_.__INSTANCE);
        entityInfos.add(StreamJson_.__INSTANCE);
        entityInfos.add(WatchHistory_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // last entity, index and relation id/uid pairs of the model
        modelBuilder.OooO0OO = 12;
        modelBuilder.OooO0Oo = 4337726145597557997L;
        modelBuilder.OooO0o0 = 0;
        modelBuilder.OooO0o = 0L;
        modelBuilder.OooO0oO = 0;
        modelBuilder.OooO0oo = 0L;
        buildEntityFeatureTypeItemBean(modelBuilder);
        buildEntitySearchHistory(modelBuilder);
        buildEntityStreamJson(modelBuilder);
        buildEntityWatchHistory(modelBuilder);

        // Serializes the model table: name, model version, version, entities and the last ids
        ModelBufferBuilder buffer = modelBuilder.OooO00o;
        int nameOffset = buffer.createString("default");
        int entitiesOffset = modelBuilder.OooO00o(modelBuilder.OooO0O0);
        // The table has room for 9 field slots. Slots 0 to 5 and 7 are written below, and 6 and 8
        // stay empty.
        buffer.startTable(9);
        buffer.addOffset(1, nameOffset);
        // Slot 0 holds 2 as an int. Slot 2, written below, holds 1 as a long.
        buffer.addInt(0, (int) 2L);
        boolean forceDefaults = buffer.forceDefaults;
        // The long is not written through an add call. Instead it is aligned to 8 bytes, put
        // straight into the buffer, and then recorded as slot 2.
        buffer.prep(8, 0);
        buffer.bb.putLong(buffer.space -= 8, 1L);
        buffer.slot(2);
        buffer.addOffset(3, entitiesOffset);
        Integer lastEntityId = modelBuilder.OooO0OO;
        // A pair is written only when its id is set. All three ids are assigned at the top of
        // getModel, so all three slots are present.
        if (lastEntityId != null) {
            buffer.addStruct(4, o0OoOo0_2.OooO0oO(buffer, lastEntityId.intValue(), modelBuilder.OooO0Oo));
        }
        Integer lastIndexId = modelBuilder.OooO0o0;
        if (lastIndexId != null) {
            buffer.addStruct(5, o0OoOo0_2.OooO0oO(buffer, lastIndexId.intValue(), modelBuilder.OooO0o));
        }
        Integer lastRelationId = modelBuilder.OooO0oO;
        if (lastRelationId != null) {
            buffer.addStruct(7, o0OoOo0_2.OooO0oO(buffer, lastRelationId.intValue(), modelBuilder.OooO0oo));
        }
        int rootOffset = buffer.endTable();

        // finish the buffer with the root table offset
        buffer.prep(buffer.minalign, 4);
        buffer.prep(4, 0);
        // The offset is stored relative to its own slot. For example, offset() 100 and rootOffset
        // 60 give 100 - 60 + 4 = 44.
        int relativeOffset = buffer.offset() - rootOffset + 4;
        buffer.bb.putInt(buffer.space -= 4, relativeOffset);
        ((Buffer) buffer.bb).position(buffer.space);
        buffer.finished = true;
        return buffer.sizedByteArray();
    }

    // Property types: 5 int, 6 long, 9 string; flag 1 marks the id property
    private static void buildEntityFeatureTypeItemBean(ModelBuilder modelBuilder) {
        // The first pair is the entity id and uid. The second equals the createDate property (24
        // and its uid), the highest property id in this entity.
        ModelBuilder.EntityBuilder feature = modelBuilder.new EntityBuilder("FeatureTypeItemBean");
        feature.OooO0Oo(2, 7037786059378083741L);
        feature.OooO0o0(24, 1751828653375860080L);
        ModelBuilder.PropertyBuilder ioId = feature.OooO0o(6, "ioId");
        ioId.OooO0O0(21, 5185426703186685554L);
        // Flag 1 makes ioId the id property, not dbId.
        ioId.OooO00o(1);
        // Property ids do not follow declaration order: dbId is 20 and title is 3.
        feature.OooO0o(6, "dbId").OooO0O0(20, 930958288809968563L);
        feature.OooO0o(9, "title").OooO0O0(3, 7512168419817943170L);
        feature.OooO0o(9, "name").OooO0O0(4, 8269392206504560124L);
        feature.OooO0o(9, "language").OooO0O0(5, 7653005534647003100L);
        feature.OooO0o(9, "desc").OooO0O0(6, 5196910890355203491L);
        feature.OooO0o(9, "cover").OooO0O0(7, 4017115039077966040L);
        feature.OooO0o(9, "mediaType").OooO0O0(8, 5352186228161441267L);
        feature.OooO0o(9, "firstAirDate").OooO0O0(10, 9113934281576865376L);
        feature.OooO0o(9, "year").OooO0O0(11, 7704848337499141368L);
        feature.OooO0o(9, "img").OooO0O0(12, 6023733350733944400L);
        feature.OooO0o(9, "rate").OooO0O0(13, 8580322980431187156L);
        ModelBuilder.PropertyBuilder voteCount = feature.OooO0o(5, "vote_count");
        voteCount.OooO0O0(14, 4028162759311533216L);
        voteCount.OooO00o(2);
        feature.OooO0o(5, "season_number").OooO0O0(22, 2805836068007431444L);
        feature.OooO0o(5, "episode_count").OooO0O0(23, 1715739363794459059L);
        feature.OooO0o(9, "src").OooO0O0(15, 1426637733681681797L);
        feature.OooO0o(5, "type").OooO0O0(16, 8133464956537739321L);
        feature.OooO0o(5, "dbFor").OooO0O0(17, 4618318390455132057L);
        feature.OooO0o(6, "createDate").OooO0O0(24, 1751828653375860080L);
        feature.OooO0o(5, "itemType").OooO0O0(18, 6986008240248662155L);
        // Called only after every property of the entity has been added.
        feature.OooO0OO();
    }

    private static void buildEntitySearchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder searchHistory = modelBuilder.new EntityBuilder("SearchHistory");
        searchHistory.OooO0Oo(3, 5261998530821070248L);
        // 5 and its uid equal the time property, the highest property id here.
        searchHistory.OooO0o0(5, 5413433142321777861L);
        ModelBuilder.PropertyBuilder id = searchHistory.OooO0o(6, "id");
        id.OooO0O0(1, 5207035571646148218L);
        id.OooO00o(1);
        searchHistory.OooO0o(9, "title").OooO0O0(2, 2450253265538675512L);
        searchHistory.OooO0o(9, "url").OooO0O0(3, 6082203140276718428L);
        searchHistory.OooO0o(9, "icon").OooO0O0(4, 1437637976496098733L);
        searchHistory.OooO0o(6, "time").OooO0O0(5, 5413433142321777861L);
        searchHistory.OooO0OO();
    }

    private static void buildEntityStreamJson(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder streamJson = modelBuilder.new EntityBuilder("StreamJson");
        streamJson.OooO0Oo(10, 4374498462825426701L);
        // 4 and its uid equal the sectionJson property, the highest property id here.
        streamJson.OooO0o0(4, 3795790564499089955L);
        ModelBuilder.PropertyBuilder id = streamJson.OooO0o(6, "id");
        id.OooO0O0(1, 2243133799062889695L);
        id.OooO00o(1);
        streamJson.OooO0o(5, "type").OooO0O0(2, 5881552362183900657L);
        streamJson.OooO0o(5, "sectionId").OooO0O0(3, 2587139932313916232L);
        streamJson.OooO0o(9, "sectionJson").OooO0O0(4, 3795790564499089955L);
        streamJson.OooO0OO();
    }

    private static void buildEntityWatchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder watchHistory = modelBuilder.new EntityBuilder("WatchHistory");
        watchHistory.OooO0Oo(4, 6637051901065625602L);
        // 18 and its uid equal the seasonName property, the highest property id here.
        watchHistory.OooO0o0(18, 9165610091579974538L);
        // entity flags
        watchHistory.OooO0o = 1;
        ModelBuilder.PropertyBuilder ioId = watchHistory.OooO0o(6, "ioId");
        ioId.OooO0O0(1, 8063185394025493366L);
        ioId.OooO00o(1);
        watchHistory.OooO0o(6, "dbId").OooO0O0(2, 4813107238655712015L);
        watchHistory.OooO0o(5, "seriesId").OooO0O0(15, 7266755318789628525L);
        watchHistory.OooO0o(9, "title").OooO0O0(3, 4020028369448480954L);
        watchHistory.OooO0o(9, "seriesName").OooO0O0(17, 4366137553801717606L);
        watchHistory.OooO0o(9, "seasonName").OooO0O0(18, 9165610091579974538L);
        watchHistory.OooO0o(9, "cover").OooO0O0(4, 8609349341173503545L);
        watchHistory.OooO0o(9, "year").OooO0O0(5, 3289039141843831010L);
        watchHistory.OooO0o(9, "rate").OooO0O0(6, 9132244742013022825L);
        watchHistory.OooO0o(9, "backdrop").OooO0O0(12, 2799242777814463344L);
        watchHistory.OooO0o(9, "overview").OooO0O0(13, 3845119303081244552L);
        watchHistory.OooO0o(5, "type").OooO0O0(7, 4251341059790883545L);
        watchHistory.OooO0o(5, "dbFor").OooO0O0(8, 1212360710516966967L);
        watchHistory.OooO0o(5, "seasonNumber").OooO0O0(9, 5745147456007823347L);
        watchHistory.OooO0o(5, "episode").OooO0O0(14, 6266023612373290598L);
        watchHistory.OooO0o(5, "episodeCount").OooO0O0(16, 1173488549802169471L);
        ModelBuilder.PropertyBuilder createDate = watchHistory.OooO0o(6, "createDate");
        createDate.OooO0O0(11, 3306521429985418393L);
        createDate.OooO00o(2);
        watchHistory.OooO0OO();
    }

}
