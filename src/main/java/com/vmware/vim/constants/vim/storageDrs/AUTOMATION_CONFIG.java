/*
 * Holds six dotted path strings, each formed once in the constructor as the given prefix plus a
 * fixed field name, so callers can address this type's fields under any parent path.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class AUTOMATION_CONFIG
{
   /**
    * NS_TYPE_ repeats TYPE_ with a namespace qualifier before the colon; both are static, so
    * neither depends on the prefix.
    */
   public static final String NS_TYPE_ = "vim25:StorageDrsAutomationConfig";
   public static final String TYPE_ = "StorageDrsAutomationConfig";


   public final String DYNAMIC_TYPE;
   public final String SPACE_LOAD_BALANCE_AUTOMATION_MODE;
   public final String IO_LOAD_BALANCE_AUTOMATION_MODE;
   public final String RULE_ENFORCEMENT_AUTOMATION_MODE;
   public final String POLICY_ENFORCEMENT_AUTOMATION_MODE;
   public final String VM_EVACUATION_AUTOMATION_MODE;

   /**
    * A null prefix yields paths that start with "null", since Java string concatenation renders
    * null that way; for example, prefix "cfg" gives RULE_ENFORCEMENT_AUTOMATION_MODE
    * "cfg.ruleEnforcementAutomationMode".
    */
   public AUTOMATION_CONFIG(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.SPACE_LOAD_BALANCE_AUTOMATION_MODE = prefix + ".spaceLoadBalanceAutomationMode";
      this.IO_LOAD_BALANCE_AUTOMATION_MODE = prefix + ".ioLoadBalanceAutomationMode";
      this.RULE_ENFORCEMENT_AUTOMATION_MODE = prefix + ".ruleEnforcementAutomationMode";
      this.POLICY_ENFORCEMENT_AUTOMATION_MODE = prefix + ".policyEnforcementAutomationMode";
      this.VM_EVACUATION_AUTOMATION_MODE = prefix + ".vmEvacuationAutomationMode";
   }
}
