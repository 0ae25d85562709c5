/*
 * Type-name constants for DrEventExPlanExecTestBegin and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_TEST_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecTestBegin";
   public static final String TYPE_ = "DrEventExPlanExecTestBegin";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "t" gives "t.planName"; the paths are final.
    */
   public PLAN_EXEC_TEST_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
