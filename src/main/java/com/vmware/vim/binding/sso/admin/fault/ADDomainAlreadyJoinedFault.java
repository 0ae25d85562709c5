/*
 * Defines a version3 fault with no fields, for an attempt to join an Active Directory domain that
 * is already joined; it adds no state to ServiceFault, and toString prints only its type name
 * inside empty braces.
 */
package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault thrown when trying to join a domain that is already
 * joined.
 */

@versionClass(version3.class)
@wsdlName("SsoAdminFaultADDomainAlreadyJoinedFault")
public class ADDomainAlreadyJoinedFault extends ServiceFault {

   private static final long serialVersionUID = 1L;

   /**
    * ADDomainAlreadyJoinedFault default constructor
    */
   public ADDomainAlreadyJoinedFault() {
   }

   public String toString() {
      // A zero initial capacity is allowed; the builder enlarges itself on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(sso.admin.fault.ADDomainAlreadyJoinedFault) {\n");
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   } // toString()
}
