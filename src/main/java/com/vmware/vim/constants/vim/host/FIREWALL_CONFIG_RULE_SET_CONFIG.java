/*
 * Builds the dotted property-path strings for one HostFirewallConfigRuleSetConfig value. Each
 * final field is the caller's parent path plus a property name, set once in the constructor. The
 * allowedHosts branch also gets a nested RULESET_IP_LIST object.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FIREWALL_CONFIG_RULE_SET_CONFIG {

   public static final String NS_TYPE_ = "vim25:HostFirewallConfigRuleSetConfig";

   public static final String TYPE_ = "HostFirewallConfigRuleSetConfig";

   public final String DYNAMIC_TYPE;

   public final String RULESET_ID;

   public final String ENABLED;

   public final String ALLOWED_HOSTS;

   public final RULESET_IP_LIST ALLOWED_HOSTS_;

   public FIREWALL_CONFIG_RULE_SET_CONFIG(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.RULESET_ID = parentPath + ".rulesetId";
      this.ENABLED = parentPath + ".enabled";
      this.ALLOWED_HOSTS = parentPath + ".allowedHosts";
      // Receives the same string that ALLOWED_HOSTS holds; for parent "r" both are
      // "r.allowedHosts".
      this.ALLOWED_HOSTS_ =
               new RULESET_IP_LIST(parentPath + ".allowedHosts");

   }

}
