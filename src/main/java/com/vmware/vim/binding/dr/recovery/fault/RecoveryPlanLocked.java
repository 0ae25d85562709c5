/*
 * Represents a locked recovery plan as a DrFault subclass that adds no fields. toString is
 * overridden to print the inherited fault cause and fault message inside a brace block named after
 * the type. The annotations provide the wire name and version.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The recovery plan is locked.
 *
 *
 * @see com.vmware.vim.binding.dr.fault.DrFault
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultRecoveryPlanLocked")
@fullyQualifiedEvdatixName("dr.recovery.fault.RecoveryPlanLocked")
public class RecoveryPlanLocked
    extends DrFault
{

    /**
     * Fixed value; changing it makes earlier serialized instances unreadable.
     */
    private final static long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows beyond it when needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.recovery.fault.RecoveryPlanLocked) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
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
        // A null message array prints as null instead of an empty bracketed list.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]),
                        true));
                // Skips the comma after the last entry: with one entry, 0 < 0 is false, so none is
                // written.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // Ends the block; the message field is last, so no comma precedes the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
