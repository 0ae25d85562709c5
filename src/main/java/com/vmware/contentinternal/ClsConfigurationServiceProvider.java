package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.Map;

/**
 * The <code>ClsConfigurationServiceProvider</code> interface can be
 * implemented by an asynchronous provider of the configuration service.
 */
public interface ClsConfigurationServiceProvider extends Service, ClsConfigurationServiceTypes {

    /**
     * Return the value for a CLS configuration.
     *
     * @param configName Name of the configuration value.
     * @param _ctx The AsyncContext to complete the asynchronous operation.
     */
    public void get(String configName, AsyncContext<String> _ctx);


    /**
     * Assign a value to a configuration.
     *
     * @param configName Name of the configuration value.
     * @param configValue New value for the configuration.
     * @param _ctx The AsyncContext to complete the asynchronous operation.
     */
    public void set(String configName, String configValue, AsyncContext<Void> _ctx);


    /**
     * List all configuration values and their current settings.
     *
     * @param _ctx The AsyncContext to complete the asynchronous operation.
     */
    public void list(AsyncContext<Map<String, String>> _ctx);
}
