/*
 * Holds the property paths for an uplink port order policy, each formed once from the constructor
 * prefix; with prefix "p", the active list path is "p.activeUplinkPort". Each of the two uplink
 * port lists gets three paths: the list itself and two spellings of its length.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_ORDER_POLICY{

    public final static String NS_TYPE_ = "vim25:VMwareUplinkPortOrderPolicy";

    public final static String TYPE_ = "VMwareUplinkPortOrderPolicy";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String ACTIVE_UPLINK_PORT;
    public final String ACTIVE_UPLINK_PORT_LENGTH_;
    public final String ACTIVE_UPLINK_PORT_LENGTH_PC;
    public final String STANDBY_UPLINK_PORT;
    public final String STANDBY_UPLINK_PORT_LENGTH_;
    public final String STANDBY_UPLINK_PORT_LENGTH_PC;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_ORDER_POLICY(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        INHERITED = PRE + ".inherited";
        ACTIVE_UPLINK_PORT = PRE + ".activeUplinkPort";
        // The two length paths differ only by the leading underscore, as in
        // "p.activeUplinkPort._length" versus "p.activeUplinkPort.length".
        ACTIVE_UPLINK_PORT_LENGTH_ = PRE + ".activeUplinkPort._length";
        ACTIVE_UPLINK_PORT_LENGTH_PC = PRE + ".activeUplinkPort.length";
        STANDBY_UPLINK_PORT = PRE + ".standbyUplinkPort";
        STANDBY_UPLINK_PORT_LENGTH_ = PRE + ".standbyUplinkPort._length";
        STANDBY_UPLINK_PORT_LENGTH_PC = PRE + ".standbyUplinkPort.length";
    }
}
