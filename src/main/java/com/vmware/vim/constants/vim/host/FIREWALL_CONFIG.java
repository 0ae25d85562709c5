/*
 * Derives paths for a host firewall configuration from a parent prefix, covering a rule array and
 * a default blocking policy object. Each gets a plain path plus a nested helper from another class
 * built on that path, and the rule array also gets "._length" and ".length" paths.
 */
package com.vmware.vim.constants.vim.host;

public final class FIREWALL_CONFIG 
{
    // primitive field constants for the object
    public final String DYNAMIC_TYPE;
    public final String RULE;
    public final String RULE_LENGTH_;
    public final String RULE_LENGTH_PC;
    public final com.vmware.vim.constants.vim.host.FIREWALL_CONFIG_RULE_SET_CONFIG RULE_;
    public final String DEFAULT_BLOCKING_POLICY;
    public final com.vmware.vim.constants.vim.host.FIREWALL_INFO_DEFAULT_POLICY DEFAULT_BLOCKING_POLICY_;

    public FIREWALL_CONFIG(String PARENT) {
        DYNAMIC_TYPE = PARENT + ".dynamicType";
        RULE = PARENT + ".rule";
        RULE_LENGTH_ = PARENT + ".rule._length";
        RULE_LENGTH_PC = PARENT + ".rule.length";
        // The rule helper receives the bare array path with no index segment, for example
        // "fw.rule".
        RULE_ = new com.vmware.vim.constants.vim.host.FIREWALL_CONFIG_RULE_SET_CONFIG(PARENT + ".rule");
        DEFAULT_BLOCKING_POLICY = PARENT + ".defaultBlockingPolicy";
        DEFAULT_BLOCKING_POLICY_ = new com.vmware.vim.constants.vim.host.FIREWALL_INFO_DEFAULT_POLICY(PARENT + ".defaultBlockingPolicy");
    }

    public static final String NS_TYPE_ = "vim25:HostFirewallConfig";
    public static final String TYPE_ = "HostFirewallConfig";
}
