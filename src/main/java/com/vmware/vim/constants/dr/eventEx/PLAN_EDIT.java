/*
 * Type-name constants for DrEventExPlanEdit and prefixed paths for dynamicType and planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_EDIT {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanEdit";
   public static final String TYPE_ = "DrEventExPlanEdit";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "e" gives "e.dynamicType".
    */
   public PLAN_EDIT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
