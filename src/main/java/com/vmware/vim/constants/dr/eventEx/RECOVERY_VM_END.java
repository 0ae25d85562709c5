/*
 * Gives the type name, plain and with the "dr0:" namespace, and per-instance property paths for
 * the same three fields the begin event uses.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class RECOVERY_VM_END            /* Constants for type : DrEventExRecoveryVmEnd */
{
   public final static String TYPE_ = "DrEventExRecoveryVmEnd";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRecoveryVmEnd";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String VM ;                // Recovered VM
   public final String PLAN_NAME ;         // Recovery plan name

   /**
    * VM ends in ".vm", not ".vmName", so "ev" yields "ev.vm" and "ev.planName".
    */
   public RECOVERY_VM_END(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VM = prefix + ".vm";
      PLAN_NAME = prefix + ".planName";
   }
}
