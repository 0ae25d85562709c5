/*
 * Defines a fault for lease management that adds no fields to VimFault. Its only member beyond
 * serialVersionUID is a toString that labels the inherited faultCause and faultMessage with its
 * own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code LeaseFault} is raised by lease management.
 */
@internal
@versionClass(version1.class)
@wsdlName("LeaseFault")
@fullyQualifiedEvdatixName("vim.fault.LeaseFault")
public class LeaseFault extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LeaseFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null; otherwise the cause's text is passed to StringUtil.indent
        // with false, while the message entries below use true.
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
            // For an empty message array the loop runs zero times and the output reads "[\n   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the last property here, so it ends with a plain newline rather than the
        // ",\n" used between properties.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
