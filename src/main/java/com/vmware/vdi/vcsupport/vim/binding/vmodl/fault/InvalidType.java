package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The output nests three levels: this class with argument, then InvalidRequest's header, then the
 * RuntimeFault text after it.
 */
@versionClass(version0.class)
@wsdlName("InvalidType")
@propertyOrder({
    "argument"
})
public class InvalidType
    extends InvalidRequest
{

    private static final long serialVersionUID = 1L;

    public InvalidType() {
    }

    public InvalidType(String argument) {
        this.argument = argument;
    }

    @optional
    @versionClass(version0.class)
    private String argument;

    @optional
    @versionClass(version0.class)
    public String getArgument() {
        return argument;
    }

    @optional
    @versionClass(version0.class)
    public void setArgument(
         String argument) {

        this.argument = argument;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.InvalidType");
        objString.append(":\n");
        // The field is optional, so argument may be null, and a null argument is printed as the
        // text "null".
        objString.append("argument = ");
        objString.append(argument);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
