/*
 * Fault raised when replication cannot be enabled on a VM that is set up for fault tolerance; it
 * extends ReplicationFault with no fields. toString writes the inherited cause and message array
 * under the type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Replication cannot be enabled on this VM as it is configured for Fault Tolerance.
 */
@wsdlName("ReplicationIncompatibleWithFT")
@fullyQualifiedEvdatixName("vim.fault.ReplicationIncompatibleWithFT")
@versionClass(version7.class)
public class ReplicationIncompatibleWithFT extends ReplicationFault {
    /**
     * Serialized forms depend on this value staying 1L.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReplicationIncompatibleWithFT() {
    }

    public String toString() {
        // With no cause and two messages, the output has a faultMessage line opening a bracket,
        // two six-space rows with a comma after the first, then a closing bracket.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ReplicationIncompatibleWithFT) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // null is written in place of the list when no message array is set.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // Each entry's string form, or null for a null entry, is indented through
                // StringUtil.indent with true.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final field ends with a plain newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
