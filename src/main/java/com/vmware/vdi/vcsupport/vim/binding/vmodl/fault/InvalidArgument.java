package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName("InvalidArgument")
@propertyOrder({
    "invalidProperty"
})
public class InvalidArgument extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public InvalidArgument() {
    }

    // invalidProperty is optional and may stay null. The no-argument constructor leaves it null
    // until setInvalidProperty is called.
    public InvalidArgument(String invalidProperty) {
        this.invalidProperty = invalidProperty;
    }

    @optional
    @versionClass(version0.class)
    private String invalidProperty;

    @optional
    @versionClass(version0.class)
    public String getInvalidProperty() {
        return invalidProperty;
    }

    @optional
    @versionClass(version0.class)
    public void setInvalidProperty(String invalidProperty) {
        this.invalidProperty = invalidProperty;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.InvalidArgument");
        objString.append(":\n");
        // A null invalidProperty is printed as the text "null". The capacity of 40 is only an
        // initial size, and the builder grows past it as needed.
        objString.append("invalidProperty = ");
        objString.append(invalidProperty);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
