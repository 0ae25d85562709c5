/*
 * Uses the same three suffixes as the VLAN and MTU health check config, so the two classes differ
 * only in their static TYPE_ and NS_TYPE_ names.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_HEALTH_CHECK_CONFIG{

    public final static String NS_TYPE_ = "vim25:VMwareDVSHealthCheckConfig";

    public final static String TYPE_ = "VMwareDVSHealthCheckConfig";

    public final String DYNAMIC_TYPE;
    public final String ENABLE;
    public final String INTERVAL;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VMWARE_HEALTH_CHECK_CONFIG(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        ENABLE = PRE + ".enable";
        INTERVAL = PRE + ".interval";
    }
}
