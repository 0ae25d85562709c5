/*
 * Builds property-path strings for a HostFirewallInfo value by appending names to the parent path.
 * For the defaultPolicy and ruleset branches it also creates nested path objects rooted one level
 * deeper.
 */
package com.vmware.vim.constants.vim.host;

/**
 * Automatically generated file with constants for MOB in PropertyCollector
 */
public final class FIREWALL_INFO {

   public static final String NS_TYPE_ = "vim25:HostFirewallInfo";

   public static final String TYPE_ = "HostFirewallInfo";

   public final String DYNAMIC_TYPE;

   public final String DEFAULT_POLICY;

   public final FIREWALL_INFO_DEFAULT_POLICY DEFAULT_POLICY_;

   public final String RULESET;

   public final String RULESET_LENGTH_;

   public final String RULESET_LENGTH_PC;

   public final RULESET RULESET_;

   public FIREWALL_INFO(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + ".dynamicType";
      this.DEFAULT_POLICY = parentPath + ".defaultPolicy";
      this.DEFAULT_POLICY_ =
               new FIREWALL_INFO_DEFAULT_POLICY(parentPath + ".defaultPolicy");
      this.RULESET = parentPath + ".ruleset";
      // The ruleset list gets two count paths that differ only in the suffix, "._length" versus
      // ".length"; with FIREWALL_SYSTEM's parent "firewallInfo" this one is
      // "firewallInfo.ruleset._length".
      this.RULESET_LENGTH_ = parentPath + ".ruleset._length";
      this.RULESET_LENGTH_PC = parentPath + ".ruleset.length";
      this.RULESET_ = new RULESET(parentPath + ".ruleset");

   }

}
