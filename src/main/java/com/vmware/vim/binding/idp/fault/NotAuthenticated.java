/*
 * Defines a SecurityError subtype, sent under the wire name IdpFaultNotAuthenticated, that holds
 * no fields beyond its parent's.
 */
package com.vmware.vim.binding.idp.fault;

import com.vmware.vim.binding.idp.version.version1;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@fullyQualifiedEvdatixName("idp.fault.NotAuthenticated")
@wsdlName("IdpFaultNotAuthenticated")
public class NotAuthenticated extends SecurityError {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 0 is only a starting size, and the builder grows on the first append. The
      // output is always the type name and empty braces.
      StringBuilder objString = new StringBuilder(0);
      objString.append("(idp.fault.NotAuthenticated) {\n");
      objString.append("\n}");
      return objString.toString();
   }
}
