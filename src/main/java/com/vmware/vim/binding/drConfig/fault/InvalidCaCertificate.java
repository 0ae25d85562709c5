/*
 * Declares a runtime fault with no properties beyond the inherited faultCause and faultMessage.
 * Its toString prints both properties, null-checked, in a brace block tagged
 * drConfig.fault.InvalidCaCertificate.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version4, the same version as the IncompatibleVmomiServer family in this package.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultInvalidCaCertificate")
@fullyQualifiedEvdatixName("drConfig.fault.InvalidCaCertificate")
public class InvalidCaCertificate extends DrConfigRuntimeFault {
	/**
	 * Explicit serialization version for a class that adds no serialized fields of its own.
	 */
	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Initial capacity of 80; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.InvalidCaCertificate) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Guards the indent call so a null cause is written as the word null.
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
            // Each element gets six spaces of leading indent and a comma unless it is the last.
            // For example, one element produces exactly one line with no comma.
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
        // faultMessage is the last property, so the output ends with a newline and the closing
        // brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
