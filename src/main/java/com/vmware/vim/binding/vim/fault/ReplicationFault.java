/*
 * Fault for replication errors, extended here by ReplicationConfigFault and
 * ReplicationIncompatibleWithFT. It adds no fields to VimFault, and toString prints only the cause
 * and message array it inherits, in an indented two-field block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for replication errors.
 */
@wsdlName("ReplicationFault")
@fullyQualifiedEvdatixName("vim.fault.ReplicationFault")
@versionClass(version7.class)
public class ReplicationFault extends VimFault {
    /**
     * Serial version fixed at 1L; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReplicationFault() {
    }

    public String toString() {
        // Only the initial capacity; the builder expands when the messages run longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ReplicationFault) {\n");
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
        // The check keeps a null array from reaching .length, which would throw
        // NullPointerException.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                // getFaultMessage() is re-read on each iteration, both for the bound and for the
                // element.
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
        // No comma here, because faultMessage is the last field printed.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
