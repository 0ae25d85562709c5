/*
 * Fault for replication configuration errors, extending ReplicationFault;
 * ReplicationDiskConfigFault extends it in turn. It holds no fields, and toString renders just the
 * inherited cause and message array in the shared indented layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for replication configuration errors.
 */
@wsdlName("ReplicationConfigFault")
@fullyQualifiedEvdatixName("vim.fault.ReplicationConfigFault")
@versionClass(version7.class)
public class ReplicationConfigFault extends ReplicationFault {
    /**
     * Changing this number stops serialized instances written under 1L from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReplicationConfigFault() {
    }

    public String toString() {
        // The 80-character start is for the two-field text; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ReplicationConfigFault) {\n");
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
        // A null message array prints as null rather than as empty brackets.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For one message no comma is written, since index 0 equals length minus one.
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The message list closes the block, so a newline and not a comma precedes the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
