/*
 * Fault type with only the message passed to HmsMethodFault, plus a toString override. It prints
 * faultCause, faultMessage and originalMessage using the parent's getters, in that order.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that a validation on the set of 
 * excluded disks failed.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryExcludedDisksValidationFault")
@fullyQualifiedEvdatixName("hms.fault.recovery.ExcludedDisksValidationFault")
public class ExcludedDisksValidationFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

    // Serialization id; keep it stable so stored forms keep loading.
    private static final long serialVersionUID = 1L;

    // Nothing is set, so the inherited message stays whatever the parent's empty constructor
    // leaves.
    public ExcludedDisksValidationFault() {
    }

    public ExcludedDisksValidationFault(String originalMessage) {
        super(originalMessage);
    }

    @Override
    public String toString() {
        // Capacity 120 is a starting size only.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.recovery.ExcludedDisksValidationFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's text is passed to StringUtil.indent with false, and message elements use
            // true.
            objString.append(
                com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()),
                false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                    true));
                // The comma goes on every element except the last; an empty array yields the
                // opening line and then the closing bracket.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // Last field: a newline and no comma, then the closing brace; a null message prints as
        // null.
        objString.append(getOriginalMessage()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
