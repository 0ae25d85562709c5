/*
 * Names the single dynamicType path under a punt rule action; a path "x" yields "x.dynamicType".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_PUNT_ACTION {
   public static final String NS_TYPE_ = "vim25:DvsPuntNetworkRuleAction";
   public static final String TYPE_ = "DvsPuntNetworkRuleAction";
   public final String DYNAMIC_TYPE;

   public TRAFFIC_RULE_PUNT_ACTION(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
   }
}
