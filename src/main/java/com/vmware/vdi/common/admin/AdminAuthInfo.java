package com.vmware.vdi.common.admin;

/** Whom an administration request runs as, where it is not the caller: user, domain and password. */
public class AdminAuthInfo {

   private final String authUserName;
   private final String authDomain;
   private final String authPassword;

   public AdminAuthInfo(String authUserName, String authDomain, String authPassword) {
      this.authUserName = authUserName;
      this.authDomain = authDomain;
      this.authPassword = authPassword;
   }

   public String getAuthUserName() {
      return authUserName;
   }

   public String getAuthDomain() {
      return authDomain;
   }

   public String getAuthPassword() {
      return authPassword;
   }
}
