/*
 * Type-name constants for DrEventExPlanExecCleanupEnd and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_CLEANUP_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecCleanupEnd";
   public static final String TYPE_ = "DrEventExPlanExecCleanupEnd";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * A null prefix gives "null.planName" through string concatenation.
    */
   public PLAN_EXEC_CLEANUP_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
