/*
 * Builds the paths for the dynamic type and the two support flags of a health check capability
 * object. Each path is the prefix plus a fixed suffix, so prefix "c" gives "c.teamingSupported".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_HEALTH_CHECK_FEATURE_CAPABILITY{

    public final static String NS_TYPE_ = "vim25:VMwareDVSHealthCheckCapability";

    public final static String TYPE_ = "VMwareDVSHealthCheckCapability";

    public final String DYNAMIC_TYPE;
    public final String VLAN_MTU_SUPPORTED;
    public final String TEAMING_SUPPORTED;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_HEALTH_CHECK_FEATURE_CAPABILITY(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        VLAN_MTU_SUPPORTED = PRE + ".vlanMtuSupported";
        TEAMING_SUPPORTED = PRE + ".teamingSupported";
    }
}
