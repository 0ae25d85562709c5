/*
 * Reports that the disk capacities on the primary and configured secondary sites differ, adding
 * both capacities to the fields HmsMethodFault supplies. Both capacities use boxed Long and are
 * marked optional, so either one can be null. The three-argument constructor passes the original
 * message to HmsMethodFault and stores the two capacities. toString prints the inherited fields
 * and then both capacities in one brace-enclosed block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when disk capacities on the primary and configured secondary site do
 * not match.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDiskCapacityMismatchFault")
@propertyOrder({
    "primaryDiskCapacityKb",
    "secondaryDiskCapacityKb",
})
@fullyQualifiedEvdatixName("hms.fault.DiskCapacityMismatchFault")
public class DiskCapacityMismatchFault extends HmsMethodFault {
    // Serialization version tag; changing it breaks deserialization of instances written under the
    // old value.
    private static final long serialVersionUID = 1L;

    /**
     * 
     * Capacity of disk on primary site.
     * 
     */
    @optional
    @versionClass(version7.class)
    private java.lang.Long primaryDiskCapacityKb;

    /**
     * 
     * Capacity of disk on secondary site.
     * 
     */
    @optional
    @versionClass(version7.class)
    private java.lang.Long secondaryDiskCapacityKb;

    // Both capacities stay null until they are set.
    public DiskCapacityMismatchFault() {
        super();
    }

    public DiskCapacityMismatchFault(
        java.lang.String originalMessage,
        java.lang.Long primaryDiskCapacityKb,
        java.lang.Long secondaryDiskCapacityKb) {
        super(originalMessage);
        // Values are stored as given; nothing here compares them or requires them to differ.
        this.primaryDiskCapacityKb = primaryDiskCapacityKb;
        this.secondaryDiskCapacityKb = secondaryDiskCapacityKb;
    }

    @optional
    @versionClass(version7.class)
    public java.lang.Long getPrimaryDiskCapacityKb() {
        return this.primaryDiskCapacityKb;
    }

    @optional
    @versionClass(version7.class)
    public void setPrimaryDiskCapacityKb(java.lang.Long primaryDiskCapacityKb) {
        this.primaryDiskCapacityKb = primaryDiskCapacityKb;
    }

    @optional
    @versionClass(version7.class)
    public java.lang.Long getSecondaryDiskCapacityKb() {
        return this.secondaryDiskCapacityKb;
    }

    @optional
    @versionClass(version7.class)
    public void setSecondaryDiskCapacityKb(java.lang.Long secondaryDiskCapacityKb) {
        this.secondaryDiskCapacityKb = secondaryDiskCapacityKb;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.DiskCapacityMismatchFault) {\n");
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
            // Messages print one per line with commas between them; an empty array prints only the
            // brackets.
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
        // A null Long appends as the text null; a value such as 2048 appends as 2048.
        objString.append("   ").append("primaryDiskCapacityKb = ")
            .append(getPrimaryDiskCapacityKb())
            .append(",\n");
        // This is the last field, so its line ends with a newline instead of a comma.
        objString.append("   ").append("secondaryDiskCapacityKb = ")
            .append(getSecondaryDiskCapacityKb())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
