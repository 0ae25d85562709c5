/*
 * Derives paths for an FCoE specification from a parent prefix. It handles the VLAN range the same
 * way as FCOE_CONFIG, adds an underlyingPnic path, and has no capabilities or active-flag paths.
 */
package com.vmware.vim.constants.vim.host;

public final class FCOE_CONFIG_FCOE_SPECIFICATION 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String UNDERLYING_PNIC;
    public final String PRIORITY_CLASS;
    public final String SOURCE_MAC;
    public final String VLAN_RANGE;
    public final String VLAN_RANGE_LENGTH_;
    public final String VLAN_RANGE_LENGTH_PC;
    public final com.vmware.vim.constants.vim.host.FCOE_CONFIG_VLAN_RANGE VLAN_RANGE_;

    public FCOE_CONFIG_FCOE_SPECIFICATION(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        UNDERLYING_PNIC = PARENT + ".underlyingPnic";
        PRIORITY_CLASS = PARENT + ".priorityClass";
        SOURCE_MAC = PARENT + ".sourceMac";
        VLAN_RANGE = PARENT + ".vlanRange";
        // For prefix "s" this gives "s.vlanRange._length", and the next line gives
        // "s.vlanRange.length".
        VLAN_RANGE_LENGTH_ = PARENT + ".vlanRange._length";
        VLAN_RANGE_LENGTH_PC = PARENT + ".vlanRange.length";
        // The helper shares the VLAN_RANGE path, so its fields land at "s.vlanRange.vlanLow" and
        // "s.vlanRange.vlanHigh".
        VLAN_RANGE_ = new com.vmware.vim.constants.vim.host.FCOE_CONFIG_VLAN_RANGE(PARENT + ".vlanRange");
    }

    public static final String NS_TYPE_ = "vim25:FcoeConfigFcoeSpecification";
    public static final String TYPE_ = "FcoeConfigFcoeSpecification";
}
