/*
 * Builds one of two metrics objects on each get call, chosen by the kind fixed at construction.
 * The first two sources are always the default holder singletons, and the caller supplies the
 * other three. Kind 0 resolves all five sources and builds a MetricsSnapshot. Any other kind
 * resolves four sources and builds an EventStore2, passing the fifth source itself, unresolved.
 */
package app.metrics;

public final class MetricsProvider implements factory.ProvisionFactory {

    public final int kind;
    public final app.inject.MetricsProvisioner firstSource;
    public final app.inject.MetricsProvisioner secondSource;
    public final app.inject.MetricsProvisioner thirdSource;
    public final app.inject.MetricsProvisioner fourthSource;
    public final app.inject.MetricsProvisioner fifthSource;

    /**
     * The caller's three sources become the third, fourth and fifth sources, so callers cannot
     * replace the first two.
     */
    public MetricsProvider(factory.ProvisionFactory third, app.inject.MetricsProvisioner fourth,
            app.inject.MetricsProvisioner fifth, int kindValue) {
        sources.DefaultSourceHolder defaultSourceHolder =
            sources.DefaultSourceHolder.InstanceHolder.INSTANCE;
        sources.DefaultBuilderHolder defaultBuilderHolder =
            sources.DefaultBuilderHolder.InstanceHolder.INSTANCE;

        this.kind = kindValue;
        this.firstSource = defaultSourceHolder;
        this.secondSource = defaultBuilderHolder;
        this.thirdSource = third;
        this.fourthSource = fourth;
        this.fifthSource = fifth;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        app.inject.MetricsProvisioner fourthProvider = this.fourthSource;
        app.inject.MetricsProvisioner thirdProvider = this.thirdSource;
        app.inject.MetricsProvisioner secondProvider = this.secondSource;
        app.inject.MetricsProvisioner firstProvider = this.firstSource;

        // kind selects which object this provider builds
        switch (i) {
            // Every call resolves the sources afresh, first through fifth in field order, and
            // nothing is cached here, so repeated get calls repeat all five lookups.
            case 0: {
                sources.CachedSource firstCached = (sources.CachedSource) firstProvider.get();
                sources.CachedSource secondCached = (sources.CachedSource) secondProvider.get();
                clients.ClientMetricsSource clientSource = (clients.ClientMetricsSource) thirdProvider.get();
                registry.ServiceRegistry registry = (registry.ServiceRegistry) fourthProvider.get();
                registry.ServiceConfig config = (registry.ServiceConfig) this.fifthSource.get();
                return new MetricsSnapshot(firstCached, secondCached, clientSource, registry, config);
            }
            // Every kind other than 0, negative ones included, lands here, and the counter and
            // filter are cast only inside the constructor call.
            default: {
                sources.CachedSource firstCached = (sources.CachedSource) firstProvider.get();
                sources.CachedSource secondCached = (sources.CachedSource) secondProvider.get();
                Object counter = thirdProvider.get();
                Object filter = fourthProvider.get();
                app.inject.MetricsProvisioner fifth = this.fifthSource;
                return new transport.storage.EventStore2(firstCached, secondCached,
                    (transport.storage.MetricsCounter) counter, (transport.storage.MetricsFilter) filter, fifth);
            }
        }
    }
}
