/*
 * Holds dotted paths formed from a prefix plus dynamicType, key, vm and datastore, with the
 * datastore path extended by "._length" and ".length"; DATASTORE_GROUP passes its vm path as the
 * prefix.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DATASTORE_GROUP_VM_INFO {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastoreGroupVmInfo";
   public static final String TYPE_ = "DrStorageProviderDatastoreGroupVmInfo";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VM;
   public final String DATASTORE;
   public final String DATASTORE_LENGTH_;
   public final String DATASTORE_LENGTH_PC;

   public DATASTORE_GROUP_VM_INFO(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.KEY = prefix + "." + "key";
      this.VM = prefix + "." + "vm";
      this.DATASTORE = prefix + "." + "datastore";
      // Reads DATASTORE, so that assignment has to come first.
      this.DATASTORE_LENGTH_ = this.DATASTORE + "." + "_length";
      this.DATASTORE_LENGTH_PC = this.DATASTORE + "." + "length";
   }
}
