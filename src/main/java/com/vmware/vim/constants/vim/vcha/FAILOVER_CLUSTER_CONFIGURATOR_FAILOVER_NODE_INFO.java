/*
 * Builds property-path strings for a FailoverNodeInfo under a caller-supplied parent prefix, each
 * field being the prefix plus a dot and a property name. Both clusterIpSettings and failoverIp get
 * a plain path string and an IPSETTINGS object seeded with that same path for deeper lookups.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO {

    public static final String NS_TYPE_ = "vim25:FailoverNodeInfo";

    public static final String TYPE_ = "FailoverNodeInfo";

    public final String DYNAMIC_TYPE;

    public final String CLUSTER_IP_SETTINGS;

    public final IPSETTINGS CLUSTER_IP_SETTINGS_;

    public final String FAILOVER_IP;

    public final IPSETTINGS FAILOVER_IP_;

    public final String BIOS_UUID;

    public FAILOVER_CLUSTER_CONFIGURATOR_FAILOVER_NODE_INFO(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        CLUSTER_IP_SETTINGS = parent + ".clusterIpSettings";
        CLUSTER_IP_SETTINGS_ =
                new IPSETTINGS(parent + ".clusterIpSettings");
        FAILOVER_IP = parent + ".failoverIp";
        FAILOVER_IP_ = new IPSETTINGS(parent + ".failoverIp");
        BIOS_UUID = parent + ".biosUuid";
    }
}
