/*
 * Fault type extending RuntimeFault directly, not VcIntegrityFault, and declaring no fields of its
 * own.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NoLicense")
public class NoLicense extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    public NoLicense() {
    }


    @Override
    public String toString() {
        // With nothing to list, the class name and colon are followed by a blank line and then the
        // inherited description.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.NoLicense");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
