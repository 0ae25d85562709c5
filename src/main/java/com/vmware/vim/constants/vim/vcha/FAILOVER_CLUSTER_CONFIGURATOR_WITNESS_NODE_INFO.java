/*
 * Builds the dynamicType, ipSettings and biosUuid property paths of a WitnessNodeInfo from the
 * constructor's parent prefix, with an IPSETTINGS helper seeded at the ipSettings path;
 * VchaClusterConfigInfo roots it at witnessNodeInfo.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_WITNESS_NODE_INFO {

    public static final String NS_TYPE_ = "vim25:WitnessNodeInfo";

    public static final String TYPE_ = "WitnessNodeInfo";

    public final String DYNAMIC_TYPE;

    public final String IP_SETTINGS;

    public final IPSETTINGS IP_SETTINGS_;

    public final String BIOS_UUID;

    public FAILOVER_CLUSTER_CONFIGURATOR_WITNESS_NODE_INFO(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        IP_SETTINGS = parent + ".ipSettings";
        IP_SETTINGS_ = new IPSETTINGS(parent + ".ipSettings");
        BIOS_UUID = parent + ".biosUuid";
    }
}
