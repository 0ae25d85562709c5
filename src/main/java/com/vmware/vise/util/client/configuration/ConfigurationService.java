package com.vmware.vise.util.client.configuration;

/**
 * The host's configuration properties.
 */
public interface ConfigurationService {
   String getProperty(String key);
}
