/*
 * Type-name constants for DrEventExPlanCreate and prefixed paths for dynamicType and planName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_CREATE {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanCreate";
   public static final String TYPE_ = "DrEventExPlanCreate";
   public final String DYNAMIC_TYPE;
   public final String PLAN_NAME;

   /**
    * Example: prefix "p" gives "p.planName".
    */
   public PLAN_CREATE(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.PLAN_NAME = prefix + ".planName";
   }
}
