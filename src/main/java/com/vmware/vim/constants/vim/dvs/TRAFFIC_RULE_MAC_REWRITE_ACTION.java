/*
 * Holds the path strings for a MAC rewrite rule action, each the constructor's path plus a dot and
 * one property name, so "a" gives "a.rewriteMac".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_MAC_REWRITE_ACTION {
   public static final String NS_TYPE_ = "vim25:DvsMacRewriteNetworkRuleAction";
   public static final String TYPE_ = "DvsMacRewriteNetworkRuleAction";
   public final String DYNAMIC_TYPE;
   public final String REWRITE_MAC;

   public TRAFFIC_RULE_MAC_REWRITE_ACTION(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.REWRITE_MAC = path + "." + "rewriteMac";
   }
}
