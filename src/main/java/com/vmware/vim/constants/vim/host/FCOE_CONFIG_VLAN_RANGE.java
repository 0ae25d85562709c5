/*
 * Builds the low and high VLAN bound paths under a given prefix. FCOE_CONFIG and
 * FCOE_CONFIG_FCOE_SPECIFICATION each pass their vlanRange path in here.
 */
package com.vmware.vim.constants.vim.host;

public final class FCOE_CONFIG_VLAN_RANGE 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String VLAN_LOW;
    public final String VLAN_HIGH;

    public FCOE_CONFIG_VLAN_RANGE(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        VLAN_LOW = PARENT + ".vlanLow";
        VLAN_HIGH = PARENT + ".vlanHigh";
    }

    public static final String NS_TYPE_ = "vim25:FcoeConfigVlanRange";
    public static final String TYPE_ = "FcoeConfigVlanRange";
}
