/*
 * Adds one issuer-name string to ServiceFault and ties the class and that property to version1 and
 * a WSDL type name. The name is held in one field that both the constructor and the setter write
 * and that the getter reads. toString prints the field above the parent's description.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoAdminFaultExternalSTSExtraneousCertsInCertChainFault")
@propertyOrder("issuerName")
public class ExternalSTSExtraneousCertsInCertChainFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String issuerName;

   public ExternalSTSExtraneousCertsInCertChainFault() {
   }

   public ExternalSTSExtraneousCertsInCertChainFault(String issuerName) {
      // Stored with no check, so null or empty names are kept as given.
      this.issuerName = issuerName;
   }

   @versionClass(version1.class)
   public String getIssuerName() {
      return this.issuerName;
   }

   @versionClass(version1.class)
   public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
   }

   public String toString() {
      // 40 is only the starting capacity, and the builder grows to fit the long class name and the
      // parent text.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.ExternalSTSExtraneousCertsInCertChainFault");
      objString.append(":\n");
      objString.append("issuerName = ");
      objString.append(this.issuerName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
