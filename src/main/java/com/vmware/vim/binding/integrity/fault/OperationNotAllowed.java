/*
 * Fault type extending VcIntegrityFault that carries one optional errorDesc string, filled by a
 * constructor or setter and placed by toString before the superclass's own text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("OperationNotAllowed")
@propertyOrder("errorDesc")
public class OperationNotAllowed extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so null is allowed and is printed as "null".
     */
    @optional @versionClass(version1.class)
    private String errorDesc;

    public OperationNotAllowed() {
    }

    public OperationNotAllowed(final String errorDesc) {
        this.errorDesc = errorDesc;
    }

    @optional @versionClass(version1.class)
    public String getErrorDesc() {
        return this.errorDesc;
    }

    @optional @versionClass(version1.class)
    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        // With errorDesc "denied" this gives the class name and a colon, "errorDesc = denied" on
        // the next line, and then "inherited from" with the superclass output.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.OperationNotAllowed");
        objString.append(":\n");
        objString.append("errorDesc = ");
        objString.append(this.errorDesc);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
