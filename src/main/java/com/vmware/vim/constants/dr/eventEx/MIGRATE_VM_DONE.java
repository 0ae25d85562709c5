/*
 * Type-name constants for DrEventExMigrateVmDone and property paths built under a caller-given
 * prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class MIGRATE_VM_DONE {
   public static final String NS_TYPE_ = "dr0:DrEventExMigrateVmDone";
   public static final String TYPE_ = "DrEventExMigrateVmDone";
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String PLAN_NAME;

   /**
    * Each path is the prefix, a dot, then the field name: prefix "e" gives "e.vm".
    */
   public MIGRATE_VM_DONE(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM = prefix + ".vm";
      this.PLAN_NAME = prefix + ".planName";
   }
}
