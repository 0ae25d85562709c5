package com.vmware.vim.storage.common.vc.impl;

/**
 * The first-class disk behind a virtual disk: its id and the id and URL of its datastore.
 */
public class FcdDatastoreData {

   private final String fcdId;
   private final String datastoreMoId;
   private final String datastoreUrl;

   public FcdDatastoreData(String fcdId, String datastoreMoId, String datastoreUrl) {
      this.fcdId = fcdId;
      this.datastoreMoId = datastoreMoId;
      this.datastoreUrl = datastoreUrl;
   }

   public String getFcdId() {
      return fcdId;
   }

   public String getDatastoreMoId() {
      return datastoreMoId;
   }

   public String getDatastoreUrl() {
      return datastoreUrl;
   }

   @Override
   public String toString() {
      return "FcdDatastoreData [fcdId=" + fcdId + ", datastore=" + datastoreMoId + ", url=" + datastoreUrl + "]";
   }
}
