package provision;

import app.inject.MetricsProvisioner;

/**
 * A provider of one fixed or computed instance.
 */
public interface InstanceFactory<T> extends MetricsProvisioner<T> {
}
