/*
 * Gives the type name constants and, per instance, property paths for the dynamic type, VM and
 * plan name fields, each built as prefix, dot, field name.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class RECOVERY_VM_BEGIN            /* Constants for type : DrEventExRecoveryVmBegin */
{
   public final static String TYPE_ = "DrEventExRecoveryVmBegin";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRecoveryVmBegin";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String VM ;                // Recovered VM
   public final String PLAN_NAME ;         // Recovery plan name

   /**
    * With prefix "ev", VM becomes "ev.vm" and PLAN_NAME becomes "ev.planName".
    */
   public RECOVERY_VM_BEGIN(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VM = prefix + ".vm";
      PLAN_NAME = prefix + ".planName";
   }
}
