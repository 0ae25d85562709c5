package com.vmware.vdi.ceip.config;

/**
 * Configuration interface used by CEIP business logic.
 */
public interface IConfiguration
{
    /**
     * Implementations return defaultValue when a setting has no value.
     */
    boolean getBool(String setting, boolean defaultValue);
    int getInt(String setting, int defaultValue);
    String get(String setting, String defaultValue);
    String[] getAll(String settingPrefix);
}
