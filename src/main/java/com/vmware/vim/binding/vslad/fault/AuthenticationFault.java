/*
 * Base type for authentication failures that sits directly under VsladFault, so code that handles
 * AuthenticationFault also covers its subtype AuthPermissionDenied.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * This is the base exception for authentication errors.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultAuthenticationFault")
public class AuthenticationFault extends VsladFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // A capacity of 0 only sets the size of the first buffer; the builder grows as text is
      // appended, so the result is unchanged.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.AuthenticationFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
