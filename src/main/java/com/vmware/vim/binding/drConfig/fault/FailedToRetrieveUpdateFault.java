/*
 * Declares a method-level fault type with no fields of its own. Its toString prints the inherited
 * faultCause and faultMessage under the qualified name drConfig.fault.FailedToRetrieveUpdateFault.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is tied to version0 and extends DrConfigMethodFault, whereas the runtime-fault
 * siblings here extend DrConfigRuntimeFault.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultFailedToRetrieveUpdateFault")
@fullyQualifiedEvdatixName("drConfig.fault.FailedToRetrieveUpdateFault")
public class FailedToRetrieveUpdateFault extends DrConfigMethodFault {
	/**
	 * Kept explicit so a recompile does not alter the serialized form's version check.
	 */
	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.FailedToRetrieveUpdateFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The null case is handled apart from the indent call, so a missing cause reads as plain
        // null.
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
            // For a one-element array, the loop writes a single indented line with no comma. An
            // empty array yields just the opening and closing bracket lines.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Final property, so the line ends without a comma before the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
