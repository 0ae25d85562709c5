/*
 * Defines a ServiceFault subtype with one idpName property, listed by @propertyOrder and sent
 * under the wire name IdpProvisionFaultDuplicateIdpNameFault. ProvisioningService names it as the
 * createIdp fault, and its blocking createIdp declares it as a checked throw.
 */
package com.vmware.vim.binding.idp.provision.fault;

import com.vmware.vim.binding.idp.fault.ServiceFault;
import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.provision.fault.DuplicateIdpNameFault")
@propertyOrder({ "idpName" })
@wsdlName("IdpProvisionFaultDuplicateIdpNameFault")
public class DuplicateIdpNameFault extends ServiceFault {
   private static final long serialVersionUID = 1L;
   // May be null: the no-argument constructor leaves it unset, and neither the other constructor
   // nor the setter checks its value.
   @versionClass(version1.class)
   private String idpName;

   // Leaves idpName null until setIdpName is called.
   public DuplicateIdpNameFault() {
   }

   public DuplicateIdpNameFault(String idpName) {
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
      // The capacity of 40 is only a starting size. For idpName "hr" the output is the type line,
      // then "   idpName = hr", then "}". A null name prints as "null".
      StringBuilder objString = new StringBuilder(40);
      objString.append("(idp.provision.fault.DuplicateIdpNameFault) {\n");
      objString.append("   ");
      objString.append("idpName = ");
      objString.append(this.getIdpName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
