package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Adds no fields to FilesystemFault. The two-argument constructor passes filename and error
 * straight up, so this toString prints only its header before the inherited dump.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultNoDiskSpace")
    public class NoDiskSpace
    extends FilesystemFault
{

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor. Sets all fields to default values.
     */
public NoDiskSpace(){
    }


    /**
     * Fully initializing constructor. Passes the provided values
     * to the superclass.
     */
public NoDiskSpace(String filename, String error){
    super(filename, error);
    }

    /**
     * Dumps contents of fields managed by this class.
     * Note: Do not parse the output of this method.
     * Use the get methods provided to get the values.
     * @return String representation of this object
     */
@Override
public String toString() {
        // Capacity 0 is only a starting size. The builder grows as the header and inherited text
        // are appended.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vslad.fault.NoDiskSpace").append(":\n");
    
        // Dump inherited fields
        objString.append("\ninherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
