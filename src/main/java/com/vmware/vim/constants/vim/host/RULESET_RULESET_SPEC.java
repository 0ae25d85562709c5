/*
 * Builds the dynamic-type path and the allowedHosts paths for a ruleset spec. It reuses
 * RULESET_IP_LIST, so these paths have the same shape as the allowedHosts paths in RULESET.
 */
package com.vmware.vim.constants.vim.host;

public final class RULESET_RULESET_SPEC {
    public static final String TYPE_ = "HostFirewallRulesetRulesetSpec";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String ALLOWED_HOSTS;
    public final RULESET_IP_LIST ALLOWED_HOSTS_;

    public RULESET_RULESET_SPEC(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        ALLOWED_HOSTS = arg + ".allowedHosts";
        ALLOWED_HOSTS_ = new RULESET_IP_LIST(arg + ".allowedHosts");
    }
}
