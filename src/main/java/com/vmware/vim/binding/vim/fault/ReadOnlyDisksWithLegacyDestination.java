package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * One or more disks are readonly on the source while the migration
 * destination is a legacy host.
 */
@wsdlName("ReadOnlyDisksWithLegacyDestination")
@propertyOrder({"roDiskCount", "timeoutDanger"})
@fullyQualifiedEvdatixName("vim.fault.ReadOnlyDisksWithLegacyDestination")
@versionClass(version1.class)
public class ReadOnlyDisksWithLegacyDestination extends MigrationFault {
    // The serialization identifier is fixed. Changing it stops streams written with the old value
    // from deserializing.
    private static final long serialVersionUID = 1L;

    // The no-argument constructor leaves roDiskCount at 0 and timeoutDanger at false. Those
    // defaults look the same as values set explicitly.
    @versionClass(version1.class)
    private int roDiskCount;
    @versionClass(version1.class)
    private boolean timeoutDanger;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReadOnlyDisksWithLegacyDestination() {
    }

    /**
     * Complete constructor. Accepts all parameters.
     * 
     * @param roDiskCount Number of readonly disks encountered.
     * @param timeoutDanger Whether a timeout is likely given both disks count and VM memory size.
     */
    public ReadOnlyDisksWithLegacyDestination(int roDiskCount,
            boolean timeoutDanger) {
        // No range check is made, so a negative count is stored as given.
        this.roDiskCount = roDiskCount;

        this.timeoutDanger = timeoutDanger;
    }

    /**
     * Number of readonly disks encountered.
     */
    @versionClass(version1.class)
    public int getRoDiskCount() {
        return this.roDiskCount;
    }

    /**
     * Number of readonly disks encountered.
     */
    @versionClass(version1.class)
    public void setRoDiskCount(int roDiskCount) {
        this.roDiskCount=roDiskCount;
    }

    /**
     * Whether a timeout is likely given both disks count and VM memory size.
     */
    @versionClass(version1.class)
    public boolean isTimeoutDanger() {
        return this.timeoutDanger;
    }

    /**
     * Whether a timeout is likely given both disks count and VM memory size.
     */
    @versionClass(version1.class)
    public void setTimeoutDanger(boolean timeoutDanger) {
        this.timeoutDanger=timeoutDanger;
    }

    // Field lines follow the propertyOrder annotation: roDiskCount, then timeoutDanger. Only the
    // final line lacks a trailing comma, so adding a field means turning that "\n" into ",\n".
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.ReadOnlyDisksWithLegacyDestination) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("roDiskCount = ");
        // The int prints in decimal, for example 3. The boolean prints as "true" or "false".
        objString.append(this.getRoDiskCount());
        objString.append(",\n");
        objString.append("   ");
        objString.append("timeoutDanger = ");
        objString.append(this.isTimeoutDanger());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
