/*
 * A runtime fault with no fields of its own, raised when the caller has not authenticated to the
 * license manager. Its toString prints only the class name and then RuntimeFault's text.
 */
package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Not authenticated: user has not authenticated to license manager.
 */
@versionClass(version1.class)
@wsdlName("LicenseServicesNotAuthenticated")

@SuppressWarnings("all")
public class NotAuthenticated extends RuntimeFault {

private static final long serialVersionUID = 1L;

public NotAuthenticated() {
}



public String toString() {
   // Starts at capacity 0; the builder grows as each piece is appended.
   StringBuilder objString = new StringBuilder(4 * 0);
   objString.append("com.vmware.vim.binding.license.fault.NotAuthenticated");
   objString.append(":\n");

   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
