/*
 * Type-name constants for DrEventExPholderVmOrphanedEvent and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_ORPHANED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmOrphanedEvent";
   public static final String TYPE_ = "DrEventExPholderVmOrphanedEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * Example: prefix "o" gives "o.dynamicType"; the prefix is not validated.
    */
   public PHOLDER_VM_ORPHANED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
