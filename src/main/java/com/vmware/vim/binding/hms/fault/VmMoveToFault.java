/*
 * Defines a fault that reports which virtual machine files failed to move, held as a single
 * free-form failedVmNames string. The value is set through the two-argument constructor or the
 * setter and read back through the getter. It is listed in propertyOrder as this type's only own
 * property. toString prints the inherited faultCause, faultMessage and originalMessage fields
 * first, then failedVmNames, inside a block headed by the qualified type name.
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
 * The data type HmsFaultVmMoveToFault provides the names of virtual machine
 * files that failed to move to specified destination.
 * 
 * @since HMS.version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVmMoveToFault")
@propertyOrder({"failedVmNames",})
@fullyQualifiedEvdatixName("hms.fault.VmMoveToFault")
public class VmMoveToFault extends HmsMethodFault {
    // A fixed serialization id. Adding or removing fields such as failedVmNames without changing
    // it can leave old and new serialized forms mismatched.
    private static final long serialVersionUID = 1L;

    /** @since HMS.version7 */
    @versionClass(version7.class)
    private String failedVmNames;
    
    public VmMoveToFault() {
    }
    
    // Java requires the parent call to run first. The message is set by HmsMethodFault before
    // failedVmNames is stored here.
    public VmMoveToFault(
        String originalMessage,
        String failedVmNames
    ) {
        super(originalMessage);
        this.failedVmNames = failedVmNames;
    }

    /**
     * Return the names of virtual machine files that failed to move 
     * to specified destination.
     * 
     * @return String
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public String getFailedVmNames() {
        // Returns the string exactly as stored, which may be null. Nothing here splits, validates
        // or imposes a list format on the names.
        return this.failedVmNames;
    }

    /**
     * Set the names of virtual machine files that failed to move 
     * to specified destination.
     * 
     * @param failedVmNames
     * @since HMS.version7
     */
    @versionClass(version7.class)
    public void setFailedVmNames(String failedVmNames) {
        // Replaces any earlier value outright. Null is accepted, and toString then prints null for
        // this field.
        this.failedVmNames = failedVmNames;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.VmMoveToFault) {");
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
        // Unlike the fault types that carry no fields, a comma follows originalMessage here,
        // because failedVmNames comes after it as the last field.
        objString.append(",");
        objString.append("\n");
        objString.append("   ").append("failedVmNames = ");
        // This line has no null branch; StringBuilder.append renders a null value as the text
        // null.
        objString.append(getFailedVmNames());
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
