/*
 * Type-name constants for DrEventExPlanExecCleanupBegin and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_CLEANUP_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecCleanupBegin";
   public static final String TYPE_ = "DrEventExPlanExecCleanupBegin";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "c" gives "c.planName"; the prefix is not checked.
    */
   public PLAN_EXEC_CLEANUP_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
