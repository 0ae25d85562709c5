/*
 * Holds the descriptive fields of one gateway for UI display as a plain mutable bean. Each getter
 * returns exactly what its setter last stored, and null before any set.
 */
package com.vmware.vdi.admin.ui.config;

public class GatewayWrapper {
   private String id;
   private String displayName;
   private String version;
   private String ipAddress;
   private String location;
   /**
    * Status, like the other fields, is a free-form string with no validation or default.
    */
   private String status;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getDisplayName() {
      return displayName;
   }

   public void setDisplayName(String displayName) {
      this.displayName = displayName;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String getLocation() {
      return location;
   }

   public void setLocation(String location) {
      this.location = location;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }
}
