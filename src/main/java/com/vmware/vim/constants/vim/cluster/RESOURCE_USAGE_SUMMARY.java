/*
 * Holds property-path strings for a cluster resource usage summary, each built once in the
 * constructor by appending a fixed property name to the given prefix; no nested helpers are built
 * here.
 */
package com.vmware.vim.constants.vim.cluster;

public final class RESOURCE_USAGE_SUMMARY {

   public static final String NS_TYPE_ = "vim25:ClusterResourceUsageSummary";

   public static final String TYPE_ = "ClusterResourceUsageSummary";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String CPU_USED_MHZ;

   public final java.lang.String CPU_CAPACITY_MHZ;

   public final java.lang.String MEM_USED_MB;

   public final java.lang.String MEM_CAPACITY_MB;

   public final java.lang.String P_MEM_AVAILABLE_MB;

   public final java.lang.String P_MEM_CAPACITY_MB;

   public final java.lang.String STORAGE_USED_MB;

   public final java.lang.String STORAGE_CAPACITY_MB;

   /**
    * With path "summary", CPU_USED_MHZ is "summary.cpuUsedMHz" and STORAGE_CAPACITY_MB is
    * "summary.storageCapacityMB"; the fields only name properties and hold no measured values.
    */
   public RESOURCE_USAGE_SUMMARY(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.CPU_USED_MHZ = path + ".cpuUsedMHz";
      this.CPU_CAPACITY_MHZ = path + ".cpuCapacityMHz";
      this.MEM_USED_MB = path + ".memUsedMB";
      this.MEM_CAPACITY_MB = path + ".memCapacityMB";
      this.P_MEM_AVAILABLE_MB = path + ".pMemAvailableMB";
      this.P_MEM_CAPACITY_MB = path + ".pMemCapacityMB";
      this.STORAGE_USED_MB = path + ".storageUsedMB";
      this.STORAGE_CAPACITY_MB = path + ".storageCapacityMB";
   }
}
