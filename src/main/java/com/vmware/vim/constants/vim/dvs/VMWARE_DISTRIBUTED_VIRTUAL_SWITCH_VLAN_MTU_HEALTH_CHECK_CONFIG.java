/*
 * Builds the paths for a VLAN and MTU health check config (dynamic type, enable flag and
 * interval), each computed once from the prefix, so prefix "h" yields "h.interval".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_MTU_HEALTH_CHECK_CONFIG{

    public final static String NS_TYPE_ = "vim25:VMwareDVSVlanMtuHealthCheckConfig";

    public final static String TYPE_ = "VMwareDVSVlanMtuHealthCheckConfig";

    public final String DYNAMIC_TYPE;
    public final String ENABLE;
    public final String INTERVAL;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_MTU_HEALTH_CHECK_CONFIG(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        ENABLE = PRE + ".enable";
        INTERVAL = PRE + ".interval";
    }
}
