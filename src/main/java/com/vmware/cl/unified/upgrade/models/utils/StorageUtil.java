/*
 * Splits a storage's composite stored URI at the -ClsPathSeparator- delimiter and works on the
 * part after it, either returning that part as a URI or checking whether it has the nfs scheme.
 */
package com.vmware.cl.unified.upgrade.models.utils;

import com.vmware.cl.unified.upgrade.models.StorageEntity;

import java.net.URI;

public class StorageUtil {

   private StorageUtil() {
   }

   public static URI getNfsUri(StorageEntity storageEntity) {
      String compositeStorageUri = storageEntity.getStorageUriFromDb().toString();
      // The limit of 2 keeps any later delimiter inside the second part, so
      // A-ClsPathSeparator-B-ClsPathSeparator-C yields B-ClsPathSeparator-C.
      String[] compositeStorageUriSplit = compositeStorageUri.split("-ClsPathSeparator-", 2);
      assert compositeStorageUriSplit.length == 2;

      return URI.create(compositeStorageUriSplit[1]);
   }

   public static boolean isNfsBacking(StorageEntity storageEntity) {
      if (storageEntity.getType().equals("Datastore")) {
         return false;
      }

      assert storageEntity.getType().equals("file");
      /*
       * The 'compositeStorageUri' is a concatenated string of 2 paths:
       *   datastore path-separator real-path
       */
      String compositeStorageUri = storageEntity.getStorageUriFromDb().toString();

      // Split the storageUri to get the path after the delimiter
      String[] compositeStorageUriSplit = compositeStorageUri.split("-ClsPathSeparator-", 2);
      // A value without the delimiter gives a one-element array and returns false here, whereas
      // getNfsUri reads index 1 regardless.
      if (compositeStorageUriSplit.length == 2) {
         URI nfsUri = URI.create(compositeStorageUriSplit[1]);
         if (PathValidator.isNfsScheme(nfsUri)) {
            return true;
         }
      }

      return false;
   }
}
