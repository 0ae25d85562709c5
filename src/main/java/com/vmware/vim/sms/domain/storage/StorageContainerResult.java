/*
 * Result holder carrying an array of storage containers and an array of provider info records. It
 * implements Serializable, so every element stored in either array must also be serializable for
 * an instance to be written.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.binding.sms.provider.VasaProviderInfo;

import java.io.Serializable;
import java.util.Arrays;

public class StorageContainerResult implements Serializable {
   private StorageContainer[] storageContainer;
   private VasaProviderInfo[] providerInfo;

   /**
    * Stores both arrays by reference, with no copying and no null or length check. The no-argument
    * constructor leaves both fields null.
    */
   public StorageContainerResult(StorageContainer[] storageContainer, VasaProviderInfo[] providerInfo) {
      this.storageContainer = storageContainer;
      this.providerInfo = providerInfo;
   }

   public StorageContainerResult() {
   }

   public StorageContainer[] getStorageContainer() {
      return storageContainer;
   }

   public void setStorageContainer(StorageContainer[] storageContainer) {
      this.storageContainer = storageContainer;
   }

   public VasaProviderInfo[] getProviderInfo() {
      return providerInfo;
   }

   public void setProviderInfo(VasaProviderInfo[] providerInfo) {
      this.providerInfo = providerInfo;
   }

   @Override
    public String toString() {
        // A null array prints as null, and an empty one prints as [].
        StringBuilder builder = new StringBuilder();
        builder.append("StorageContainerResult [storageContainer=");
        builder.append(Arrays.toString(storageContainer));
        builder.append(", providerInfo=");
        builder.append(Arrays.toString(providerInfo));
        builder.append("]");
        return builder.toString();
    }
}
