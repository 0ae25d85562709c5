/*
 * Type-name constants for DrEventExPlanServerCommandEnd and prefixed property paths for its three
 * fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_SERVER_COMMAND_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanServerCommandEnd";
   public static final String TYPE_ = "DrEventExPlanServerCommandEnd";
   public final String DYNAMIC_TYPE;
   public final String CMD_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "s" gives "s.cmdName"; the paths are final once built here.
    */
   public PLAN_SERVER_COMMAND_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.CMD_NAME = prefix + ".cmdName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
