package com.vmware.openstack.apitypes;

/** What the network-manager check takes: the manager (host[:port]) and its account. */
public class NsxtValidatorSpec implements ValidatorSpec {
   private String host;
   private String user;
   private String password;

   public String getHost() {
      return host;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public String getUser() {
      return user;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
