/*
 * Represents a recovery plan that could not be found as a DrFault subclass with no extra fields.
 * The only override is toString, which lists the inherited fault cause and fault message between
 * braces after the dotted type name. The annotations set the wire name and version.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery plan not found.
 *
 *
 * @see com.vmware.vim.binding.dr.fault.DrFault
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultRecoveryPlanNotFound")
@fullyQualifiedEvdatixName("dr.recovery.fault.RecoveryPlanNotFound")
public class RecoveryPlanNotFound
    extends DrFault
{

    /**
     * Changing this breaks deserialization of instances written with the current value.
     */
    private final static long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.recovery.fault.RecoveryPlanNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // Null prints as the literal null, so the output stays complete when no cause is set.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    "" + String.valueOf(this.getFaultCause()),
                    false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Lists each message on its own indented line; an empty array leaves just the opening
            // and closing bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]),
                        true));
                // Example: three entries get commas after indexes 0 and 1 only, since 2 < 2 is
                // false.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // No separating comma here because the message field is printed last.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
