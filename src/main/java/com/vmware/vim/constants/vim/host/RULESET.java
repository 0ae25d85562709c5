/*
 * Composes property-path strings for a firewall ruleset from a prefix. Each nested helper gets the
 * prefix plus its own segment, so paths chain through the tree. All fields are final and set once,
 * and the nested helpers are created eagerly when the ruleset is constructed.
 */
package com.vmware.vim.constants.vim.host;

public final class RULESET {
    public static final String TYPE_ = "HostFirewallRuleset";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String LABEL;
    public final String REQUIRED;
    public final String RULE;
    public final String RULE_LENGTH_;
    public final String RULE_LENGTH_PC;
    public final RULESET_RULE RULE_;
    public final String SERVICE;
    public final String ENABLED;
    public final String ALLOWED_HOSTS;
    public final RULESET_IP_LIST ALLOWED_HOSTS_;
    public final String USER_CONTROLLABLE;
    public final String IP_LIST_USER_CONFIGURABLE;

    public RULESET(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        KEY = arg + ".key";
        LABEL = arg + ".label";
        REQUIRED = arg + ".required";
        RULE = arg + ".rule";
        RULE_LENGTH_ = arg + ".rule._length";
        RULE_LENGTH_PC = arg + ".rule.length";
        // RULE_ is built on the same string as RULE, so new RULESET("fw").RULE_.PORT yields
        // "fw.rule.port". Changing this segment changes both the plain path and every nested one.
        RULE_ = new RULESET_RULE(arg + ".rule");
        SERVICE = arg + ".service";
        ENABLED = arg + ".enabled";
        ALLOWED_HOSTS = arg + ".allowedHosts";
        // ALLOWED_HOSTS_ reuses RULESET_IP_LIST under the allowedHosts segment. Under prefix "fw",
        // ALLOWED_HOSTS_.ALL_IP is "fw.allowedHosts.allIp" and ALLOWED_HOSTS_.IP_NETWORK_.NETWORK
        // is "fw.allowedHosts.ipNetwork.network".
        ALLOWED_HOSTS_ = new RULESET_IP_LIST(arg + ".allowedHosts");
        USER_CONTROLLABLE = arg + ".userControllable";
        IP_LIST_USER_CONFIGURABLE = arg + ".ipListUserConfigurable";
    }
}
