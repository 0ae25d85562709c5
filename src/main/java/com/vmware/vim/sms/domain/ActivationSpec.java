package com.vmware.vim.sms.domain;

/**
 * Activation spec to define the active VP for a given entity.
 *
 */

public class ActivationSpec {

   /**
    * Both fields stay null until set, and toString then prints "null" for them.
    */
   private String entityId; // Cs entity id

   private String currentActiveProviderUrl; // CS URL for the Vasa Provider

   public String getEntityId() {
      return entityId;
   }

   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   public String getCurrentActiveProviderUrl() {
      return currentActiveProviderUrl;
   }

   public void setCurrentActiveProviderUrl(String currentActiveProviderUrl) {
      this.currentActiveProviderUrl = currentActiveProviderUrl;
   }

   /**
    * Fields appear in declaration order; update this when adding fields.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActivationSpec [entityId=");
      builder.append(entityId);
      builder.append(", currentActiveProviderUrl=");
      builder.append(currentActiveProviderUrl);
      builder.append("]");
      return builder.toString();
   }
}
