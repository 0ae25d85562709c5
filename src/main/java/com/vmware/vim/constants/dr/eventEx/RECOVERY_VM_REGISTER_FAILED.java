package com.vmware.vim.constants.dr.eventEx;

final public class RECOVERY_VM_REGISTER_FAILED            /* Constants for type : DrEventExRecoveryVmRegisterFailed */
{
   public final static String TYPE_ = "DrEventExRecoveryVmRegisterFailed";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRecoveryVmRegisterFailed";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   /**
    * Uses "vmName", while the begin and end recovery events use "vm".
    */
   public final String VM_NAME ;           // Failed recovery VM name
   public final String PLAN_NAME ;         // Recovery plan name

   /**
    * Prefix "rf" gives "rf.vmName" and "rf.planName".
    */
   public RECOVERY_VM_REGISTER_FAILED(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VM_NAME = prefix + ".vmName";
      PLAN_NAME = prefix + ".planName";
   }
}
