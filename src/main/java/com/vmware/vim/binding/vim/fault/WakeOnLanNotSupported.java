/*
 * Defines a VirtualHardwareCompatibilityIssue subtype with no fields of its own; its toString
 * prints only the inherited fault cause and fault message array inside a block headed by the
 * fault's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("WakeOnLanNotSupported")
@fullyQualifiedEvdatixName("vim.fault.WakeOnLanNotSupported")
public class WakeOnLanNotSupported extends VirtualHardwareCompatibilityIssue {
    private static final long serialVersionUID = 1L;

    public String toString() {
        // The capacity is only 80 because only two properties are printed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.WakeOnLanNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Each message is indented with true and placed on its own line.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // After faultMessage, the closing brace follows directly with no further properties.
        objString.append("\n}");
        return objString.toString();
    }
}
