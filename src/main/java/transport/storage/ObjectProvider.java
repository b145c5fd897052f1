/*
 * Factory that provides the metrics counter's default store configuration, shared through a holder
 * singleton. It throws NullPointerException instead of returning null.
 */
package transport.storage;

public final class ObjectProvider implements provision.InstanceFactory {

    @Override
    public Object get() {
        StoreConfig look = MetricsCounter.DEFAULT;
        if (look == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return look;
    }

    public static final class InstanceHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
