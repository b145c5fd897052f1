/*
 * A provider that builds a new wall clock, read through System.currentTimeMillis, on every get();
 * InstanceHolder keeps one shared provider.
 */
package sources;

import app.inject.MetricsProvisioner;

/**
 * Provides the wall clock.
 */
public final class DefaultSourceHolder implements MetricsProvisioner<Object> {
    @Override
    public Object get() {
        return new CachedSource(false);
    }

    public static final class InstanceHolder {
        public static final DefaultSourceHolder INSTANCE = new DefaultSourceHolder();
    }
}
