/*
 * Builds the dotted property paths for an uplink LACP policy by appending fixed suffixes to the
 * prefix passed to the constructor. It also builds nested holders for the enable and mode values,
 * so each instance serves exactly one prefix.
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_LACP_POLICY{

    public final static String NS_TYPE_ = "vim25:VMwareUplinkLacpPolicy";

    public final static String TYPE_ = "VMwareUplinkLacpPolicy";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String ENABLE;
    public final com.vmware.vim.constants.vim.BOOL_POLICY ENABLE_;
    public final String MODE;
    public final com.vmware.vim.constants.vim.STRING_POLICY MODE_;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_LACP_POLICY(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        INHERITED = PRE + ".inherited";
        ENABLE = PRE + ".enable";
        // ENABLE_ receives the same path as ENABLE, so ".enable" is reachable both as a plain
        // string and through the nested holder.
        ENABLE_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".enable");
        MODE = PRE + ".mode";
        MODE_ = new com.vmware.vim.constants.vim.STRING_POLICY(PRE + ".mode");
    }
}
