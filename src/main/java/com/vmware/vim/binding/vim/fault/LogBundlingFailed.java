/*
 * Signals that building a diagnostic log bundle failed, as a VimFault with no fields of its own.
 * Its toString shows just the inherited fault cause and fault messages in a braced, indented
 * block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when generating a diagnostic log bundle fails.
 */
@versionClass(version1.class)
@wsdlName("LogBundlingFailed")
@fullyQualifiedEvdatixName("vim.fault.LogBundlingFailed")
public class LogBundlingFailed extends VimFault {

    /**
     * Serialization version of this class; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>LogBundlingFailed</code>.
     */
    public LogBundlingFailed() {
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LogBundlingFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null rather than going through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Only messages before the last get a trailing comma; with three messages the
                // first two end in commas.
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The block ends after faultMessage with no comma, as no field follows.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
