/*
 * Builds only the dynamic type and inherited paths for a VLAN spec; the port setting class nests
 * this under its ".vlan" path.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_SPEC{

    public final static String NS_TYPE_ = "vim25:VmwareDistributedVirtualSwitchVlanSpec";

    public final static String TYPE_ = "VmwareDistributedVirtualSwitchVlanSpec";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_SPEC(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        INHERITED = PRE + ".inherited";
    }
}
