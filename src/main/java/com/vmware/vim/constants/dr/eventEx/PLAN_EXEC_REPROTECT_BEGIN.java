/*
 * Type-name constants for DrEventExPlanExecReprotectBegin and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_REPROTECT_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecReprotectBegin";
   public static final String TYPE_ = "DrEventExPlanExecReprotectBegin";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "r" gives "r.planName"; the paths are fixed here.
    */
   public PLAN_EXEC_REPROTECT_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
