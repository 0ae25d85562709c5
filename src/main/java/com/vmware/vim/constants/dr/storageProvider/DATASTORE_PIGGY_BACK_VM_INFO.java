/*
 * Builds dotted paths under a caller-supplied prefix for dynamicType, datastore, dsName and
 * piggyBackVm, the last also with "._length" and ".length" variants. It then nests a
 * DATASTORE_PIGGY_BACK_VM_INFO_PIGGY_BACK_VM_INFO over the piggyBackVm path, so the deeper fields
 * continue that string.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DATASTORE_PIGGY_BACK_VM_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastorePiggyBackVmInfo";
   public static final String TYPE_ = "DrStorageProviderDatastorePiggyBackVmInfo";
   public final String DYNAMIC_TYPE;
   public final String DATASTORE;
   public final String DS_NAME;
   public final String PIGGY_BACK_VM;
   public final String PIGGY_BACK_VM_LENGTH_;
   public final String PIGGY_BACK_VM_LENGTH_PC;
   public final com.vmware.vim.constants.dr.storageProvider.DATASTORE_PIGGY_BACK_VM_INFO_PIGGY_BACK_VM_INFO PIGGY_BACK_VM_;

   public DATASTORE_PIGGY_BACK_VM_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.DATASTORE = prefix + "." + "datastore";
      this.DS_NAME = prefix + "." + "dsName";
      this.PIGGY_BACK_VM = prefix + "." + "piggyBackVm";
      this.PIGGY_BACK_VM_LENGTH_ = this.PIGGY_BACK_VM + "." + "_length";
      this.PIGGY_BACK_VM_LENGTH_PC = this.PIGGY_BACK_VM + "." + "length";
      // For prefix "p", PIGGY_BACK_VM_.VM_NAME becomes "p.piggyBackVm.vmName".
      this.PIGGY_BACK_VM_ = new com.vmware.vim.constants.dr.storageProvider.DATASTORE_PIGGY_BACK_VM_INFO_PIGGY_BACK_VM_INFO(prefix + "." + "piggyBackVm");
   }
}
