package metadata;

/**
 * The property type that holds a metrics field's tag.
 */
public final class MetricsTypeToken {
    private MetricsTypeToken() {
    }
}
