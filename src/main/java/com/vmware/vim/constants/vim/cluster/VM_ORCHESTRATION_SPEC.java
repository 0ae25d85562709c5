/*
 * Holds property-path strings for a VM orchestration spec and nests VM_ORCHESTRATION_INFO under
 * info, which in turn nests VM_READINESS, so one constructor call builds three levels of path
 * objects.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_ORCHESTRATION_SPEC {

   public static final String NS_TYPE_ = "vim25:ClusterVmOrchestrationSpec";

   public static final String TYPE_ = "ClusterVmOrchestrationSpec";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String OPERATION;

   public final java.lang.String REMOVE_KEY;

   public final java.lang.String INFO;

   public final com.vmware.vim.constants.vim.cluster.VM_ORCHESTRATION_INFO INFO_;

   public VM_ORCHESTRATION_SPEC(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.OPERATION = path + ".operation";
      this.REMOVE_KEY = path + ".removeKey";
      this.INFO = path + ".info";
      // Given "spec", INFO_.VM is "spec.info.vm".
      this.INFO_ = new com.vmware.vim.constants.vim.cluster.VM_ORCHESTRATION_INFO(path + ".info");
   }
}
