/*
 * A provider that builds a new monotonic clock, read through SystemClock.elapsedRealtime, on every
 * get(); InstanceHolder keeps one shared provider.
 */
package sources;

import app.inject.MetricsProvisioner;

/**
 * Provides the monotonic clock.
 */
public final class DefaultBuilderHolder implements MetricsProvisioner<Object> {
    @Override
    public Object get() {
        return new CachedSource(true);
    }

    public static final class InstanceHolder {
        public static final DefaultBuilderHolder INSTANCE = new DefaultBuilderHolder();
    }
}
