package app.inject;

/**
 * Supplies a value each time get() is called (a provider).
 */
public interface MetricsProvisioner<T> {
    T get();
}
