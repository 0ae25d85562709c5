package com.vmware.vapi.internal.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Named settings handed to a protocol (HTTP settings, a shared HTTP client, the component).
 */
public final class Configuration {

    private final Map<String, Object> properties;

    private Configuration(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public static Configuration newEmptyConfig() {
        return new Configuration(Collections.<String, Object>emptyMap());
    }

    /**
     * @return the setting, or null when it is absent
     * @throws ClassCastException when it is not of the given class
     */
    public <T> T getProperty(String key, Class<T> clazz) {
        return clazz.cast(properties.get(key));
    }

    /** Builds a configuration, starting from another one's settings. */
    public static final class Builder {
        private final Map<String, Object> properties = new HashMap<>();

        public Builder() {
        }

        public Builder(Configuration base) {
            properties.putAll(base.properties);
        }

        public Builder register(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public Configuration build() {
            return new Configuration(properties);
        }
    }
}
