/*
 * Signals that a switch is not in upgrade mode, as a DvsFault subtype with no fields of its own.
 * Its toString prints the inherited faultCause and faultMessage under the tag
 * vim.fault.SwitchNotInUpgradeMode, so only the type name sets its output apart from the other
 * faults without fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the switch is not in upgrade mode.
 */
@versionClass(version5.class)
@wsdlName("SwitchNotInUpgradeMode")
@fullyQualifiedEvdatixName("vim.fault.SwitchNotInUpgradeMode")
public class SwitchNotInUpgradeMode extends DvsFault {

    /**
     * Serialization stamp left at 1L; keep it unless old serialized copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SwitchNotInUpgradeMode</code> class default constructor.
     * </p>
     */
    public SwitchNotInUpgradeMode() {
    }

    /**
     * Return a string representation of the SwitchNotInUpgradeMode object.
     * 
     * @return String a string representation of the SwitchNotInUpgradeMode object.
     */
    @Override
    public String toString() {
        // This is an initial capacity only; the builder expands past 80 characters when needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.SwitchNotInUpgradeMode) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages A and B produce the lines "A," and "B", followed by three spaces and the
            // closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The string ends in a newline and a brace, with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
