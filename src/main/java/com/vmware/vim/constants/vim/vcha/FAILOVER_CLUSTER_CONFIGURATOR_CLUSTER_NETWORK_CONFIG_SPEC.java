/*
 * Builds dotted property-path strings for a ClusterNetworkConfigSpec under a caller-given prefix;
 * the constructor appends each property name to that prefix, and nested ipSettings paths come from
 * an IPSETTINGS built on the same prefix.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_CLUSTER_NETWORK_CONFIG_SPEC {

    public static final String NS_TYPE_ = "vim25:ClusterNetworkConfigSpec";

    public static final String TYPE_ = "ClusterNetworkConfigSpec";

    public final String DYNAMIC_TYPE;

    public final String NETWORK_PORT_GROUP;

    public final String IP_SETTINGS;

    public final IPSETTINGS IP_SETTINGS_;

    public FAILOVER_CLUSTER_CONFIGURATOR_CLUSTER_NETWORK_CONFIG_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        NETWORK_PORT_GROUP = parent + ".networkPortGroup";
        IP_SETTINGS = parent + ".ipSettings";
        // Example: parent "spec" gives IP_SETTINGS "spec.ipSettings", and IP_SETTINGS_ is handed
        // that same string as its prefix.
        IP_SETTINGS_ = new IPSETTINGS(parent + ".ipSettings");
    }
}
