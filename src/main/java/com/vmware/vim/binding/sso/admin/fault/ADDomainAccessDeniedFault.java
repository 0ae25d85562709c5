/*
 * Carries the domain and user name for a fault raised when access to an Active Directory domain is
 * denied, as a version3 ServiceFault subtype with a fixed property order. Both values sit in
 * private fields that are reached only through the constructors and accessors. toString prints
 * just these two fields.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault thrown when access to an Active Directory domain is denied.
 */

@versionClass(version3.class)
@wsdlName("SsoAdminFaultADDomainAccessDeniedFault")
@propertyOrder( { "domain",
"username"
})
public class ADDomainAccessDeniedFault extends ServiceFault {

   private static final long serialVersionUID = 1L;
   // Only domain is marked optional; username has no @optional mark.
   @optional
   @versionClass(version3.class)
   private String                 domain;
   @versionClass(version3.class)
   private String                 username;

   /**
    * ADDomainAccessDeniedFault default constructor
    */
   public ADDomainAccessDeniedFault() {
   }

   /**
    * ADDomainAccessDeniedFault 2-args constructor
    */
   public ADDomainAccessDeniedFault(String domain, String username) {
      this.domain = domain;
      this.username = username;
   }

   @optional
   @versionClass(version3.class)
   public String getDomain() {
      return domain;
   }

   @optional
   @versionClass(version3.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @versionClass(version3.class)
   public String getUsername() {
      return username;
   }

   @versionClass(version3.class)
   public void setUsername(String username) {
      this.username = username;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      // Unlike the data classes, this prints no dynamic type or dynamic properties.
      objString.append("(sso.admin.fault.ADDomainAccessDeniedFault) {\n");
      // A null domain or username appears as the text null, because StringBuilder.append writes
      // that text for a null String.
      objString.append("   "); objString.append("domain = "); objString.append(getDomain()); objString.append(",\n");
      objString.append("   "); objString.append("username = "); objString.append(getUsername());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}
