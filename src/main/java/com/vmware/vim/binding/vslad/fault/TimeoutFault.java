package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Same shape as InternalError: one optional desc field, listed alone in propertyOrder.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultTimeoutFault")
@propertyOrder({"desc"})
    public class TimeoutFault
    extends VsladFault
{

    // The UID does not change when fields change, so Java serialization still matches older
    // streams and gives absent fields their defaults.
    private static final long serialVersionUID = 1L;
// Optional, so null is allowed. Null after the no-argument constructor, in which case toString
// prints "desc = null".
@optional
@versionClass(version1.class)
    private String desc;

    /**
     * Default constructor. Sets all fields to default values.
     */
public TimeoutFault(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public TimeoutFault(String desc){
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
        objString.append("com.vmware.vim.binding.vslad.fault.TimeoutFault").append(":\n");
            objString.append("desc").append(" = ").append(desc).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
