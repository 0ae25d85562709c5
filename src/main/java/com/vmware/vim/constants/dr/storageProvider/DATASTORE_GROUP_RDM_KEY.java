/*
 * Holds four dotted paths made by appending dynamicType, key, vm and deviceKey to the given
 * prefix, plus fixed type names; DATASTORE_GROUP builds one with its own rdm path as the prefix.
 */
package com.vmware.vim.constants.dr.storageProvider;

public final class DATASTORE_GROUP_RDM_KEY {
   public static final String NS_TYPE_ = "dr0:DrStorageProviderDatastoreGroupRdmKey";
   public static final String TYPE_ = "DrStorageProviderDatastoreGroupRdmKey";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String VM;
   public final String DEVICE_KEY;

   public DATASTORE_GROUP_RDM_KEY(String prefix) {
      this.DYNAMIC_TYPE = prefix + "." + "dynamicType";
      this.KEY = prefix + "." + "key";
      this.VM = prefix + "." + "vm";
      this.DEVICE_KEY = prefix + "." + "deviceKey";
   }
}
