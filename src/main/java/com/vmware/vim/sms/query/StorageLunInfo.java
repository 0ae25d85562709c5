/*
 * Holds a StorageLun, its array id and an optional matching storage id, each set once in a
 * constructor and read back through getters. Equality and hashing look only at the LUN, so two
 * infos for the same LUN from different arrays are equal.
 */
package com.vmware.vim.sms.query;

import com.vmware.vim.sms.domain.storage.StorageLun;

public class StorageLunInfo
{
   private StorageLun storageLun;
   private String arrayId;
   private String matchingStorageId;

   public StorageLunInfo(StorageLun storageLun, String arrayId,
                         String storageId)
   {
      super();
      this.storageLun = storageLun;
      this.arrayId = arrayId;
      this.matchingStorageId = storageId;
   }

   /**
    * The two-argument form passes null as the matching storage id.
    */
   public StorageLunInfo(StorageLun storageLun, String arrayId)
   {
      this(storageLun, arrayId, null);
   }

   public StorageLun getStorageLun()
   {
      return storageLun;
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
      if (!(obj instanceof StorageLunInfo)) {
         return false;
      }
      return (storageLun.equals(((StorageLunInfo)obj).getStorageLun()));
   }

   @Override
   public int hashCode()
   {
      // Matches equals, which compares only the LUN; a null storageLun throws here.
      return (storageLun.hashCode());
   }

   @Override
   public String toString()
   {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageLunInfo [storageLun=").append(storageLun);
      builder.append(", arrayId=").append(arrayId);
      builder.append(", matchingStorageId=").append(matchingStorageId).append("]");
      return builder.toString();
   }

}
