package com.vmware.vim.sms.domain;

import java.util.Arrays;

/**
 * Mirrors the VASA data type of the same name.
 */
public class EntitySet {
   private String[] entityId;

   public String[] getEntityId() {
      return entityId;
   }

   public void setEntityId(String[] entityId) {
      this.entityId = entityId;
   }

   @Override
   public String toString() {
      return "EntitySet ["
            + "entityId=" + Arrays.toString(entityId)
            + "]";
   }
}
