/*
 * Adds no fields to VmConfigFault; toString renders only the inherited faultCause and faultMessage
 * as an indented text block under this class's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** The limit of eight hosts has been violated */
@versionClass(version5.class)
@wsdlName("EightHostLimitViolated")
@fullyQualifiedEvdatixName("vim.fault.EightHostLimitViolated")
public class EightHostLimitViolated extends VmConfigFault {
    private static final long serialVersionUID = 1L;

    /** Returns a string containing a formatted list of the field names and values of this object. */
    public String toString() {
        // 80 characters is a starting capacity; the builder grows if the cause or messages are
        // longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.EightHostLimitViolated) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the word null instead of calling its toString.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                // A comma follows each message but the last; three messages get commas after
                // indexes 0 and 1.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Only faultCause and faultMessage are printed, so any other inherited state is left out
        // of this text.
        objString.append("\n}");
        return objString.toString();
    }
}
