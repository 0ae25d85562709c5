/*
 * Fault for a host whose resource pool tree cannot be read, extending HostConnectFault with no
 * added fields. toString renders only the inherited cause and message array as an indented block,
 * so its output has two field lines under the header.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>ReadHostResourcePoolTreeFailed</code> fault is thrown
 * if the resource pool tree of a host cannot be read.
 */
@wsdlName("ReadHostResourcePoolTreeFailed")
@fullyQualifiedEvdatixName("vim.fault.ReadHostResourcePoolTreeFailed")
@versionClass(version7.class)
public class ReadHostResourcePoolTreeFailed extends HostConnectFault {
    /**
     * Kept at 1L so serialized instances stay readable for as long as the value is not changed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public ReadHostResourcePoolTreeFailed() {
    }

    public String toString() {
        // An 80-character start suffices for the two-field layout, and the builder expands beyond
        // it if needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ReadHostResourcePoolTreeFailed) {\n");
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
        // A missing message array prints null in place of the bracketed list.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // String concatenation turns a null array element into the text null before
                // indenting, so such an element does not throw here.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The message list is the final field, so it is closed by a newline with no comma before
        // the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
