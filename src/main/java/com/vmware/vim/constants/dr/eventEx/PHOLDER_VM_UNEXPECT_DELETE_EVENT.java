/*
 * Type-name constants for DrEventExPholderVmUnexpectDeleteEvent and prefixed property paths for
 * its three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_UNEXPECT_DELETE_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmUnexpectDeleteEvent";
   public static final String TYPE_ = "DrEventExPholderVmUnexpectDeleteEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * Example: prefix "u" gives "u.vmName" and "u.groupName".
    */
   public PHOLDER_VM_UNEXPECT_DELETE_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
