/*
 * Type-name constants for DrEventExPlanServerCommandBegin and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_SERVER_COMMAND_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanServerCommandBegin";
   public static final String TYPE_ = "DrEventExPlanServerCommandBegin";
   public final String DYNAMIC_TYPE;
   public final String CMD_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "s" gives "s.cmdName" and "s.planName"; a null prefix becomes "null.cmdName".
    */
   public PLAN_SERVER_COMMAND_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.CMD_NAME = prefix + ".cmdName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
