/*
 * Type-name constants for DrEventExPlanVmCommandBegin and prefixed property paths for its four
 * fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PLAN_VM_COMMAND_BEGIN {
   public static final String NS_TYPE_ = "dr0:DrEventExPlanVmCommandBegin";
   public static final String TYPE_ = "DrEventExPlanVmCommandBegin";
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String CMD_NAME;
   public final String PLAN_NAME;

   /**
    * Example: prefix "v" gives "v.vm", "v.cmdName" and "v.planName"; the prefix is not validated.
    */
   public PLAN_VM_COMMAND_BEGIN(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM = prefix + ".vm";
      this.CMD_NAME = prefix + ".cmdName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
