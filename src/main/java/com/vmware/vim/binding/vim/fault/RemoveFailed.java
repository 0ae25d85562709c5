/*
 * Fault reporting that a remove operation failed, with no fields beyond what VimFault supplies.
 * toString writes the inherited cause and message array as a two-field block under a type header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A remove operation failed.
 */
@wsdlName("RemoveFailed")
@fullyQualifiedEvdatixName("vim.fault.RemoveFailed")
@versionClass(version1.class)
public class RemoveFailed extends VimFault {
    /**
     * Must stay at 1L for previously serialized instances to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public RemoveFailed() {
    }

    public String toString() {
        // Example output when nothing is set: the header line, faultCause = null, faultMessage =
        // null, then the closing brace.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.RemoveFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Without this guard a null cause would still reach the concatenation, so it is printed
        // directly as null instead.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Rows are indented six spaces inside the brackets, and the closing bracket sits at
            // three spaces.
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
        // Because this is the final field, no comma follows it.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
