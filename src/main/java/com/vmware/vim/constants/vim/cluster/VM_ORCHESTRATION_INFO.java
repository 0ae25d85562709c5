/*
 * Holds property-path strings for VM orchestration info and nests a VM_READINESS built from the
 * vmReadiness path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_ORCHESTRATION_INFO {

   public static final String NS_TYPE_ = "vim25:ClusterVmOrchestrationInfo";

   public static final String TYPE_ = "ClusterVmOrchestrationInfo";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String VM;

   public final java.lang.String VM_READINESS;

   public final com.vmware.vim.constants.vim.cluster.VM_READINESS VM_READINESS_;

   public VM_ORCHESTRATION_INFO(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VM = path + ".vm";
      this.VM_READINESS = path + ".vmReadiness";
      // With path "info", VM_READINESS_.POST_READY_DELAY resolves to
      // "info.vmReadiness.postReadyDelay", while VM_READINESS alone is "info.vmReadiness".
      this.VM_READINESS_ = new com.vmware.vim.constants.vim.cluster.VM_READINESS(path + ".vmReadiness");
   }
}
