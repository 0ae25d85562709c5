/*
 * Derives property paths for an FCoE configuration from a parent prefix, with nested helpers for
 * the VLAN range array and the capabilities object so that their own fields resolve beneath this
 * one. For prefix "c", VLAN_RANGE_.VLAN_HIGH is "c.vlanRange.vlanHigh" and
 * CAPABILITIES_.SOURCE_MAC_ADDRESS is "c.capabilities.sourceMacAddress".
 */
package com.vmware.vim.constants.vim.host;

public final class FCOE_CONFIG 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String PRIORITY_CLASS;
    public final String SOURCE_MAC;
    public final String VLAN_RANGE;
    public final String VLAN_RANGE_LENGTH_;
    public final String VLAN_RANGE_LENGTH_PC;
    public final com.vmware.vim.constants.vim.host.FCOE_CONFIG_VLAN_RANGE VLAN_RANGE_;
    public final String CAPABILITIES;
    public final com.vmware.vim.constants.vim.host.FCOE_CONFIG_FCOE_CAPABILITIES CAPABILITIES_;
    public final String FCOE_ACTIVE;

    public FCOE_CONFIG(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        PRIORITY_CLASS = PARENT + ".priorityClass";
        SOURCE_MAC = PARENT + ".sourceMac";
        VLAN_RANGE = PARENT + ".vlanRange";
        VLAN_RANGE_LENGTH_ = PARENT + ".vlanRange._length";
        VLAN_RANGE_LENGTH_PC = PARENT + ".vlanRange.length";
        // The nested helper gets the same prefix as VLAN_RANGE with no index segment added, so its
        // paths sit directly under the array path.
        VLAN_RANGE_ = new com.vmware.vim.constants.vim.host.FCOE_CONFIG_VLAN_RANGE(PARENT + ".vlanRange");
        CAPABILITIES = PARENT + ".capabilities";
        CAPABILITIES_ = new com.vmware.vim.constants.vim.host.FCOE_CONFIG_FCOE_CAPABILITIES(PARENT + ".capabilities");
        FCOE_ACTIVE = PARENT + ".fcoeActive";
    }

    public static final String NS_TYPE_ = "vim25:FcoeConfig";
    public static final String TYPE_ = "FcoeConfig";
}
