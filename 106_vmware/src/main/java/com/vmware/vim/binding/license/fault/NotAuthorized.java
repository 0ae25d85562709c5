/*
 * A runtime fault with no fields of its own, for a caller who is authenticated but lacks the
 * needed authorization. Its toString prints only the class name and then RuntimeFault's text.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Not authorized: user is authenticated but does not have proper authorization.
 */
@versionClass(version1.class)
@wsdlName("LicenseServicesNotAuthorized")

@SuppressWarnings("all")
public class NotAuthorized extends RuntimeFault {

private static final long serialVersionUID = 1L;

public NotAuthorized() {
}



public String toString() {
   // Starts at capacity 0; the builder grows as each piece is appended.
   StringBuilder objString = new StringBuilder(4 * 0);
   objString.append("com.vmware.vim.binding.license.fault.NotAuthorized");
   objString.append(":\n");

   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
