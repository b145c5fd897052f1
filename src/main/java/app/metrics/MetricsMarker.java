/*
 * Declares an empty marker interface that has no methods for types to implement.
 */
package app.metrics;

public interface MetricsMarker {
}
