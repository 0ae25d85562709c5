package com.vmware.vdi.admin.ui.common;

/**
 * A domain as the dashboard shows it.
 */
public class DashboardDomainDataBean {
   private String id;
   private String name;
   private String status;
   private String message;
   private String trustRelationship;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public String getTrustRelationship() {
      return trustRelationship;
   }

   public void setTrustRelationship(String trustRelationship) {
      this.trustRelationship = trustRelationship;
   }
}
