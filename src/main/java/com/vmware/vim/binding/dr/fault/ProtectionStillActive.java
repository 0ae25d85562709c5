/*
 * Fault type with no fields of its own: beyond the naming annotations it only overrides toString,
 * printing the inherited faultCause and faultMessage in a brace-delimited block.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Maps this fault to its wire and evdatix names. The toString header repeats the evdatix name, so a
 * rename must change both.
 */
@wsdlName("DrFaultProtectionStillActive")
@fullyQualifiedEvdatixName("dr.fault.ProtectionStillActive")
@versionClass(version0.class)
public class ProtectionStillActive extends DrFault {
    private static final long serialVersionUID = 1L;
    
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.ProtectionStillActive) {\n");
        // A null cause prints as null; otherwise its text goes through StringUtil.indent with
        // false, whereas message entries use true.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                // With two messages, index 0 gets a trailing comma and index 1 does not; an empty
                // array prints only the opening line and the closing bracket.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // No comma here, since faultMessage is the last property printed.
        objString.append("\n}");
        return objString.toString();
    }
}
