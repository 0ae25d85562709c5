/*
 * Stand-in for the identity engine's identity source (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.admin.data;

public class IdentitySourceDTO {
   private String guid;
   private String securityDomainGuid;
   private String domainName;

   public String getGuid() {
      return guid;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public String getSecurityDomainGuid() {
      return securityDomainGuid;
   }

   public void setSecurityDomainGuid(String securityDomainGuid) {
      this.securityDomainGuid = securityDomainGuid;
   }

   public String getDomainName() {
      return domainName;
   }

   public void setDomainName(String domainName) {
      this.domainName = domainName;
   }

}
