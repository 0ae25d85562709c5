package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Adds no fields to AuthenticationFault, so only its type and wsdlName tell it apart.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultLoginError")
    public class LoginError
    extends AuthenticationFault
{

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor. Sets all fields to default values.
     */
public LoginError(){
    }

    /**
     * Dumps contents of fields managed by this class.
     * Note: Do not parse the output of this method.
     * Use the get methods provided to get the values.
     * @return String representation of this object
     */
@Override
public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vslad.fault.LoginError").append(":\n");
    
        // Dump inherited fields
        objString.append("\ninherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
