/*
 * Represents missing recovery results as a DrFault that records the run key of the request. The
 * key is a primitive long, set through the one-argument constructor or setRunKey and read by
 * getRunKey. toString also uses it for its last line, after the inherited fault cause and fault
 * message. The annotations give the wire name, version and the one-entry property order naming
 * runKey.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery results not found.
 *
 *
 * @see com.vmware.vim.binding.dr.fault.DrFault
 *
 */
@versionClass(version0.class)
@wsdlName("DrRecoveryFaultRecoveryResultNotFound")
@propertyOrder({"runKey"})
@fullyQualifiedEvdatixName("dr.recovery.fault.RecoveryResultNotFound")
public class RecoveryResultNotFound
    extends DrFault
{

    // Kept at 1 so serialized instances remain readable.
    private final static long serialVersionUID = 1L;

    // Being a primitive, the key can never be null; the no-argument constructor leaves it at 0,
    // which toString then prints as runKey = 0.
    @versionClass(version0.class)
    private long runKey;

    public RecoveryResultNotFound() {
    }

    public RecoveryResultNotFound(
        final long runKey)
    {
        // Any long is accepted, including 0 and negative values; no range check is made.
        this.runKey = runKey;
    }

    /**
     * RunKey associated with the recovery results that were requested.
     *
     *
     */
    @versionClass(version0.class)
    public long getRunKey() {
        return this.runKey;
    }

    /**
     * @see #getRunKey()
     */
    @versionClass(version0.class)
    public void setRunKey(final long runKey) {
        this.runKey = runKey;
    }

    @Override
    public String toString() {
        // Starting capacity only; a long cause or many messages make the builder grow.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.recovery.fault.RecoveryResultNotFound) {\n");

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
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One line per message entry with a six-space lead; an empty array yields only the
            // bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + String.valueOf(this.getFaultMessage()[i]),
                        true));
                // Commas go between entries: with two, index 0 gets one and index 1 does not,
                // because 1 < 1 is false.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // A comma is needed here because runKey follows the message block.
        objString.append(",\n");
        objString.append("   ");
        objString.append("runKey = ");
        // Appended as a decimal number with no null check, so a key of 42 gives runKey = 42 and a
        // negative key keeps its minus sign.
        objString.append(this.getRunKey());

        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
