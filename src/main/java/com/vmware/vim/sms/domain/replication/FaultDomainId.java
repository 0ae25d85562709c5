package com.vmware.vim.sms.domain.replication;

/**
 * Mirrors the VASA data type of the same name.
 */
public class FaultDomainId {
   private String id;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      return "FaultDomainId ["
            + "id=" + id
            + "]";
   }
}
