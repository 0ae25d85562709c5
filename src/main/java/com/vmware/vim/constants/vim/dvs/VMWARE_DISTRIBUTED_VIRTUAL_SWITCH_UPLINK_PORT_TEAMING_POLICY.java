/*
 * Composes the property paths for an uplink teaming policy. Each scalar setting gets a plain path
 * plus a nested policy holder on that same path, while failure criteria and port order get nested
 * path objects from this package. Building one instance therefore builds the whole subtree, so
 * with prefix "t" the active list path becomes "t.uplinkPortOrder.activeUplinkPort".
 */
package com.vmware.vim.constants.vim.dvs;

public final class VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY{

    /**
     * NS_TYPE_ is TYPE_ with the "vim25:" namespace prefix added; both are static and do not
     * depend on PRE.
     */
    public final static String NS_TYPE_ = "vim25:VmwareUplinkPortTeamingPolicy";

    public final static String TYPE_ = "VmwareUplinkPortTeamingPolicy";

    public final String DYNAMIC_TYPE;
    public final String INHERITED;
    public final String POLICY;
    public final com.vmware.vim.constants.vim.STRING_POLICY POLICY_;
    public final String REVERSE_POLICY;
    public final com.vmware.vim.constants.vim.BOOL_POLICY REVERSE_POLICY_;
    public final String NOTIFY_SWITCHES;
    public final com.vmware.vim.constants.vim.BOOL_POLICY NOTIFY_SWITCHES_;
    public final String ROLLING_ORDER;
    public final com.vmware.vim.constants.vim.BOOL_POLICY ROLLING_ORDER_;
    public final String FAILURE_CRITERIA;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_FAILURE_CRITERIA FAILURE_CRITERIA_;
    public final String UPLINK_PORT_ORDER;
    public final VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_ORDER_POLICY UPLINK_PORT_ORDER_;

    public VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_TEAMING_POLICY(final String PRE) { 
        DYNAMIC_TYPE = PRE + ".dynamicType";
        INHERITED = PRE + ".inherited";
        POLICY = PRE + ".policy";
        POLICY_ = new com.vmware.vim.constants.vim.STRING_POLICY(PRE + ".policy");
        REVERSE_POLICY = PRE + ".reversePolicy";
        REVERSE_POLICY_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".reversePolicy");
        NOTIFY_SWITCHES = PRE + ".notifySwitches";
        NOTIFY_SWITCHES_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".notifySwitches");
        ROLLING_ORDER = PRE + ".rollingOrder";
        ROLLING_ORDER_ = new com.vmware.vim.constants.vim.BOOL_POLICY(PRE + ".rollingOrder");
        FAILURE_CRITERIA = PRE + ".failureCriteria";
        FAILURE_CRITERIA_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_FAILURE_CRITERIA(PRE + ".failureCriteria");
        UPLINK_PORT_ORDER = PRE + ".uplinkPortOrder";
        // The nested port order object receives this path rather than PRE, so its own suffixes
        // stack under ".uplinkPortOrder".
        UPLINK_PORT_ORDER_ = new VMWARE_DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_ORDER_POLICY(PRE + ".uplinkPortOrder");
    }
}
