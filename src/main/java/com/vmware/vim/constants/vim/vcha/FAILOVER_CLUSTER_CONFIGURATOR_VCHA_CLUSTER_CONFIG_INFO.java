/*
 * Builds property paths for a VchaClusterConfigInfo under a parent prefix, composing other helpers
 * in this package. Each of the two failover node slots gets a FailoverNodeInfo helper and the
 * witness slot gets a WitnessNodeInfo helper, each seeded with the slot's own path. A full path
 * such as prefix.failoverNodeInfo1.biosUuid can therefore be read from
 * FAILOVER_NODE_INFO1_.BIOS_UUID.
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_CONFIG_INFO {

    public static final String NS_TYPE_ = "vim25:VchaClusterConfigInfo";

    public static final String TYPE_ = "VchaClusterConfigInfo";

    public final String DYNAMIC_TYPE;

    public final String FAILOVER_NODE_INFO1;

    public final FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO FAILOVER_NODE_INFO1_;

    public final String FAILOVER_NODE_INFO2;

    public final FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO FAILOVER_NODE_INFO2_;

    public final String WITNESS_NODE_INFO;

    public final FAILOVER_CLUSTER_CONFIGURATOR_WITNESS_NODE_INFO WITNESS_NODE_INFO_;

    public final String STATE;

    public FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_CONFIG_INFO(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        // The two failover slots differ only in the suffix 1 or 2, so their nested paths stay
        // distinct.
        FAILOVER_NODE_INFO1 = parent + ".failoverNodeInfo1";
        FAILOVER_NODE_INFO1_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO(parent + ".failoverNodeInfo1");
        FAILOVER_NODE_INFO2 = parent + ".failoverNodeInfo2";
        FAILOVER_NODE_INFO2_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO(parent + ".failoverNodeInfo2");
        WITNESS_NODE_INFO = parent + ".witnessNodeInfo";
        WITNESS_NODE_INFO_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_WITNESS_NODE_INFO(parent + ".witnessNodeInfo");
        STATE = parent + ".state";
    }
}
