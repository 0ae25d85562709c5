/*
 * Type-name constants for DrEventExPholderVmFromOldProdVmEvent and prefixed property paths for its
 * three fields.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class PHOLDER_VM_FROM_OLD_PROD_VM_EVENT {
   public static final String NS_TYPE_ = "dr0:DrEventExPholderVmFromOldProdVmEvent";
   public static final String TYPE_ = "DrEventExPholderVmFromOldProdVmEvent";
   public final String DYNAMIC_TYPE;
   public final String GROUP_NAME;
   public final String VM_NAME;

   /**
    * Each field is the prefix joined to the field name by a dot, for example "o.vmName".
    */
   public PHOLDER_VM_FROM_OLD_PROD_VM_EVENT(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.GROUP_NAME = prefix + ".groupName";
      this.VM_NAME = prefix + ".vmName";
   }
}
