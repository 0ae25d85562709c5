package com.vmware.vim.sms.domain.replication;

import java.util.Arrays;

/**
 * Mirrors the VASA data type of the same name.
 */
public class FaultDomainInfo extends FaultDomainId {
   private String name;
   private String description;
   private String storageArrayId;
   private FaultDomainId[] children;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getStorageArrayId() {
      return storageArrayId;
   }

   public void setStorageArrayId(String storageArrayId) {
      this.storageArrayId = storageArrayId;
   }

   public FaultDomainId[] getChildren() {
      return children;
   }

   public void setChildren(FaultDomainId[] children) {
      this.children = children;
   }

   @Override
   public String toString() {
      return "FaultDomainInfo ["
            + "name=" + name
            + ", description=" + description
            + ", storageArrayId=" + storageArrayId
            + ", children=" + Arrays.toString(children)
            + ", " + super.toString()
            + "]";
   }
}
