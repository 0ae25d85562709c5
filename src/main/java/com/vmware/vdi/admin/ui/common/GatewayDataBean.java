package com.vmware.vdi.admin.ui.common;

/**
 * A gateway as the dashboard shows it.
 */
public class GatewayDataBean {
   private String id;
   private String name;
   private String status;
   private String ipAddress;
   private String location;
   private String type;
   private String statusCode;
   private String version;
   private int numActiveConnections;
   private int numBlastConnections;
   private int numPcoipConnections;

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

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getStatusCode() {
      return statusCode;
   }

   public void setStatusCode(String statusCode) {
      this.statusCode = statusCode;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
   }

   public int getNumActiveConnections() {
      return numActiveConnections;
   }

   public void setNumActiveConnections(int numActiveConnections) {
      this.numActiveConnections = numActiveConnections;
   }

   public int getNumBlastConnections() {
      return numBlastConnections;
   }

   public void setNumBlastConnections(int numBlastConnections) {
      this.numBlastConnections = numBlastConnections;
   }

   public int getNumPcoipConnections() {
      return numPcoipConnections;
   }

   public void setNumPcoipConnections(int numPcoipConnections) {
      this.numPcoipConnections = numPcoipConnections;
   }
}
