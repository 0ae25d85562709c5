/*
 * Leaf helper that appends three field segments and a dynamic-type segment to a prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class RUNTIME_INFO_PLACED_VIRTUAL_NIC_IDENTIFIER {
    public static final String TYPE_ = "HostPlacedVirtualNicIdentifier";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String VNIC_KEY;
    public final String RESERVATION;

    public RUNTIME_INFO_PLACED_VIRTUAL_NIC_IDENTIFIER(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        // Under the prefix "p.placedVirtualNics" this gives "p.placedVirtualNics.vm", and VNIC_KEY
        // gives "p.placedVirtualNics.vnicKey".
        VM = arg + ".vm";
        VNIC_KEY = arg + ".vnicKey";
        RESERVATION = arg + ".reservation";
    }
}
