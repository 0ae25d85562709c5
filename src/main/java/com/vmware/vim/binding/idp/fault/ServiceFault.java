/*
 * Defines a fault that extends MethodFault rather than SecurityError, and serves as the parent of
 * DuplicateIdpNameFault and IdpNotFoundFault below.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.fault.ServiceFault")
@wsdlName("IdpFaultServiceFault")
public class ServiceFault extends MethodFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Prints just the type name and empty braces. Subclasses replace this text entirely, adding
      // their idpName line.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(idp.fault.ServiceFault) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
