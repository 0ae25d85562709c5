package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Base for the field-carrying faults in this package. It adds nothing to MethodFault beyond its
 * version and wsdlName.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultVsladFault")
    public class VsladFault
    extends MethodFault
{

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor. Sets all fields to default values.
     */
public VsladFault(){
    }

    /**
     * Dumps contents of fields managed by this class.
     * Note: Do not parse the output of this method.
     * Use the get methods provided to get the values.
     * @return String representation of this object
     */
@Override
public String toString() {
        // With no fields here, the dump is the header, a blank line, then MethodFault's text.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vslad.fault.VsladFault").append(":\n");
    
        // Dump inherited fields
        objString.append("\ninherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
