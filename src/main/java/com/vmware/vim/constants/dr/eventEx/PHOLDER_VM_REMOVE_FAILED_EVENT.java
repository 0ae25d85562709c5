/*
 * Type-name constants for DrEventExPholderVmRemoveFailedEvent and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_REMOVE_FAILED_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmRemoveFailedEvent";
   public static final String TYPE_ = "DrEventExPholderVmRemoveFailedEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * A null prefix yields "null.vmName" through Java string concatenation, not an exception.
    */
   public PHOLDER_VM_REMOVE_FAILED_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
