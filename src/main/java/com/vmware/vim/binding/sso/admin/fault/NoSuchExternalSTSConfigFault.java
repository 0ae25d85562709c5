/*
 * Carries one issuer-name string on top of ServiceFault, with version1 and a WSDL type name
 * attached to the class and to that field. Callers set the name at construction or through
 * setIssuerName. toString reports the name, then the parent's text.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("SsoAdminFaultNoSuchExternalSTSConfigFault")
@propertyOrder("issuerName")
public class NoSuchExternalSTSConfigFault extends ServiceFault {
   private static final long serialVersionUID = 1L;

   @versionClass(version1.class)
   private String issuerName;

   /**
    * Leaves issuerName null, so toString then shows issuerName = null.
    */
   public NoSuchExternalSTSConfigFault() {
   }

   public NoSuchExternalSTSConfigFault(String issuerName) {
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
      objString.append("com.vmware.vim.binding.sso.admin.fault.NoSuchExternalSTSConfigFault");
      objString.append(":\n");
      objString.append("issuerName = ");
      objString.append(this.issuerName);
      objString.append("\ninherited from ");
      // The parent's toString is appended last, after the inherited from label.
      objString.append(super.toString());
      return objString.toString();
   }
}
