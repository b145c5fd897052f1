/*
 * Looks up transport backends in a mutable map keyed by name; an unknown name returns null.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * The transport backends by name.
 */
public final class ServiceRegistry {
    public final Map<String, Object> backends = new HashMap<>();

    public Object get(String name) {
        return backends.get(name);
    }
}
