/*
 * Factory that returns the metrics filter's schema version constant, shared through a nested
 * holder singleton.
 */
package transport.storage;

public final class ConstantProvider implements provision.InstanceFactory {

    @Override
    public Object get() {
        return MetricsFilter.SCHEMA_VERSION;
    }

    public static final class InstanceHolder {
        public static final ConstantProvider INSTANCE = new ConstantProvider();
    }
}
