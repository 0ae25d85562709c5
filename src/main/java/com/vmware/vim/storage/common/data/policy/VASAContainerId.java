package com.vmware.vim.storage.common.data.policy;

/**
 * A container named by the id its storage provider gives it.
 */
public class VASAContainerId extends ContainerId {

   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String toString() {
      return "VASAContainerId [id=" + id + "]";
   }
}
