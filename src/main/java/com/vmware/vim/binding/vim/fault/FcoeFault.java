package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * This exception is thrown if Fcoe is not supported on the host. 
 */
@versionClass(version7.class)
@wsdlName("FcoeFault")
public class FcoeFault extends VimFault {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    

    /** The default constructor. **/
    public FcoeFault() { }
    

    /** @exclude */
    public String toString() {
        // A capacity of 0 is only the starting size. The builder grows to fit the text appended.
        StringBuilder objString = new StringBuilder(0);       
        objString.append("com.vmware.vim.binding.vim.fault.FcoeFault");
        objString.append(":\n");
           
        objString.append("\ninherited from ");
        objString.append(super.toString());
        
        return objString.toString();
    }
}
