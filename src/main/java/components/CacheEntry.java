package components;

import java.util.HashMap;
import java.util.Map;

/**
 * The components a registrar builds from, one per type.
 */
public final class CacheEntry {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public <T> CacheEntry add(Class<T> type, T component) {
        components.put(type, component);
        return this;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
