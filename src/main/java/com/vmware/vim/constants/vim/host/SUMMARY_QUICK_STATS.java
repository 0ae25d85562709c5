/*
 * Builds the dotted paths of a HostListSummaryQuickStats beneath a prefix, which SUMMARY supplies
 * as its quickStats path. No member here gets a nested path object.
 */
package com.vmware.vim.constants.vim.host;

public final class SUMMARY_QUICK_STATS {
   final public static String NS_TYPE_ =
      "vim25:HostListSummaryQuickStats";

   final public static String TYPE_ =
      "HostListSummaryQuickStats";

   public final String DYNAMIC_TYPE;

   public final String OVERALL_CPU_USAGE;

   public final String OVERALL_MEMORY_USAGE;

   public final String DISTRIBUTED_CPU_FAIRNESS;

   public final String DISTRIBUTED_MEMORY_FAIRNESS;

   public final String AVAILABLE_PMEM_CAPACITY;

   public final String UPTIME;


   /**
    * With prefix "s.quickStats", UPTIME becomes "s.quickStats.uptime" and AVAILABLE_PMEM_CAPACITY
    * becomes "s.quickStats.availablePMemCapacity".
    */
   public SUMMARY_QUICK_STATS (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      OVERALL_CPU_USAGE = prefix + ".overallCpuUsage";
      OVERALL_MEMORY_USAGE = prefix + ".overallMemoryUsage";
      DISTRIBUTED_CPU_FAIRNESS = prefix + ".distributedCpuFairness";
      DISTRIBUTED_MEMORY_FAIRNESS = prefix + ".distributedMemoryFairness";
      AVAILABLE_PMEM_CAPACITY = prefix + ".availablePMemCapacity";
      UPTIME = prefix + ".uptime";
    }
}
