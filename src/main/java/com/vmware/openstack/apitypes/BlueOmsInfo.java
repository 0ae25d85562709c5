package com.vmware.openstack.apitypes;

/**
 * The previous management server of an upgrade, as its JSON file names it: address and password
 * (base64).
 */
public class BlueOmsInfo {
   private String ip;
   private String password;

   public String getIp() {
      return ip;
   }

   public void setIp(String ip) {
      this.ip = ip;
   }

   public String getPassword() {
      return password;
   }

   public void setPassword(String password) {
      this.password = password;
   }
}
