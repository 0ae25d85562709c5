/*
 * Builds property paths for a PassiveNodeNetworkSpec: the dynamicType and ipSettings paths of
 * NodeNetworkSpec plus failoverIpSettings, each appended to the constructor's parent prefix.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_NETWORK_SPEC {

    public static final String NS_TYPE_ = "vim25:PassiveNodeNetworkSpec";

    public static final String TYPE_ = "PassiveNodeNetworkSpec";

    public final String DYNAMIC_TYPE;

    public final String IP_SETTINGS;

    public final IPSETTINGS IP_SETTINGS_;

    public final String FAILOVER_IP_SETTINGS;

    public final IPSETTINGS FAILOVER_IP_SETTINGS_;

    public FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_NETWORK_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        IP_SETTINGS = parent + ".ipSettings";
        IP_SETTINGS_ = new IPSETTINGS(parent + ".ipSettings");
        // With parent "net", FAILOVER_IP_SETTINGS is "net.failoverIpSettings", and
        // FAILOVER_IP_SETTINGS_ is an IPSETTINGS seeded with that same string.
        FAILOVER_IP_SETTINGS = parent + ".failoverIpSettings";
        FAILOVER_IP_SETTINGS_ =
                new IPSETTINGS(parent + ".failoverIpSettings");
    }
}
