/*
 * Reports a group name that exceeds the allowed length and carries that limit as a primitive int
 * beside the base invalid-spec data. The three-argument constructor forwards the message and
 * property name to InvalidSpecFault and stores maxLength. The no-argument constructor leaves
 * maxLength at 0 because an int cannot be null. toString prints the base fields and then the limit
 * as a decimal number.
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
 * Fault raised when the client supplies a group name whose length is too
 * long.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecGroupNameTooLongFault")
@propertyOrder("maxLength")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecGroupNameTooLongFault")
public class InvalidSpecGroupNameTooLongFault extends InvalidSpecFault {
    private static final long serialVersionUID = 1L;

    /**
     * Being primitive, this field cannot signal absence: a fault built without a limit reports 0.
     */
    @versionClass(version7.class)
    private int maxLength;

    public InvalidSpecGroupNameTooLongFault() {
    }

    public InvalidSpecGroupNameTooLongFault(
        String originalMessage, 
        String invalidProperty,
        int maxLength) {
        super(originalMessage, invalidProperty);
        // Stored as given, with no range check; a negative value is kept and printed unchanged.
        this.maxLength = maxLength;
    }

    /**
     * The maximum number of characters allowed for group name.
     */
    @versionClass(version7.class)
    public int getMaxLength() {
        return maxLength; 
    }

    @versionClass(version7.class)
    public void setMaxLength(int maxLength) { 
       this.maxLength = maxLength; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Capacity hint sized for one extra line.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.InvalidSpecGroupNameTooLongFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        // The separator between faultCause and faultMessage is appended whether or not the cause
        // was null.
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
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
        objString.append("   ").append("maxLength = ");
        // append(int) writes decimal digits, so a limit of 64 prints as maxLength = 64.
        objString.append(getMaxLength());
        objString.append("\n}");
        return objString.toString();
    }
}
