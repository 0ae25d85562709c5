/*
 * Base fault of this package, holding one optional error message on top of MethodFault. Subclasses
 * pass the message through the one-argument constructor and add their own fields, and toString
 * places the parent's text after its own.
 */
package com.vmware.vim.binding.lookup.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.lookup.version.version1.class)
@wsdlName("LookupFaultServiceFault")
@propertyOrder("errorMessage")
public class ServiceFault extends MethodFault {
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    private String errorMessage;

    /**
     * Leaves errorMessage null; setErrorMessage can fill it in later.
     */
    public ServiceFault() {
    }

    public ServiceFault(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @optional
    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @optional
    @versionClass(com.vmware.vim.binding.lookup.version.version1.class)
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The 40 is only a starting capacity, and the builder grows for longer messages; a null
        // message is appended as the text "null".
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.lookup.fault.ServiceFault");
        objString.append(":\n");
        objString.append("errorMessage = ");
        objString.append(this.errorMessage);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
