/*
 * Declares a method-level fault with no fields of its own. toString formats the inherited
 * faultCause and faultMessage inside a block named drConfig.fault.InstallUpdateFailedFault.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version3 and placed under DrConfigMethodFault rather than the runtime-fault base.
 */
@versionClass(version3.class)
@wsdlName("DrConfigFaultInstallUpdateFailedFault")
@fullyQualifiedEvdatixName("drConfig.fault.InstallUpdateFailedFault")
public class InstallUpdateFailedFault extends DrConfigMethodFault {
	/**
	 * Constant serialization version so the stream identity of this class stays stable.
	 */
	private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 80 is a starting capacity; the full text is always built regardless of length.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.InstallUpdateFailedFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause is written as null directly rather than passed through the indent
        // helper.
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
            // Every message element is converted with string concatenation, so a null element
            // becomes the text null. Only the last element has no trailing comma.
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
        // Ends the last property line; the closing brace follows on its own line.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
