/*
 * Builds the four property paths of a keyed VM entry, each the caller prefix plus one member name.
 * With path "localSettings.suspendVms", KEY is "localSettings.suspendVms.key".
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_KEYED_VM
{
   public RECOVERY_PLAN_KEYED_VM(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      KEY = path + ".key";
      VM = path + ".vm";
      NAME = path + ".name";
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanKeyedVm";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanKeyedVm";

   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VM;
   public final String NAME;
}
