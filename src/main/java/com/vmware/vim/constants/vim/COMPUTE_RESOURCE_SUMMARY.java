/*
 * Builds dotted paths for each ComputeResourceSummary property under a caller-supplied prefix.
 * COMPUTE_RESOURCE roots one instance at "summary", so its fields read as paths like
 * "summary.numHosts". Every field is a single-level path set once in the constructor.
 */
package com.vmware.vim.constants.vim;

public final class COMPUTE_RESOURCE_SUMMARY {
   public static final String NS_TYPE_ = "vim25:ComputeResourceSummary";

   public static final String TYPE_ = "ComputeResourceSummary";

   public final String DYNAMIC_TYPE;

   public final String TOTAL_CPU;

   public final String TOTAL_MEMORY;

   public final String NUM_CPU_CORES;

   public final String NUM_CPU_THREADS;

   public final String EFFECTIVE_CPU;

   public final String EFFECTIVE_MEMORY;

   public final String NUM_HOSTS;

   public final String NUM_EFFECTIVE_HOSTS;

   public final String OVERALL_STATUS;

   /**
    * With prefix "summary", TOTAL_CPU becomes "summary.totalCpu", NUM_EFFECTIVE_HOSTS becomes
    * "summary.numEffectiveHosts" and OVERALL_STATUS becomes "summary.overallStatus". Changing a
    * property name here changes only that one path.
    */
   public COMPUTE_RESOURCE_SUMMARY(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.TOTAL_CPU = thisPrefix + ".totalCpu";
      this.TOTAL_MEMORY = thisPrefix + ".totalMemory";
      this.NUM_CPU_CORES = thisPrefix + ".numCpuCores";
      this.NUM_CPU_THREADS = thisPrefix + ".numCpuThreads";
      this.EFFECTIVE_CPU = thisPrefix + ".effectiveCpu";
      this.EFFECTIVE_MEMORY = thisPrefix + ".effectiveMemory";
      this.NUM_HOSTS = thisPrefix + ".numHosts";
      this.NUM_EFFECTIVE_HOSTS = thisPrefix + ".numEffectiveHosts";
      this.OVERALL_STATUS = thisPrefix + ".overallStatus";
   }
}
