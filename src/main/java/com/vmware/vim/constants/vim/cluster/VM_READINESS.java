/*
 * Holds property-path strings for VM readiness settings; VM_ORCHESTRATION_INFO builds it under its
 * vmReadiness path.
 */
package com.vmware.vim.constants.vim.cluster;

public final class VM_READINESS {

   public static final String NS_TYPE_ = "vim25:ClusterVmReadiness";

   public static final String TYPE_ = "ClusterVmReadiness";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String READY_CONDITION;

   public final java.lang.String POST_READY_DELAY;

   /**
    * For path "r", READY_CONDITION is "r.readyCondition" and POST_READY_DELAY is
    * "r.postReadyDelay".
    */
   public VM_READINESS(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.READY_CONDITION = path + ".readyCondition";
      this.POST_READY_DELAY = path + ".postReadyDelay";
   }
}
