package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fault carrying one field, systemname, which propertyOrder lists alone.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultSystemNameAlreadySet")
@propertyOrder({"systemname"})
    public class SystemNameAlreadySet
    extends VsladFault
{

    // The fixed UID keeps serialized forms readable across field changes.
    private static final long serialVersionUID = 1L;
// Not marked @optional, yet the no-argument constructor leaves it null until setSystemname is
// called.
@versionClass(version1.class)
    private String systemname;

    /**
     * Default constructor. Sets all fields to default values.
     */
public SystemNameAlreadySet(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public SystemNameAlreadySet(String systemname){
    this.systemname = systemname;
    }

    @versionClass(version1.class)
public String getSystemname() {
        return this.systemname;
    }

    @versionClass(version1.class)
public void setSystemname(String systemname) {
        this.systemname = systemname;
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
        objString.append("com.vmware.vim.binding.vslad.fault.SystemNameAlreadySet").append(":\n");
            // The lower-case "systemname" matches the field and its propertyOrder entry. A null
            // value prints as "systemname = null".
            objString.append("systemname").append(" = ").append(systemname).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
