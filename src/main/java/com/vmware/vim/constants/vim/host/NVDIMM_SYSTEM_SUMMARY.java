/*
 * Holds path strings for the properties of an NVDIMM summary object, built by appending each
 * member name to a prefix. NVDIMM_SYSTEM_NVDIMM_SYSTEM_INFO constructs one with its own prefix
 * plus ".summary", so these paths sit two levels below that caller's root.
 */
package com.vmware.vim.constants.vim.host;

public final class NVDIMM_SYSTEM_SUMMARY {
   public static final String NS_TYPE_ = "vim25:NvdimmSummary";
   public static final String TYPE_ = "NvdimmSummary";

   public final String DYNAMIC_TYPE;
   public final String NUM_DIMMS;
   public final String HEALTH_STATUS;
   public final String TOTAL_CAPACITY;
   public final String PERSISTENT_CAPACITY;
   public final String BLOCK_CAPACITY;
   public final String AVAILABLE_CAPACITY;
   public final String NUM_INTERLEAVESETS;
   public final String NUM_NAMESPACES;

   /**
    * The prefix "i.summary" gives TOTAL_CAPACITY "i.summary.totalCapacity" and NUM_NAMESPACES
    * "i.summary.numNamespaces".
    */
   public NVDIMM_SYSTEM_SUMMARY(String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NUM_DIMMS = path + ".numDimms";
      this.HEALTH_STATUS = path + ".healthStatus";
      this.TOTAL_CAPACITY = path + ".totalCapacity";
      this.PERSISTENT_CAPACITY = path + ".persistentCapacity";
      this.BLOCK_CAPACITY = path + ".blockCapacity";
      this.AVAILABLE_CAPACITY = path + ".availableCapacity";
      this.NUM_INTERLEAVESETS = path + ".numInterleavesets";
      this.NUM_NAMESPACES = path + ".numNamespaces";
   }
}
