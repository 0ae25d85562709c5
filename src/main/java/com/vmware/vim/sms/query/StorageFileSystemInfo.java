/*
 * Wraps a StorageFileSystem with the id of its array and an optional matching storage id. All
 * three are set once in a constructor and read back through getters. Equality and hashing use only
 * the file system, so infos that differ only in array or matching id count as one element in a
 * hash set or as one map key.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.sms.domain.storage.StorageFileSystem;

public class StorageFileSystemInfo
{
   private StorageFileSystem storageFileSystem;
   private String arrayId;
   private String matchingStorageId;

   public StorageFileSystemInfo(StorageFileSystem storageFileSystem,
                                String arrayId, String storageId)
   {
      super();
      this.storageFileSystem = storageFileSystem;
      this.arrayId = arrayId;
      this.matchingStorageId = storageId;
   }

   /**
    * Passes null as the matching storage id, so getMatchingStorageId returns null and toString
    * prints matchingStorageId=null.
    */
   public StorageFileSystemInfo(StorageFileSystem storageFileSystem,
                                String arrayId)
   {
      this(storageFileSystem, arrayId, null);
   }

   public StorageFileSystem getStorageFileSystem()
   {
      return storageFileSystem;
   }

   public String getArrayId()
   {
      return arrayId;
   }

   public String getMatchingStorageId()
   {
      return matchingStorageId;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == null) {
         return false;
      }
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageFileSystemInfo)) {
         return false;
      }
      // Delegates to StorageFileSystem.equals, so storageFileSystem must be non-null here; arrayId
      // and matchingStorageId play no part.
      return (storageFileSystem.equals(((StorageFileSystemInfo)obj).getStorageFileSystem()));
   }

   @Override
   public int hashCode()
   {
      return (storageFileSystem.hashCode());
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageFileSystemInfo [storageFileSystem=").append(storageFileSystem);
      builder.append(", arrayId=").append(arrayId);
      builder.append(", matchingStorageId=").append(matchingStorageId).append("]");
      return builder.toString();
   }

}
