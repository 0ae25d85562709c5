/*
 * A SnapshotFault subtype that adds no properties; its toString prints only the inherited
 * faultCause and faultMessage under its own type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("MultipleSnapshotsNotSupported")
@fullyQualifiedEvdatixName("vim.fault.MultipleSnapshotsNotSupported")
public class MultipleSnapshotsNotSupported extends SnapshotFault {
    private static final long serialVersionUID = 1L;
    
    /**
     * Relies on the parent's no-argument constructor for all inherited state, and no constructor
     * takes values.
     */
    public MultipleSnapshotsNotSupported() {
    }
    
    
    public String toString() {
        // The capacity of 80 is only a starting size, and StringBuilder grows if the fault cause
        // or messages are longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.MultipleSnapshotsNotSupported) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // With no fields of its own, the block closes straight after faultMessage, so no comma
        // comes before "\n}".
        objString.append("\n}");
        return objString.toString();
    }
}
