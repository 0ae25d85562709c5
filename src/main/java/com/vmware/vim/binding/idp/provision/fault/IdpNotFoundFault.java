/*
 * Defines a ServiceFault subtype with one idpName property, sent under the wire name
 * IdpProvisionFaultIdpNotFoundFault. ProvisioningService names it as a fault of listServices and
 * deleteIdp, and its blocking forms declare it as a checked throw.
 */
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.provision.fault.IdpNotFoundFault")
@propertyOrder({ "idpName" })
@wsdlName("IdpProvisionFaultIdpNotFoundFault")
public class IdpNotFoundFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   // May be null, since neither constructor nor setter rejects it, and the no-argument constructor
   // never sets it.
   @versionClass(version1.class)
   private String idpName;

   // idpName stays null until setIdpName assigns it.
   public IdpNotFoundFault() {
   }

   public IdpNotFoundFault(String idpName) {
      this.idpName = idpName;
   }

   @versionClass(version1.class)
   public String getIdpName() {
      return this.idpName;
   }

   @versionClass(version1.class)
   public void setIdpName(String idpName) {
      this.idpName = idpName;
   }

   @Override
   public String toString() {
      // For idpName "ops" this yields the type line, "   idpName = ops" and a closing brace. A
      // null name appears as "null", because StringBuilder appends null that way.
      StringBuilder objString = new StringBuilder(40);
      objString.append("(idp.provision.fault.IdpNotFoundFault) {\n");
      objString.append("   ");
      objString.append("idpName = ");
      objString.append(this.getIdpName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
