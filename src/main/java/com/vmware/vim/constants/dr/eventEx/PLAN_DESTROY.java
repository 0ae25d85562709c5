/*
 * Type-name constants for DrEventExPlanDestroy and prefixed paths for dynamicType and planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_DESTROY {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanDestroy";
   public static final String TYPE_ = "DrEventExPlanDestroy";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "d" gives "d.planName".
    */
   public PLAN_DESTROY(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
