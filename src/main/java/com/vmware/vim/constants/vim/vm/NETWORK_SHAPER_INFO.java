/*
 * Builds paths for network shaper settings: base "s" gives "s.enabled", "s.averageBps",
 * "s.peakBps", "s.burstSize" and "s.dynamicType". Each field is final and assigned once, so
 * assigning peak before average changes nothing.
 */
package com.vmware.vim.constants.vim.vm;

public final class NETWORK_SHAPER_INFO {
   public static final String TYPE_ = "VirtualMachineNetworkShaperInfo";
   public static final String NS_TYPE_ = "vim25:VirtualMachineNetworkShaperInfo";

   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String AVERAGE_BPS;
   public final String PEAK_BPS;
   public final String BURST_SIZE;

   public NETWORK_SHAPER_INFO(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.ENABLED = basePath + ".enabled";
      this.PEAK_BPS = basePath + ".peakBps";
      this.AVERAGE_BPS = basePath + ".averageBps";
      this.BURST_SIZE = basePath + ".burstSize";
   }
}
