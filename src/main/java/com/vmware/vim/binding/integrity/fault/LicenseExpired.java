/*
 * Fault type extending RuntimeFault directly rather than VcIntegrityFault, with no fields. Its
 * WSDL name "VciLicenseExpired" differs from the class name.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VciLicenseExpired")
public class LicenseExpired extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    public LicenseExpired() {
    }

    @Override
    public String toString() {
        // Output is the class name and a colon, a blank line, then the superclass text.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.LicenseExpired");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
