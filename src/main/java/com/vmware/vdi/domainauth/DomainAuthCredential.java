package com.vmware.vdi.domainauth;

/**
 * A secondary credential that the configuration store holds for a domain: the account to act as
 * there, and its password in the obfuscated form the store keeps.
 */
public class DomainAuthCredential {

   private final String domain;
   private final String username;
   private final String obfuscatedPassword;

   public DomainAuthCredential(String domain, String username, String obfuscatedPassword) {
      this.domain = domain;
      this.username = username;
      this.obfuscatedPassword = obfuscatedPassword;
   }

   public String getDomain() {
      return domain;
   }

   public String getUsername() {
      return username;
   }

   public String getObfuscatedPassword() {
      return obfuscatedPassword;
   }
}
