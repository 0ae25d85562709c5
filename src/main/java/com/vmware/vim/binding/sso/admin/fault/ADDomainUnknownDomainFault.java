/*
 * Defines a version3 fault naming a domain that does not exist; its one optional domain field is
 * set by the constructor or the setter, and toString prints that field alone.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 *  Fault thrown to indicate a given domain does not exist.
 */

@versionClass(version3.class)
@wsdlName("SsoAdminFaultADDomainUnknownDomainFault")
@propertyOrder("domain")
public class ADDomainUnknownDomainFault extends ServiceFault {

   private static final long serialVersionUID = 1L;
   /**
    * Because it is optional, the fault may carry a null domain, which is what the default
    * constructor leaves.
    */
   @optional
   @versionClass(version3.class)
   private String                 domain;

   /**
    * ADDomainUnknownDomainFault default constructor
    */
   public ADDomainUnknownDomainFault() {
   }

   /**
    * ADDomainUnknownDomainFault 1-args constructor
    */
   public ADDomainUnknownDomainFault(String domain) {
      this.domain = domain;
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

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("(sso.admin.fault.ADDomainUnknownDomainFault) {\n");
      // A null domain prints as null, since StringBuilder.append writes that text for a null
      // String; no comma follows because this is the only field.
      objString.append("   "); objString.append("domain = "); objString.append(getDomain());
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}
