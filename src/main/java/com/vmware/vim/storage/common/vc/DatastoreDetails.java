package com.vmware.vim.storage.common.vc;

import java.util.List;

/**
 * What the inventory knows of a datastore: its storage (container) ids and its URL.
 */
public class DatastoreDetails {

   private final List<String> storageIds;
   private final String datastoreUrl;

   public DatastoreDetails(List<String> storageIds, String datastoreUrl) {
      this.storageIds = storageIds;
      this.datastoreUrl = datastoreUrl;
   }

   public List<String> getStorageIds() {
      return storageIds;
   }

   public String getDatastoreUrl() {
      return datastoreUrl;
   }

   @Override
   public String toString() {
      return "DatastoreDetails [storageIds=" + storageIds + ", datastoreUrl=" + datastoreUrl + "]";
   }
}
