/*
 * Fault type extending VcIntegrityFault with no fields of its own, so only its annotations and
 * toString set it apart.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("IncompatibleVc")
public class IncompatibleVc extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public IncompatibleVc() {
    }


    @Override
    public String toString() {
        // With no fields, the output is the class name, a colon, an empty line, then the
        // superclass text. A capacity of 0 simply grows on the first append.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.IncompatibleVc");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
