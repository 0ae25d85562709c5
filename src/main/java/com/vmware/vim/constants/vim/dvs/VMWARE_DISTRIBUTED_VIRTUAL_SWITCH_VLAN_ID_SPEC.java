/*
 * Builds three path strings for a VLAN ID spec, each the constructor prefix plus a fixed suffix;
 * prefix "v" gives "v.vlanId". No holders nest below this object.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_ID_SPEC{

    public final static String NS_TYPE_ = "vim25:VmwareDistributedVirtualSwitchVlanIdSpec";

    public final static String TYPE_ = "VmwareDistributedVirtualSwitchVlanIdSpec";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String VLAN_ID;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_ID_SPEC(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        INHERITED = PRE + ".inherited";
        VLAN_ID = PRE + ".vlanId";
    }
}
