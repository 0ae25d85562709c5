package com.vmware.vim.storage.common.data.replication;

/**
 * A fault domain (of a storage provider's replication) by its id.
 */
public class FaultDomainId {

   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
