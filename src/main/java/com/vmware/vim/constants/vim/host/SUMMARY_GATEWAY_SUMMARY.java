/*
 * Supplies the gatewayType and gatewayId paths of a HostListSummaryGatewaySummary. SUMMARY builds
 * it from its gateway path, so with prefix "s" GATEWAY_ID reads "s.gateway.gatewayId".
 */
package com.vmware.vim.constants.vim.host;

public final class SUMMARY_GATEWAY_SUMMARY {
   final public static String NS_TYPE_ =
      "vim25:HostListSummaryGatewaySummary";

   final public static String TYPE_ =
      "HostListSummaryGatewaySummary";

   public final String DYNAMIC_TYPE;

   public final String GATEWAY_TYPE;

   public final String GATEWAY_ID;


   public SUMMARY_GATEWAY_SUMMARY (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GATEWAY_TYPE = prefix + ".gatewayType";
      GATEWAY_ID = prefix + ".gatewayId";
    }
}
