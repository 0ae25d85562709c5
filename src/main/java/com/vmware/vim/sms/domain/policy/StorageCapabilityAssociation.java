/*
 * Mutable bean pairing a storage id with a capability id. It keeps Object's equals and hashCode,
 * so two instances holding the same ids are still unequal and do not match each other in sets or
 * maps.
 */
package com.vmware.vim.sms.domain.policy;

public class StorageCapabilityAssociation {
   private String storageId;
   private String capabilityId;

   public String getStorageId() {
      return storageId;
   }
   
   public void setStorageId(String storageId) {
      this.storageId = storageId;
   }
   
   public String getCapabilityId() {
      return capabilityId;
   }
   
   public void setCapabilityId(String capabilityId) {
      this.capabilityId = capabilityId;
   }
   
   /**
    * Produces text such as [StorageId:s1 CapabilityId:c2], and a null field prints as null.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("[StorageId:");
      builder.append(storageId);
      builder.append(" CapabilityId:");
      builder.append(capabilityId);
      builder.append("]");
      return builder.toString();
   }
}
