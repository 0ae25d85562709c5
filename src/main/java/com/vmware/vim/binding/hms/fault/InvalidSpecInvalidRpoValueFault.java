/*
 * Reports an invalid rpo value and can carry a minRpo value as a boxed Long beside the base
 * invalid-spec data. The class is tagged version7, while the field and its accessors carry
 * version21 and are marked @optional. The three-argument constructor forwards the message and
 * property name to InvalidSpecFault before storing minRpo. toString prints the base fields and
 * then minRpo.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version21;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception will be thrown when client supplies an invalid rpo value.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecInvalidRpoValueFault")
@propertyOrder("minRpo")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecInvalidRpoValueFault")
public class InvalidSpecInvalidRpoValueFault extends InvalidSpecFault {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long lets null mean no value; the no-argument constructor leaves it null.
     */
    @optional
    @versionClass(version21.class)
    private Long minRpo;

    public InvalidSpecInvalidRpoValueFault() {
    }

    public InvalidSpecInvalidRpoValueFault(
        String originalMessage, 
        String invalidProperty,
        Long minRpo) {
        super(originalMessage, invalidProperty);
        // Stored as passed, including null.
        this.minRpo = minRpo;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it to long must check for null first.
     */
    @optional
    @versionClass(version21.class)
    public Long getMinRpo() {
        return minRpo; 
    }

    @optional
    @versionClass(version21.class)
    public void setMinRpo(Long minRpo) { 
       this.minRpo = minRpo; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Capacity hint only; the buffer grows past it when needed.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.InvalidSpecInvalidRpoValueFault) {\n");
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
        objString.append("   ").append("minRpo = ");
        // Appended as an object, so null prints as null and a value such as 15 prints as minRpo =
        // 15.
        objString.append(getMinRpo());
        objString.append("\n}");
        return objString.toString();
    }
}
