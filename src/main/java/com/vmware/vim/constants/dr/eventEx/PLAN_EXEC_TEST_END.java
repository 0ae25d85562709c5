/*
 * Type-name constants for DrEventExPlanExecTestEnd and prefixed paths for dynamicType and
 * planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EXEC_TEST_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanExecTestEnd";
   public static final String TYPE_ = "DrEventExPlanExecTestEnd";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * A null prefix yields "null.planName" rather than an error.
    */
   public PLAN_EXEC_TEST_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
