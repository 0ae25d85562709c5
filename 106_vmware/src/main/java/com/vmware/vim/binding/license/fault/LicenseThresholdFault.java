package com.vmware.vim.binding.license.fault;

import com.vmware.vim.binding.license.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The exception that is thrown when an operation is unable to complete
 * because the license is not sufficient, based on the cost units.
 */
@versionClass(version1.class)
@wsdlName("LicenseThresholdFault")

@SuppressWarnings("all")
public class LicenseThresholdFault extends MethodFault {

private static final long serialVersionUID = 1L;

/**
 * Declares no fields, so any state is inherited from MethodFault.
 */
public LicenseThresholdFault() {
}



public String toString() {
   // 4 * 0 gives a starting size of 0; the builder grows on the first append. Output is the class
   // name, ":\n\ninherited from ", then the parent text.
   StringBuilder objString = new StringBuilder(4 * 0);
   objString.append("com.vmware.vim.binding.license.fault.LicenseThresholdFault");
   objString.append(":\n");

   objString.append("\n");
   objString.append("inherited from ");
   objString.append(super.toString());

   return objString.toString();
}

} //end class
