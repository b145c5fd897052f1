package app.json.wrapper;

/**
 * Marker for values compared through {@link JsonWrapper}.
 */
public interface JsonWrappable {}
