/*
 * Type-name constants for DrEventExPlanVmCommandEnd and prefixed property paths for its four
 * fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_VM_COMMAND_END {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanVmCommandEnd";
   public static final String TYPE_ = "DrEventExPlanVmCommandEnd";
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String CMD_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "v" gives "v.vm" and "v.cmdName"; a null prefix gives "null.vm".
    */
   public PLAN_VM_COMMAND_END(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM = prefix + ".vm";
      this.CMD_NAME = prefix + ".cmdName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
