package com.vmware.vdi.ceip.config;

/**
 * Default configuration for CEIP that provides default values to the CEIP business logic.
 * These values fall back on values prior to reading from the configuration file in case
 * the configuration file is damaged or otherwise unusable.  
 */
public class DefaultConfiguration implements IConfiguration
{
    /**
     * Every lookup returns the caller's default, as if no setting existed.
     */
    @Override
    public boolean getBool(String setting, boolean defaultValue)
    {
        return defaultValue;
    }

    @Override
    public int getInt(String setting, int defaultValue)
    {
        return defaultValue;
    }

    @Override
    public String get(String setting, String defaultValue)
    {
        return defaultValue;
    }

    @Override
    public String[] getAll(String settingPrefix)
    {
        // Returns an empty array, never null, so callers can iterate without a check.
        return new String[0]; 
    }
}
