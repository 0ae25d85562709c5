package com.vmware.contentinternal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.Map;

/**
 * The <code>ClsConfigurationServiceSyncProvider</code> interface can be
 * implemented by a synchronous provider of the configuration service.
 */
public interface ClsConfigurationServiceSyncProvider extends Service, ClsConfigurationServiceTypes {

    /**
     * Return the value for a CLS configuration.
     *
     * @param configName Name of the configuration value.
     * @param _ctx The InvocationContext to authenticate the operation.
     * @return value
     * @throws com.vmware.vapi.std.errors.NotFound if there is no configuration with the <code>configName</code>.
     */
    public String get(String configName, InvocationContext _ctx);


    /**
     * Assign a value to a configuration.
     *
     * @param configName Name of the configuration value.
     * @param configValue New value for the configuration.
     * @param _ctx The InvocationContext to authenticate the operation.
     * @throws com.vmware.vapi.std.errors.NotFound if there is no configuration with the <code>configName</code>.
     * @throws com.vmware.vapi.std.errors.InvalidArgument if <code>configValue</code> is invalid.
     */
    public void set(String configName, String configValue, InvocationContext _ctx);


    /**
     * List all configuration values and their current settings.
     *
     * @param _ctx The InvocationContext to authenticate the operation.
     * @return map of configuration names to their values
     */
    public Map<String, String> list(InvocationContext _ctx);
}
