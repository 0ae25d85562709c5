/*
 * Pairs a storage container with its VP-format container id so both serialize together; equality
 * needs matching ids and container unique identifiers, while hashing uses only the id.
 */
package com.vmware.vim.sms.provider.vasa.persistence;

import com.vmware.vim.sms.domain.storage.StorageContainer;

import java.io.Serializable;

public class StorageContainerInt implements Serializable {

   private static final long serialVersionUID = 2893303232467126620L;

   private StorageContainer container;
   private String vpFormatcontainerId;

   public StorageContainerInt(StorageContainer container, String vpFormatcontainerId) {
      this.container = container;
      this.vpFormatcontainerId = vpFormatcontainerId;
   }

   public StorageContainer getContainer() {
      return container;
   }

   public String getVpFormatcontainerId() {
      return vpFormatcontainerId;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;

      StorageContainerInt other = (StorageContainerInt) obj;

      // A null id, container or container unique identifier makes two distinct instances unequal,
      // even if their fields match; only the same reference is equal then.
      if (vpFormatcontainerId != null && vpFormatcontainerId.equals(other.vpFormatcontainerId)
         && container != null && other.container != null
         && container.getUniqueIdentifier() != null
         && container.getUniqueIdentifier().equals(other.container.getUniqueIdentifier()))
         return true;

      return false;
   }

   @Override
   public int hashCode() {
      // Equal objects share a non-null id, so hashing it alone stays consistent with equals; a
      // null id hashes to 0.
      return vpFormatcontainerId == null ? 0 : vpFormatcontainerId.hashCode();
   }
}
