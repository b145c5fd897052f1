package config;

import com.google.firebase.perf.util.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads performance settings: remote values first, then the device cache.
 */
public final class ConfigReader {
    private static ConfigReader instance;

    public final RemoteValues remoteConfig = new RemoteValues();
    public final DeviceCache deviceCache = new DeviceCache();

    public static synchronized ConfigReader getInstance() {
        if (instance == null) {
            instance = new ConfigReader();
        }
        return instance;
    }

    /** The cached value of a setting, absent when none is cached. */
    public Optional<String> getCachedString(LogSourceConfig config) {
        return Optional.fromNullable(deviceCache.values.get(config.getDeviceCacheKey()));
    }

    /** Values fetched from remote config (none in this app: defaults apply). */
    public static final class RemoteValues {
        public final Map<String, Long> values = new HashMap<>();

        public Long getRemoteConfigValueOrDefault(String key, Long defaultValue) {
            Long value = values.get(key);
            return value != null ? value : defaultValue;
        }
    }

    /** Settings cached on the device. */
    public static final class DeviceCache {
        public final Map<String, String> values = new HashMap<>();

        public void setValue(String key, String value) {
            values.put(key, value);
        }
    }
}
