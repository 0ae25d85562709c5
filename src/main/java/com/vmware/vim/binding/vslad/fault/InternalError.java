package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fault with one optional text field, desc. Its propertyOrder lists only desc, the one field this
 * class declares.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultInternalError")
@propertyOrder({"desc"})
    public class InternalError
    extends VsladFault
{

    // The UID is fixed, so Java serialization still accepts older forms after fields are added,
    // and absent fields come back null.
    private static final long serialVersionUID = 1L;
// Marked @optional. The no-argument constructor leaves it null.
@optional
@versionClass(version1.class)
    private String desc;

    /**
     * Default constructor. Sets all fields to default values.
     */
public InternalError(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public InternalError(String desc){
    this.desc = desc;
    }

    @optional
    @versionClass(version1.class)
public String getDesc() {
        return this.desc;
    }

    @optional
    @versionClass(version1.class)
public void setDesc(String desc) {
        this.desc = desc;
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
        objString.append("com.vmware.vim.binding.vslad.fault.InternalError").append(":\n");
            // A null desc prints as "desc = null".
            objString.append("desc").append(" = ").append(desc).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
