/*
 * An authorization failure raised as a kind of AuthenticationFault; it has no fields, so callers
 * can tell it apart only by its type.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * This is the exception wrapper class for authorization failure.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultAuthPermissionDenied")
public class AuthPermissionDenied extends AuthenticationFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.AuthPermissionDenied"); 
      objString.append(":"); objString.append("\n");

      // The output starts with "com.vmware.vim.binding.vslad.fault.AuthPermissionDenied:" and a
      // newline, then a blank line and "inherited from" followed by the AuthenticationFault text.
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
