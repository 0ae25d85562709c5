/*
 * Extends ServiceFault with a single issuer-name string, marked with version1, a WSDL type name
 * and issuerName as its sole ordered property. The name comes in through the one-argument
 * constructor or the setter and goes out through the getter. toString prints the name ahead of the
 * parent fault's own text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoAdminFaultExternalSTSCertChainInvalidTrustedPathFault")
@propertyOrder("issuerName")
public class ExternalSTSCertChainInvalidTrustedPathFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String issuerName;

   /**
    * Leaves issuerName null until setIssuerName is called.
    */
   public ExternalSTSCertChainInvalidTrustedPathFault() {
   }

   public ExternalSTSCertChainInvalidTrustedPathFault(String issuerName) {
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
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.sso.admin.fault.ExternalSTSCertChainInvalidTrustedPathFault");
      objString.append(":\n");
      objString.append("issuerName = ");
      // A null name is appended as the text null rather than causing a failure.
      objString.append(this.issuerName);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
