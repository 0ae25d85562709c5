package com.vmware.vim.storage.common.data.replication;

/**
 * A device group within a fault domain by its id.
 */
public class DeviceGroupId {

   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }
}
