/*
 * Builds property paths for a VchaClusterNetworkSpec: dynamicType plus two nested network specs,
 * each path being the parent prefix and a property name. The witness slot is rooted in a
 * NodeNetworkSpec helper and the passive slot in a PassiveNodeNetworkSpec helper, so only the
 * passive side reaches failoverIpSettings. For example, parent "n" gives
 * PASSIVE_NETWORK_SPEC_.FAILOVER_IP_SETTINGS equal to "n.passiveNetworkSpec.failoverIpSettings".
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_NETWORK_SPEC {

    public static final String NS_TYPE_ = "vim25:VchaClusterNetworkSpec";

    public static final String TYPE_ = "VchaClusterNetworkSpec";

    public final String DYNAMIC_TYPE;

    public final String WITNESS_NETWORK_SPEC;

    public final FAILOVER_CLUSTER_CONFIGURATOR_NODE_NETWORK_SPEC WITNESS_NETWORK_SPEC_;

    public final String PASSIVE_NETWORK_SPEC;

    public final FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_NETWORK_SPEC PASSIVE_NETWORK_SPEC_;

    public FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_NETWORK_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        WITNESS_NETWORK_SPEC = parent + ".witnessNetworkSpec";
        WITNESS_NETWORK_SPEC_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_NODE_NETWORK_SPEC(parent + ".witnessNetworkSpec");
        PASSIVE_NETWORK_SPEC = parent + ".passiveNetworkSpec";
        PASSIVE_NETWORK_SPEC_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_NETWORK_SPEC(parent + ".passiveNetworkSpec");
    }
}
