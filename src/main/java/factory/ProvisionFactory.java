package factory;

import app.inject.MetricsProvisioner;

/**
 * A provider that builds a new object on each get().
 */
public interface ProvisionFactory<T> extends MetricsProvisioner<T> {
}
