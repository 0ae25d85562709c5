/*
 * Provides the property paths for a VLAN health check result under a given prefix, including its
 * summary and uplink port key. The trunked and untrunked VLAN lists each get a list path, two
 * length paths and a nested numeric range holder. For example, prefix "r" yields
 * "r.trunkedVlan._length" and "r.trunkedVlan.length".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_HEALTH_CHECK_RESULT{

    public final static String NS_TYPE_ = "vim25:VMwareDVSVlanHealthCheckResult";

    public final static String TYPE_ = "VMwareDVSVlanHealthCheckResult";

    public final String DYNAMIC_TYPE;
    public final String SUMMARY;
    public final String UPLINK_PORT_KEY;
    public final String TRUNKED_VLAN;
    public final String TRUNKED_VLAN_LENGTH_;
    public final String TRUNKED_VLAN_LENGTH_PC;
    public final com.vmware.vim.constants.vim.NUMERIC_RANGE TRUNKED_VLAN_;
    public final String UNTRUNKED_VLAN;
    public final String UNTRUNKED_VLAN_LENGTH_;
    public final String UNTRUNKED_VLAN_LENGTH_PC;
    public final com.vmware.vim.constants.vim.NUMERIC_RANGE UNTRUNKED_VLAN_;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_VLAN_HEALTH_CHECK_RESULT(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        SUMMARY = PRE + ".summary";
        UPLINK_PORT_KEY = PRE + ".uplinkPortKey";
        TRUNKED_VLAN = PRE + ".trunkedVlan";
        TRUNKED_VLAN_LENGTH_ = PRE + ".trunkedVlan._length";
        TRUNKED_VLAN_LENGTH_PC = PRE + ".trunkedVlan.length";
        // The range holder gets the bare list path, the same string stored in TRUNKED_VLAN, and
        // not either of the length paths.
        TRUNKED_VLAN_ = new com.vmware.vim.constants.vim.NUMERIC_RANGE(PRE + ".trunkedVlan");
        UNTRUNKED_VLAN = PRE + ".untrunkedVlan";
        UNTRUNKED_VLAN_LENGTH_ = PRE + ".untrunkedVlan._length";
        UNTRUNKED_VLAN_LENGTH_PC = PRE + ".untrunkedVlan.length";
        UNTRUNKED_VLAN_ = new com.vmware.vim.constants.vim.NUMERIC_RANGE(PRE + ".untrunkedVlan");
    }
}
