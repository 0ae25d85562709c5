/*
 * Fault stating that record and replay is turned off for a virtual machine; it is marked
 * deprecated, so code that refers to it gets compiler warnings. It adds no fields, and toString
 * prints only the inherited cause and message array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Record and replay is disabled for the virtual machine.
 */
@wsdlName("RecordReplayDisabled")
@Deprecated
@fullyQualifiedEvdatixName("vim.fault.RecordReplayDisabled")
@versionClass(version5.class)
public class RecordReplayDisabled extends VimFault {
    /**
     * Fixed so serialized objects of this class remain compatible while the number stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public RecordReplayDisabled() {
    }

    public String toString() {
        // With both fields null the result is four lines: the type header, faultCause = null
        // followed by a comma, faultMessage = null and the closing brace.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.RecordReplayDisabled) {\n");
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
        // A null message array is printed as null and skips the bracketed loop.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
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
        // The message field comes last, so a bare newline precedes the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
