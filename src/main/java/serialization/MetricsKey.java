package serialization;

import java.util.Collections;
import java.util.Map;

/**
 * The name of a metrics field, with its properties (by property type).
 */
public final class MetricsKey {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public MetricsKey(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static MetricsKey of(String name) {
        return new MetricsKey(name, Collections.emptyMap());
    }
}
