/*
 * Carries the details of a disk-configuration fault for a disk whose UUID is not in VMware format:
 * the inherited original message, group name, device key and source disk file name, plus the disk
 * UUID declared here. The full constructor passes the first four values to the
 * DiskConfigurationFault constructor and stores only the UUID itself. The getter and setter read
 * and replace that UUID without checks. toString prints every field in one brace-enclosed block,
 * inherited fields first, one indented line per field.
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
 * Raised when the disk has a non-VMware UUID and the HMS server is unable to 
 * find the disk with a matching UUID on the secondary side. The secondary
 * to be paired with this disk should be manually found. 
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCannotReplicateDiskNonVmwareUuid")
@propertyOrder({
    "diskUuid",
})
@fullyQualifiedEvdatixName("hms.fault.CannotReplicateDiskNonVmwareUuid")
public class CannotReplicateDiskNonVmwareUuid extends DiskConfigurationFault {
    // Serialization version tag; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Disk UUID that is in non-VMware format.
     * 
     */
    @versionClass(version7.class)
    private java.lang.String diskUuid;

    // Leaves diskUuid null until setDiskUuid is called.
    public CannotReplicateDiskNonVmwareUuid() {
        super();
    }

    public CannotReplicateDiskNonVmwareUuid(
        java.lang.String originalMessage,
        java.lang.String groupName,
        int deviceKey,
        java.lang.String sourceDiskFileName,
        java.lang.String diskUuid) {
        // The inherited values must go to the DiskConfigurationFault constructor in this order;
        // three of them are Strings, so swapping those still compiles.
        super(
            originalMessage,
            groupName,
            deviceKey,
            sourceDiskFileName);
        this.diskUuid = diskUuid;
    }

    @versionClass(version7.class)
    public java.lang.String getDiskUuid() {
        return this.diskUuid;
    }

    @versionClass(version7.class)
    public void setDiskUuid(java.lang.String diskUuid) {
        this.diskUuid = diskUuid;
    }

    @Override
    public String toString() {
        // 280 is only the starting capacity; the builder grows as needed, so long field values
        // still print in full.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(hms.fault.CannotReplicateDiskNonVmwareUuid) {\n");
        // A null cause prints as the word null; otherwise the cause's own text is run through
        // StringUtil.indent before it is appended.
        objString.append("   ").append("faultCause = ")
            .append(
            getFaultCause() == null
                ? "null"
                : StringUtil.indent("" + getFaultCause(), false))
            .append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, six spaces in, and every element except the last
            // gets a trailing comma; with two messages the output is the header, the first message
            // and a comma, the second message, then "   ]". An empty array prints the header line
            // directly followed by "   ]".
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ")
                    .append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ")
            .append(getOriginalMessage())
            .append(",\n");
        objString.append("   ").append("groupName = ")
            .append(getGroupName())
            .append(",\n");
        objString.append("   ").append("deviceKey = ")
            .append(getDeviceKey())
            .append(",\n");
        objString.append("   ").append("sourceDiskFileName = ")
            .append(getSourceDiskFileName())
            .append(",\n");
        // A null String appends as the text null, so an unset UUID shows as "diskUuid = null";
        // this last field ends with a newline instead of a comma.
        objString.append("   ").append("diskUuid = ")
            .append(getDiskUuid())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
