/*
 * Builds the paths of three capability fields and the dynamic type under a parent prefix. Here
 * vlanRange is a plain path with no nested helper or length paths, unlike the VLAN range field of
 * FCOE_CONFIG.
 */
package com.vmware.vim.constants.vim.host;

public final class FCOE_CONFIG_FCOE_CAPABILITIES 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String PRIORITY_CLASS;
    public final String SOURCE_MAC_ADDRESS;
    public final String VLAN_RANGE;

    public FCOE_CONFIG_FCOE_CAPABILITIES(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        PRIORITY_CLASS = PARENT + ".priorityClass";
        SOURCE_MAC_ADDRESS = PARENT + ".sourceMacAddress";
        VLAN_RANGE = PARENT + ".vlanRange";
    }

    public static final String NS_TYPE_ = "vim25:FcoeConfigFcoeCapabilities";
    public static final String TYPE_ = "FcoeConfigFcoeCapabilities";
}
