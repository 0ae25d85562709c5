/*
 * Holds three dotted paths, the prefix plus dynamicType, vm or vmName, along with fixed type
 * names; DATASTORE_PIGGY_BACK_VM_INFO creates one over its piggyBackVm path.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DATASTORE_PIGGY_BACK_VM_INFO_PIGGY_BACK_VM_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastorePiggyBackVmInfoPiggyBackVmInfo";
   public static final String TYPE_ = "DrStorageProviderDatastorePiggyBackVmInfoPiggyBackVmInfo";
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String VM_NAME;

   public DATASTORE_PIGGY_BACK_VM_INFO_PIGGY_BACK_VM_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.VM = prefix + "." + "vm";
      this.VM_NAME = prefix + "." + "vmName";
   }
}
