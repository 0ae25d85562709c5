/*
 * Builds the property paths of a config-target query spec under a prefix. The four include flags
 * for datastores, networks, devices and disks, plus vmSpecific, each become the prefix plus the
 * member name. None of them is a list or nested record, so no length paths or child builders are
 * made.
 */
package com.vmware.vim.constants.vim;

public final class ENVIRONMENT_BROWSER_CONFIG_TARGET_QUERY_SPEC
{
    public final static String NS_TYPE_ = "vim25:EnvironmentBrowserConfigTargetQuerySpec";
    public final static String TYPE_ = "EnvironmentBrowserConfigTargetQuerySpec";

    public final String DYNAMIC_TYPE;
    public final String INCLUDE_DATASTORES;
    public final String INCLUDE_NETWORKS;
    public final String INCLUDE_DEVICES;
    public final String INCLUDE_DISKS;
    public final String VM_SPECIFIC;

    public ENVIRONMENT_BROWSER_CONFIG_TARGET_QUERY_SPEC(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        INCLUDE_DATASTORES = prefix + ".includeDatastores";
        INCLUDE_NETWORKS = prefix + ".includeNetworks";
        INCLUDE_DEVICES = prefix + ".includeDevices";
        INCLUDE_DISKS = prefix + ".includeDisks";
        VM_SPECIFIC = prefix + ".vmSpecific";
    }
}
