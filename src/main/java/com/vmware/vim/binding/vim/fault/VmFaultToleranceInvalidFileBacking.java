package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An invalid device backing issue is one of the possible problem types
 * described in <code>VmFaultToleranceIssue</code>. The
 * <code>VmFaultToleranceInvalidFileBacking</code> fault is a wrapper
 * that wraps an issue that describes a device of a virtual machine
 * configured with fault tolerance that has an invalid file backing
 * configuration.
 *
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceInvalidFileBacking")
@propertyOrder({"backingType","backingFilename"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceInvalidFileBacking")
public class VmFaultToleranceInvalidFileBacking 
       extends VmFaultToleranceIssue
{
    // Fixed stream version; changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    // Device kinds referred to by the backingType documentation. The property itself is a String,
    // so this enum does not limit what the setter accepts.
    @versionClass(version5.class)
    @wsdlName("VmFaultToleranceInvalidFileBackingDeviceType")
    public static enum DeviceType {
        virtualFloppy,
        virtualCdrom,
        virtualSerialPort,
        virtualParallelPort,
        virtualDisk;
    }
    // Expected to hold one of the DeviceType names as text. Nothing here checks it against the
    // enum.
    @optional
    @versionClass(version5.class)
    private String backingType;
    @optional
    @versionClass(version5.class)
    private String backingFilename;
    
    public VmFaultToleranceInvalidFileBacking() {
    }
    

    
    // Both values are stored as given, and either may be null.
    public VmFaultToleranceInvalidFileBacking(
        String backingType,
        String backingFilename
    ) {
        this.backingType = backingType;
        this.backingFilename = backingFilename;
    }
    
    /**
     * The type of the backing.
     * @see com.vmware.vim.binding.vim.fault.VmFaultToleranceInvalidFileBacking.DeviceType
     */
    @optional
    @versionClass(version5.class)
    public String getBackingType()    {
        return this.backingType;
    }
    
    /**
     * The type of the backing.
     * @see com.vmware.vim.binding.vim.fault.VmFaultToleranceInvalidFileBacking.DeviceType
     */
    @optional
    @versionClass(version5.class)
    public void setBackingType(String backingType) {
        this.backingType = backingType;
    }
    
    /**
     * The backing filename that the system considers invalid.
     */
    @optional
    @versionClass(version5.class)
    public String getBackingFilename()    {
        return this.backingFilename;
    }
    
    /**
     * The backing filename that the system considers invalid.
     */
    @optional
    @versionClass(version5.class)
    public void setBackingFilename(String backingFilename) {
        this.backingFilename = backingFilename;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 160 is only a starting capacity; the builder grows for longer filenames.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VmFaultToleranceInvalidFileBacking) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           final int nElements = getFaultMessage().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getFaultMessage()[i] + "", true));
              // No comma after the last message. An empty array prints an opening line followed
              // directly by the closing bracket.
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("backingType = ");
        // Both strings are appended directly, so a null value prints as null.
        objString.append(getBackingType());
        objString.append(",\n");
        objString.append("   ").append("backingFilename = ");
        objString.append(getBackingFilename());
        objString.append("\n}");
        return objString.toString();
    }

}
