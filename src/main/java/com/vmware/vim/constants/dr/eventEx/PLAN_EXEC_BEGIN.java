/*
 * Type-name constants for DrEventExPlanExecBegin and prefixed paths for dynamicType and planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecBegin";
   public static final String TYPE_ = "DrEventExPlanExecBegin";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "b" gives "b.planName"; the paths are final.
    */
   public PLAN_EXEC_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
