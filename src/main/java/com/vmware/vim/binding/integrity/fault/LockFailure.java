/*
 * Fault type extending VcIntegrityFault with no fields, so it differs from its superclass only in
 * annotations and toString.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("LockFailure")
public class LockFailure extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public LockFailure() {
    }


    @Override
    public String toString() {
        // Prints the class name and a colon, then an empty line before the inherited text, since
        // there are no fields to list.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.LockFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
