package com.vmware.vise.vim.messaging;

import java.util.Map;
import java.util.Properties;

import reactor.core.config.PropertiesConfigurationReader;

/**
 * PropertiesConfigurationReader that serves profiles from an in-memory map
 * instead of loading them from files.
 */
public class StaticPropertiesConfigurationReader extends PropertiesConfigurationReader {
    private final Map<String, Properties> profiles;

    public StaticPropertiesConfigurationReader(Map<String, Properties> profiles) {
        this.profiles = profiles;
    }

    @Override
    protected Properties loadProfile(String profile) {
        // An unknown profile returns null and no file is read. The map is kept as passed, not
        // copied.
        return this.profiles.get(profile);
    }
}
