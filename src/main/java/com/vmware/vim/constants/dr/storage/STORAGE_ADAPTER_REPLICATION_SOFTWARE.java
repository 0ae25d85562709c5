/*
 * Builds three fixed property-path strings for a DrStorageStorageAdapterReplicationSoftware value.
 * It appends ".dynamicType", ".name" and ".version" to the constructor's prefix, so prefix "r"
 * gives NAME "r.name".
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_REPLICATION_SOFTWARE {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterReplicationSoftware";
   public static final String TYPE_ = "DrStorageStorageAdapterReplicationSoftware";
   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String VERSION;

   public STORAGE_ADAPTER_REPLICATION_SOFTWARE(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.NAME = prefix + ".name";
      this.VERSION = prefix + ".version";
   }
}
