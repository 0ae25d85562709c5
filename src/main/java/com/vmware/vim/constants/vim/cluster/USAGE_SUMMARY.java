/*
 * Holds property-path strings for a cluster usage summary, one per property, each formed in the
 * constructor by appending a dot and the property name to the given prefix. No nested helpers are
 * built, and nothing is computed beyond the concatenation.
 */
package com.vmware.vim.constants.vim.cluster;

public final class USAGE_SUMMARY {

   public static final String NS_TYPE_ = "vim25:ClusterUsageSummary";

   public static final String TYPE_ = "ClusterUsageSummary";

   public final java.lang.String DYNAMIC_TYPE;

   /**
    * Suffix casing differs between fields, such as totalCpuCapacityMhz against totalMemCapacityMB,
    * and the paths reproduce it character for character.
    */
   public final java.lang.String TOTAL_CPU_CAPACITY_MHZ;

   public final java.lang.String TOTAL_MEM_CAPACITY_MB;

   public final java.lang.String CPU_RESERVATION_MHZ;

   public final java.lang.String MEM_RESERVATION_MB;

   public final java.lang.String POWERED_OFF_CPU_RESERVATION_MHZ;

   public final java.lang.String POWERED_OFF_MEM_RESERVATION_MB;

   public final java.lang.String CPU_DEMAND_MHZ;

   public final java.lang.String MEM_DEMAND_MB;

   public final java.lang.String STATS_GEN_NUMBER;

   public final java.lang.String CPU_ENTITLED_MHZ;

   public final java.lang.String MEM_ENTITLED_MB;

   public final java.lang.String POWERED_OFF_VM_COUNT;

   public final java.lang.String TOTAL_VM_COUNT;

   /**
    * With path "usage", STATS_GEN_NUMBER becomes "usage.statsGenNumber" and TOTAL_VM_COUNT becomes
    * "usage.totalVmCount". A null path still yields strings, starting with the text null, since
    * Java concatenation does not throw.
    */
   public USAGE_SUMMARY(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.TOTAL_CPU_CAPACITY_MHZ = path + ".totalCpuCapacityMhz";
      this.TOTAL_MEM_CAPACITY_MB = path + ".totalMemCapacityMB";
      this.CPU_RESERVATION_MHZ = path + ".cpuReservationMhz";
      this.MEM_RESERVATION_MB = path + ".memReservationMB";
      this.POWERED_OFF_CPU_RESERVATION_MHZ = path + ".poweredOffCpuReservationMhz";
      this.POWERED_OFF_MEM_RESERVATION_MB = path + ".poweredOffMemReservationMB";
      this.CPU_DEMAND_MHZ = path + ".cpuDemandMhz";
      this.MEM_DEMAND_MB = path + ".memDemandMB";
      this.STATS_GEN_NUMBER = path + ".statsGenNumber";
      this.CPU_ENTITLED_MHZ = path + ".cpuEntitledMhz";
      this.MEM_ENTITLED_MB = path + ".memEntitledMB";
      this.POWERED_OFF_VM_COUNT = path + ".poweredOffVmCount";
      this.TOTAL_VM_COUNT = path + ".totalVmCount";
   }
}
