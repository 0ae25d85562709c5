/*
 * Builds property paths for a NodeNetworkSpec: the constructor appends dynamicType and ipSettings
 * to the parent prefix, and an IPSETTINGS seeded with the ipSettings path addresses its nested
 * fields.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_NODE_NETWORK_SPEC {

    public static final String NS_TYPE_ = "vim25:NodeNetworkSpec";

    public static final String TYPE_ = "NodeNetworkSpec";

    public final String DYNAMIC_TYPE;

    public final String IP_SETTINGS;

    public final IPSETTINGS IP_SETTINGS_;

    public FAILOVER_CLUSTER_CONFIGURATOR_NODE_NETWORK_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        IP_SETTINGS = parent + ".ipSettings";
        IP_SETTINGS_ = new IPSETTINGS(parent + ".ipSettings");
    }
}
