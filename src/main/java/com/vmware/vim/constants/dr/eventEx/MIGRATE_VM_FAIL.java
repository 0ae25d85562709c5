/*
 * Type-name constants for DrEventExMigrateVmFail and prefixed property paths for its fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class MIGRATE_VM_FAIL {
   public static final String NS_TYPE_ = "dr0:DrEventExMigrateVmFail";
   public static final String TYPE_ = "DrEventExMigrateVmFail";
   public final String DYNAMIC_TYPE;
   public final String VM_NAME;
   public final String PLAN_NAME;

   /**
    * The prefix is not checked; a null prefix gives "null.vmName" through Java string
    * concatenation.
    */
   public MIGRATE_VM_FAIL(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.VM_NAME = prefix + ".vmName";
      this.PLAN_NAME = prefix + ".planName";
   }
}
