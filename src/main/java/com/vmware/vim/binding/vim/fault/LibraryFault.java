/*
 * Defines a generic library failure as an internal VimFault with no fields of its own. Its
 * toString prints only the inherited faultCause and faultMessage under the label
 * vim.fault.LibraryFault, and LibraryOperation builds on it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Generic library failure.
 */
@internal
@versionClass(version5.class)
@wsdlName("LibraryFault")
@fullyQualifiedEvdatixName("vim.fault.LibraryFault")
public class LibraryFault extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 characters is a starting capacity; a long cause or many messages simply make the
        // builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LibraryFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                // The comma test compares against length - 1, so one message gets no comma and n
                // messages get n - 1 commas.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma here, because faultMessage is the final property printed.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
