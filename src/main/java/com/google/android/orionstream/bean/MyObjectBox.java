/*
 * Assembles the ObjectBox store configuration for four entities: FeatureTypeItemBean,
 * SearchHistory, StreamJson and WatchHistory. builder() first serializes a schema through
 * getModel. Each per-entity helper there records the entity's id/uid pair, its last property id
 * and its typed properties. builder() then attaches the matching EntityInfo singletons from the
 * underscore classes, and the ids must agree between the two places: SearchHistory is entity 3 and
 * StreamJson is entity 10 both here and in SearchHistory_.__ENTITY_ID and StreamJson_.__ENTITY_ID.
 * The returned builder is not yet built, so callers can still configure it before opening a store.
 */
package com.google.android.orionstream.bean;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

import java.util.ArrayList;

public class MyObjectBox {

    /**
     * Each entity added to the model in getModel is also registered here through its EntityInfo,
     * one entity() call per buildEntity helper. An entity present in only one of the two lists
     * would leave the schema and the runtime metadata out of step.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(FeatureTypeItemBean_.__INSTANCE);
        builder.entity(SearchHistory_.__INSTANCE);
        builder.entity(StreamJson_.__INSTANCE);
        builder.entity(WatchHistory_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // last entity, index and relation id/uid pairs of the model
        modelBuilder.lastEntityId(12, 4337726145597557997L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Each helper opens an entity, adds its properties and closes it with entityDone() before
        // the next helper opens another.
        buildEntityFeatureTypeItemBean(modelBuilder);
        buildEntitySearchHistory(modelBuilder);
        buildEntityStreamJson(modelBuilder);
        buildEntityWatchHistory(modelBuilder);

        // Serializes the model table: name, model version, version, entities and the last ids
        return modelBuilder.build();
    }

    // Property types: 5 int, 6 long, 9 string; flag 1 marks the id property
    private static void buildEntityFeatureTypeItemBean(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder feature = modelBuilder.entity("FeatureTypeItemBean");
        feature.id(2, 7037786059378083741L);
        // This pair matches createDate (id 24 with the same uid). Property ids need not be
        // contiguous here: 1, 2, 9 and 19 do not appear in this entity.
        feature.lastPropertyId(24, 1751828653375860080L);
        // ioId is a long (type 6) with flag 1, so it is the id property; dbId next to it is an
        // ordinary long.
        ModelBuilder.PropertyBuilder ioId = feature.property("ioId", 6);
        ioId.id(21, 5185426703186685554L);
        ioId.flags(1);
        feature.property("dbId", 6).id(20, 930958288809968563L);
        feature.property("title", 9).id(3, 7512168419817943170L);
        feature.property("name", 9).id(4, 8269392206504560124L);
        feature.property("language", 9).id(5, 7653005534647003100L);
        feature.property("desc", 9).id(6, 5196910890355203491L);
        feature.property("cover", 9).id(7, 4017115039077966040L);
        feature.property("mediaType", 9).id(8, 5352186228161441267L);
        feature.property("firstAirDate", 9).id(10, 9113934281576865376L);
        feature.property("year", 9).id(11, 7704848337499141368L);
        feature.property("img", 9).id(12, 6023733350733944400L);
        feature.property("rate", 9).id(13, 8580322980431187156L);
        ModelBuilder.PropertyBuilder voteCount = feature.property("vote_count", 5);
        voteCount.id(14, 4028162759311533216L);
        voteCount.flags(2);
        feature.property("season_number", 5).id(22, 2805836068007431444L);
        feature.property("episode_count", 5).id(23, 1715739363794459059L);
        feature.property("src", 9).id(15, 1426637733681681797L);
        feature.property("type", 5).id(16, 8133464956537739321L);
        feature.property("dbFor", 5).id(17, 4618318390455132057L);
        feature.property("createDate", 6).id(24, 1751828653375860080L);
        feature.property("itemType", 5).id(18, 6986008240248662155L);
        feature.entityDone();
    }

    private static void buildEntitySearchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder searchHistory = modelBuilder.entity("SearchHistory");
        searchHistory.id(3, 5261998530821070248L);
        // The five properties take ids 1 through 5 in order, so time (5) is the last one. These
        // are the same ids that SearchHistory_ passes to its Property objects.
        searchHistory.lastPropertyId(5, 5413433142321777861L);
        ModelBuilder.PropertyBuilder id = searchHistory.property("id", 6);
        id.id(1, 5207035571646148218L);
        id.flags(1);
        searchHistory.property("title", 9).id(2, 2450253265538675512L);
        searchHistory.property("url", 9).id(3, 6082203140276718428L);
        searchHistory.property("icon", 9).id(4, 1437637976496098733L);
        searchHistory.property("time", 6).id(5, 5413433142321777861L);
        searchHistory.entityDone();
    }

    private static void buildEntityStreamJson(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder streamJson = modelBuilder.entity("StreamJson");
        streamJson.id(10, 4374498462825426701L);
        // sectionJson holds the highest id, 4, and its uid is repeated here. type and sectionId
        // are ints (type 5), which matches int.class in StreamJson_.
        streamJson.lastPropertyId(4, 3795790564499089955L);
        ModelBuilder.PropertyBuilder id = streamJson.property("id", 6);
        id.id(1, 2243133799062889695L);
        id.flags(1);
        streamJson.property("type", 5).id(2, 5881552362183900657L);
        streamJson.property("sectionId", 5).id(3, 2587139932313916232L);
        streamJson.property("sectionJson", 9).id(4, 3795790564499089955L);
        streamJson.entityDone();
    }

    private static void buildEntityWatchHistory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder watchHistory = modelBuilder.entity("WatchHistory");
        watchHistory.id(4, 6637051901065625602L);
        // Properties are declared out of numeric order (15, 17 and 18 come before 4). The last
        // property id therefore comes from the maximum, seasonName's 18 and its uid, not from the
        // property listed last.
        watchHistory.lastPropertyId(18, 9165610091579974538L);
        // entity flags
        watchHistory.flags(1);
        // Unlike in FeatureTypeItemBean, where ioId has id 21, here ioId is property 1 and serves
        // as the entity's id property.
        ModelBuilder.PropertyBuilder ioId = watchHistory.property("ioId", 6);
        ioId.id(1, 8063185394025493366L);
        ioId.flags(1);
        watchHistory.property("dbId", 6).id(2, 4813107238655712015L);
        watchHistory.property("seriesId", 5).id(15, 7266755318789628525L);
        watchHistory.property("title", 9).id(3, 4020028369448480954L);
        watchHistory.property("seriesName", 9).id(17, 4366137553801717606L);
        watchHistory.property("seasonName", 9).id(18, 9165610091579974538L);
        watchHistory.property("cover", 9).id(4, 8609349341173503545L);
        watchHistory.property("year", 9).id(5, 3289039141843831010L);
        watchHistory.property("rate", 9).id(6, 9132244742013022825L);
        watchHistory.property("backdrop", 9).id(12, 2799242777814463344L);
        watchHistory.property("overview", 9).id(13, 3845119303081244552L);
        watchHistory.property("type", 5).id(7, 4251341059790883545L);
        watchHistory.property("dbFor", 5).id(8, 1212360710516966967L);
        watchHistory.property("seasonNumber", 5).id(9, 5745147456007823347L);
        watchHistory.property("episode", 5).id(14, 6266023612373290598L);
        watchHistory.property("episodeCount", 5).id(16, 1173488549802169471L);
        ModelBuilder.PropertyBuilder createDate = watchHistory.property("createDate", 6);
        createDate.id(11, 3306521429985418393L);
        createDate.flags(2);
        watchHistory.entityDone();
    }

}
