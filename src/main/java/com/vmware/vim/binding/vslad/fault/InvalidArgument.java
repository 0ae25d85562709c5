package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fault naming the offending argument in one optional field. Its propertyOrder lists only that
 * field.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultInvalidArgument")
@propertyOrder({"argument"})
    public class InvalidArgument
    extends VsladFault
{

    // The UID is fixed, so serialized forms stay readable after fields change. Fields absent from
    // the stream stay null.
    private static final long serialVersionUID = 1L;
// Optional, and null after the no-argument constructor. The getter and setter carry the same
// annotations as the field.
@optional
@versionClass(version1.class)
    private String argument;

    /**
     * Default constructor. Sets all fields to default values.
     */
public InvalidArgument(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public InvalidArgument(String argument){
    this.argument = argument;
    }

    @optional
    @versionClass(version1.class)
public String getArgument() {
        return this.argument;
    }

    @optional
    @versionClass(version1.class)
public void setArgument(String argument) {
        this.argument = argument;
    }

    /**
     * Dumps contents of fields managed by this class.
     * Note: Do not parse the output of this method.
     * Use the get methods provided to get the values.
     * @return String representation of this object
     */
@Override
public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vslad.fault.InvalidArgument").append(":\n");
            // A null argument prints as "argument = null".
            objString.append("argument").append(" = ").append(argument).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
