package com.vmware.openstack.apitypes;

/**
 * A compute management server as the v1 REST API adds it: its address and the login to check.
 */
public class Vcenter {
   private String hostname;
   private String username;
   private String password;

   public String getHostname() {
      return hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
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
}
