package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A datastore found for a storage id (a LUN's disk name, a file-system id or a container id):
 * its reference and the storage id it was found by.
 */
public class DatastoreInfo {

   private final ManagedObjectReference dsMoRef;
   private final String storageId;

   public DatastoreInfo(ManagedObjectReference dsMoRef, String storageId) {
      this.dsMoRef = dsMoRef;
      this.storageId = storageId;
   }

   public ManagedObjectReference getDsMoRef() {
      return dsMoRef;
   }

   public String getStorageId() {
      return storageId;
   }

   @Override
   public String toString() {
      return "DatastoreInfo [dsMoRef=" + dsMoRef + ", storageId=" + storageId + "]";
   }
}
