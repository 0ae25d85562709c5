/*
 * Type-name constants for DrEventExPlanExecEnd and prefixed paths for dynamicType and planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecEnd";
   public static final String TYPE_ = "DrEventExPlanExecEnd";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "x" gives "x.planName".
    */
   public PLAN_EXEC_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
