package com.vmware.openstack.apitypes;

import com.vmware.aurora.global.Configuration;

/**
 * A management server the clusters use: address, port, account, certificate thumbprint, instance
 * UUID, and whether it is the server's own management server.
 */
public class VcInfo {
   private String hostname;
   private Integer port;
   private String username;
   private String password;
   private String thumbprint;
   private String uuid;
   private boolean management;

   public VcInfo() {
   }

   public VcInfo(String hostname, String username, String password, String thumbprint) {
      this.hostname = hostname;
      // A server given without a port is reached on vim.port (443 when unset), as authenticateVc does.
      this.port = Configuration.getInt("vim.port", 443);
      this.username = username;
      this.password = password;
      this.thumbprint = thumbprint;
   }

   public String getHostname() {
      return hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public Integer getPort() {
      return port;
   }

   public void setPort(Integer port) {
      this.port = port;
   }

   public String getUsername() {
      return username;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }

   public String getThumbprint() {
      return thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   public String getUuid() {
      return uuid;
   }

   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   public boolean isManagement() {
      return management;
   }

   public void setManagement(boolean management) {
      this.management = management;
   }
}
