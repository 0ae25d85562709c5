/*
 * Defines a fault that names the virtual machine files that failed to pause, stored as one
 * failedVmNames string. That field is its only own property, as propertyOrder states. It is filled
 * by the two-argument constructor or the setter. toString appends it after the inherited
 * faultCause, faultMessage and originalMessage fields.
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
 * The data type HmsFaultVmPauseFault provides the names of virtual machine
 * files that failed to pause.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmPauseFault")
@propertyOrder({"failedVmNames",})
@fullyQualifiedEvdatixName("hms.fault.VmPauseFault")
public class VmPauseFault extends HmsMethodFault {
    private static final long serialVersionUID = 1L;

    /** @since HMS.version7 */
    @versionClass(version7.class)
    private String failedVmNames;
    
    // Leaves failedVmNames null until the setter is called.
    public VmPauseFault() {
    }
    
    // The parameter order is originalMessage, then failedVmNames. Both are Strings, so swapped
    // arguments compile without error and put the names where the message should be.
    public VmPauseFault(
        String originalMessage,
        String failedVmNames
    ) {
        super(originalMessage);
        this.failedVmNames = failedVmNames;
    }

    /**
     * Return the names of virtual machine files that failed to pause 
     * as part of planned migration.
     * 
     * @return String
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public String getFailedVmNames() {
        // Returns the stored reference unchanged, including null when nothing was set.
        return this.failedVmNames;
    }

    /**
     * Set the names of virtual machine files that failed to pause 
     * as part of planned migration.
     * 
     * @param failedVmNames
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public void setFailedVmNames(String failedVmNames) {
        // Overwrites the previous value. There is no merging of names, so a caller adding more
        // failed files has to build the full string itself.
        this.failedVmNames = failedVmNames;
    }

    @Override
    public String toString() {
        // The starting capacity of 160 is larger than the 120 used by the field-less faults, to
        // allow for the extra line. It is only a starting size, and the builder grows past it as
        // needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.VmPauseFault) {");
        objString.append("\n");        
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(getFaultCause()), false));
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        // This comma is present because failedVmNames follows originalMessage. The last field is
        // followed only by a newline and the closing brace.
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("failedVmNames = ");
        // A null value appears as the text null through StringBuilder.append.
        objString.append(getFailedVmNames());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
