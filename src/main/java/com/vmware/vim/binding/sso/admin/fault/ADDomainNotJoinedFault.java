/*
 * Defines a version3 fault with no fields, for operations that need a joined Active Directory
 * domain when none is joined; it adds no state, and toString prints the type name inside empty
 * braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault thrown when no Active Directory domain is joined.
 */

@versionClass(version3.class)
@wsdlName("SsoAdminFaultADDomainNotJoinedFault")
public class ADDomainNotJoinedFault extends ServiceFault {

   private static final long serialVersionUID = 1L;

   /**
    * ADDomainNotJoinedFault default constructor
    */
   public ADDomainNotJoinedFault() {
   }

   public String toString() {
      // The output is three lines: the type header, an empty line and the closing brace.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ADDomainNotJoinedFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}
