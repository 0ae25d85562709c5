/*
 * Type-name constants for DrEventExPholderVmInaccessibleEvent and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_INACCESSIBLE_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmInaccessibleEvent";
   public static final String TYPE_ = "DrEventExPholderVmInaccessibleEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * The paths are computed once here and never change; prefix "i" gives "i.groupName".
    */
   public PHOLDER_VM_INACCESSIBLE_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
