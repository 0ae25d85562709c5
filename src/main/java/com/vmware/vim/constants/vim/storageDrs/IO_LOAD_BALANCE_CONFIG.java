/*
 * Maps each threshold and mode property of its type to a dotted path under a caller-given prefix.
 * POD_CONFIG_INFO and POD_CONFIG_SPEC each build one with prefix + ".ioLoadBalanceConfig".
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class IO_LOAD_BALANCE_CONFIG
{
   public static final String NS_TYPE_ = "vim25:StorageDrsIoLoadBalanceConfig";
   public static final String TYPE_ = "StorageDrsIoLoadBalanceConfig";


   public final String DYNAMIC_TYPE;
   public final String RESERVABLE_PERCENT_THRESHOLD;
   public final String RESERVABLE_IOPS_THRESHOLD;
   public final String RESERVABLE_THRESHOLD_MODE;
   public final String IO_LATENCY_THRESHOLD;
   public final String IO_LOAD_IMBALANCE_THRESHOLD;

   /**
    * For example, prefix "pod.ioLoadBalanceConfig" gives IO_LATENCY_THRESHOLD
    * "pod.ioLoadBalanceConfig.ioLatencyThreshold".
    */
   public IO_LOAD_BALANCE_CONFIG(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.RESERVABLE_PERCENT_THRESHOLD = prefix + ".reservablePercentThreshold";
      this.RESERVABLE_IOPS_THRESHOLD = prefix + ".reservableIopsThreshold";
      this.RESERVABLE_THRESHOLD_MODE = prefix + ".reservableThresholdMode";
      this.IO_LATENCY_THRESHOLD = prefix + ".ioLatencyThreshold";
      this.IO_LOAD_IMBALANCE_THRESHOLD = prefix + ".ioLoadImbalanceThreshold";
   }
}
