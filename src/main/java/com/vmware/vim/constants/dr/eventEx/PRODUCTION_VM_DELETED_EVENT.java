/*
 * Type-name constants for DrEventExProductionVmDeletedEvent and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PRODUCTION_VM_DELETED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExProductionVmDeletedEvent";
   public static final String TYPE_ = "DrEventExProductionVmDeletedEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * Example: prefix "p" gives "p.groupName" and "p.vmName"; the prefix is used verbatim.
    */
   public PRODUCTION_VM_DELETED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
