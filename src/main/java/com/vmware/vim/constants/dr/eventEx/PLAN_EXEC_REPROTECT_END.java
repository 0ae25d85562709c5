/*
 * Type-name constants for DrEventExPlanExecReprotectEnd and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_REPROTECT_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecReprotectEnd";
   public static final String TYPE_ = "DrEventExPlanExecReprotectEnd";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "r" gives "r.dynamicType"; the prefix is not checked.
    */
   public PLAN_EXEC_REPROTECT_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
