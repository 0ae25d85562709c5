/*
 * Identifies a source-VM disk whose overwrite value is rejected, adding an int deviceKey and a
 * String path to the invalid-spec fault it extends. The four-argument constructor sends the
 * message and property name to InvalidSpecFault and then stores the two disk fields. With the
 * no-argument constructor, deviceKey starts at 0 and path at null until the setters run. toString
 * prints the base fields and then deviceKey and path in @propertyOrder order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when the client provides an invalid overwrite value for a disk
 * of the source VM.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecOverwriteSourceVmDiskFault")
@propertyOrder({"deviceKey", "path"})
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecOverwriteSourceVmDiskFault")
public class InvalidSpecOverwriteSourceVmDiskFault extends InvalidSpecFault {
    private static final long serialVersionUID = 1L;

    // As a primitive int, 0 is both the default and a storable value, so the object alone cannot
    // tell an unset key from a key of 0.
    @versionClass(version7.class)
    private int deviceKey;

    @versionClass(version7.class)
    private String path;

    public InvalidSpecOverwriteSourceVmDiskFault() {
    }

    public InvalidSpecOverwriteSourceVmDiskFault(
        String originalMessage, 
        String invalidProperty,
        int deviceKey,
        String path) {
        // The base data is set first, as Java requires, then the disk fields; neither disk field
        // is validated here.
        super(originalMessage, invalidProperty);
        this.deviceKey = deviceKey;
        this.path = path;
    }

    /**
     *               The device key for the disk.
     */
    @versionClass(version7.class)
    public int getDeviceKey() {
        return deviceKey; 
    }

    @versionClass(version7.class)
    public void setDeviceKey(int deviceKey) { 
       this.deviceKey = deviceKey; 
    }

    /**
     *               The path to the disk.
     */
    @versionClass(version7.class)
    public String getPath() {
        return path; 
    }

    @versionClass(version7.class)
    public void setPath(String path) { 
       this.path = path; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Capacity hint sized for two extra lines; exceeding it only grows the buffer.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.InvalidSpecOverwriteSourceVmDiskFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                // The six spaces are appended first, then the message's text as returned by
                // StringUtil.indent with the flag true.
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        objString.append(getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("deviceKey = ");
        // Printed as a decimal number, so a key of 2000 shows as deviceKey = 2000.
        objString.append(getDeviceKey());
        objString.append(",\n");
        objString.append("   ").append("path = ");
        // This is the final field and is closed by a newline and brace; a null path prints null.
        objString.append(getPath());
        objString.append("\n}");
        return objString.toString();
    }
}
