package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Fault naming a device and a description. Its propertyOrder puts device first, matching the
 * constructor argument order and toString.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultUnsupportedDevice")
@propertyOrder({"device", "desc"})
    public class UnsupportedDevice
    extends VsladFault
{

    private static final long serialVersionUID = 1L;
// Neither field is @optional, and both stay null after the no-argument constructor.
@versionClass(version1.class)
    private String device;
@versionClass(version1.class)
    private String desc;

    /**
     * Default constructor. Sets all fields to default values.
     */
public UnsupportedDevice(){
    }


    /**
     * Fully initializing constructor. Initializes all member fields
     * managed by this class with provided values.
     */
public UnsupportedDevice(String device, String desc){
    // Arguments go device then desc. Both are Strings, so swapped arguments still compile.
    this.device = device;
    this.desc = desc;
    }

    @versionClass(version1.class)
public String getDevice() {
        return this.device;
    }

    @versionClass(version1.class)
public void setDevice(String device) {
        this.device = device;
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
        objString.append("com.vmware.vim.binding.vslad.fault.UnsupportedDevice").append(":\n");
            // Example: UnsupportedDevice("d", "x") dumps "device = d,\ndesc = x\n" before the
            // inherited part.
            objString.append("device").append(" = ").append(device).append(",\n");
            objString.append("desc").append(" = ").append(desc).append("\n");
    
        // Dump inherited fields
        objString.append("inherited from ").append(super.toString());
        // Done, return the string.
        return objString.toString();
    }

}
