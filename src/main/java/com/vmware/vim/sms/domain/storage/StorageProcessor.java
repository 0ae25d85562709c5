/*
 * Storage entity that adds an array of identifiers to BaseStorageEntity. The array is stored and
 * returned by reference, and toString prints only it.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BaseStorageEntity;

import java.util.Arrays;

public class StorageProcessor extends BaseStorageEntity {
   /**
    * Fixed serialization version. Changing it makes instances written under the old value
    * unreadable.
    */
   private static final long serialVersionUID = 9129916614839827123L;
   private String[] spIdentifier;

   public String[] getSpIdentifier() {
      return spIdentifier;
   }

   public void setSpIdentifier(String[] spIdentifier) {
      this.spIdentifier = spIdentifier;
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StorageProcessor [spIdentifier=");
      builder.append(Arrays.toString(spIdentifier));
      builder.append("]");
      return builder.toString();
   }
}
