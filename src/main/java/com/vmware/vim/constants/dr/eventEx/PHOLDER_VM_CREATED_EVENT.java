/*
 * Type-name constants for DrEventExPholderVmCreatedEvent and prefixed paths for dynamicType,
 * groupName and vmName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_CREATED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmCreatedEvent";
   public static final String TYPE_ = "DrEventExPholderVmCreatedEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * The prefix is used verbatim: prefix "c" gives "c.groupName".
    */
   public PHOLDER_VM_CREATED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
