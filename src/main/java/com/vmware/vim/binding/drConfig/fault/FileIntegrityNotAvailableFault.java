/*
 * Declares a runtime fault with no properties of its own. toString renders just the inherited
 * faultCause and faultMessage, each null-checked, inside braces tagged with the qualified fault
 * name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Introduced at version6 alongside the other file-integrity faults here, but unlike them it
 * declares no reason field.
 */
@versionClass(version6.class)
@wsdlName("DrConfigFaultFileIntegrityNotAvailableFault")
@fullyQualifiedEvdatixName("drConfig.fault.FileIntegrityNotAvailableFault")
public class FileIntegrityNotAvailableFault extends DrConfigRuntimeFault {
	/**
	 * Explicit serialization version so the class's stream identity does not depend on
	 * compiler-generated values.
	 */
	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 80 characters is an initial guess; the builder expands for larger messages.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.FileIntegrityNotAvailableFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The null check avoids passing the string null into StringUtil.indent for a missing
        // cause.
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
            // Commas go after all but the final entry; with three messages, indices 0 and 1 get
            // commas and index 2 does not.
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
        // faultMessage is the last property, so no comma precedes the closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
