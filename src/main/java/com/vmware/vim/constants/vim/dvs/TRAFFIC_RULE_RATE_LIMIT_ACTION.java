/*
 * Derives path strings for a rate-limit rule action by joining the given path, a dot and each
 * property name; "r" gives "r.packetsPerSecond".
 */
package com.vmware.vim.constants.vim.dvs;

public final class TRAFFIC_RULE_RATE_LIMIT_ACTION {
   public static final String NS_TYPE_ = "vim25:DvsRateLimitNetworkRuleAction";
   public static final String TYPE_ = "DvsRateLimitNetworkRuleAction";
   public final String DYNAMIC_TYPE;
   public final String PACKETS_PER_SECOND;

   public TRAFFIC_RULE_RATE_LIMIT_ACTION(String path) {
      this.DYNAMIC_TYPE = path + "." + "dynamicType";
      this.PACKETS_PER_SECOND = path + "." + "packetsPerSecond";
   }
}
