package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fault pairing a numeric code with a description. Its propertyOrder puts code before desc, the
 * same order toString uses.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultNfcError")
@propertyOrder({"code", "desc"})
    public class NfcError
    extends VsladFault
{

    private static final long serialVersionUID = 1L;
// Neither field is marked @optional, unlike desc in InternalError. The no-argument constructor
// still leaves code 0 and desc null.
@versionClass(version1.class)
    private int code;
@versionClass(version1.class)
    private String desc;

    /**
     * Default constructor. Sets all fields to default values.
     */
public NfcError(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public NfcError(int code, String desc){
    this.code = code;
    this.desc = desc;
    }

    @versionClass(version1.class)
public int getCode() {
        return this.code;
    }

    @versionClass(version1.class)
public void setCode(int code) {
        this.code = code;
    }

    @versionClass(version1.class)
public String getDesc() {
        return this.desc;
    }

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
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vslad.fault.NfcError").append(":\n");
            // Example: NfcError(5, "x") dumps "code = 5,\ndesc = x\n". The comma follows every
            // field but the last.
            objString.append("code").append(" = ").append(code).append(",\n");
            objString.append("desc").append(" = ").append(desc).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
