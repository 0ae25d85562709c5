/*
 * Describes an incompatible virtual CPU setting on a VmConfigFault subtype, holding a reason
 * string and a CPU count beside the inherited faultCause and faultMessage. Both values come from
 * the two-argument constructor or from their setters after the no-argument constructor. toString
 * prints them after the inherited values, in the order that @propertyOrder lists them. The nested
 * Reason enum names two reasons, but the reason field is a plain String and is not tied to it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("NumVirtualCpusIncompatible")
@propertyOrder({"reason", "numCpu"})
@fullyQualifiedEvdatixName("vim.fault.NumVirtualCpusIncompatible")
public class NumVirtualCpusIncompatible extends VmConfigFault {
    // Fixed serialization id; changing it breaks deserialization of instances written under the
    // old id.
    private static final long serialVersionUID = 1L;

    // Leaves reason null and numCpu 0 until the setters are called.
    public NumVirtualCpusIncompatible() {
    }

    // Stores both arguments as given; reason may be null and numCpu has no range check.
    public NumVirtualCpusIncompatible(String reason, int numCpu) {
        this.reason = reason;
        this.numCpu = numCpu;
    }

    @versionClass(version5.class)
    private String reason;

    @versionClass(version5.class)
    public String getReason() {
        return this.reason;
    }

    // Accepts any String, including null; nothing here compares it with the Reason constants.
    @versionClass(version5.class)
    public void setReason(final String reason) {
        this.reason = reason;
    }

    @versionClass(version5.class)
    private int numCpu;

    @versionClass(version5.class)
    public int getNumCpu() {
        return this.numCpu;
    }

    @versionClass(version5.class)
    public void setNumCpu(final int numCpu) {
        this.numCpu = numCpu;
    }

    // Reason.faultTolerance.name() gives the string faultTolerance, which can be passed to
    // setReason so that the field matches a constant.
    @versionClass(version5.class)
    @wsdlName("NumVirtualCpusIncompatibleReason")
    public static enum Reason {
        recordReplay,
        faultTolerance,
    }
    @Override
    public String toString() {
        // Capacity 160 is only a hint; StringBuilder grows past it when needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.NumVirtualCpusIncompatible) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // Message entries are indented with true, unlike the false used for faultCause; a
                // null entry still prints as null through the "" + concatenation.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For three messages, commas follow indices 0 and 1 only, since the check is
                // against length minus one.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("reason = ");
        // A null reason is appended as the text null by StringBuilder.append(String).
        objString.append(this.getReason());
        objString.append(",\n");

        objString.append("   ");
        objString.append("numCpu = ");
        objString.append(this.getNumCpu());
        // numCpu is the last property, so it ends with "\n" and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
