/*
 * Fault type with no fields of its own: it passes an optional message to HmsMethodFault and
 * overrides toString. The text shows faultCause, faultMessage and originalMessage, all read
 * through inherited getters.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that the VM has a bad image.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryBadVmImageFault")
@fullyQualifiedEvdatixName("hms.fault.recovery.BadVmImageFault")
public class BadVmImageFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

    // Serialization id; keep it fixed so stored instances stay readable.
    private static final long serialVersionUID = 1L;

    public BadVmImageFault() {
    }

    public BadVmImageFault(String originalMessage) {
        // The only state set here is the parent's message.
        super(originalMessage);
    }

    @Override
    public String toString() {
        // The smaller starting capacity of 120 fits the three printed fields and grows if needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.recovery.BadVmImageFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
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
                // For a one-element array the test is 0 < 0, which is false, so that single
                // message gets no comma.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // originalMessage is the last field, so its line ends with a newline and no comma; a null
        // message prints as null.
        objString.append(getOriginalMessage()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
