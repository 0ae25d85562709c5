/*
 * Fault type extending VcIntegrityFault with no fields; only its annotations and toString
 * distinguish it from its superclass.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NotApplicableEulaState")
public class NotApplicableEulaState extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public NotApplicableEulaState() {
    }


    @Override
    public String toString() {
        // Prints the class name and a colon, then an empty line before the inherited description,
        // because no fields are listed.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.integrity.fault.NotApplicableEulaState");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
