/*
 * Carries no fields of its own. An instance holds only the cause and messages kept by DrFault, and
 * toString prints just those two under this type's name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when the backup dataset for a VM does not have a
 * customization filename.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMissingCustomizationFilename")
@fullyQualifiedEvdatixName("dr.fault.MissingCustomizationFilename")
public class MissingCustomizationFilename extends DrFault {

    /**
     * Fixed serialization version; changing it breaks deserialization of earlier serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There are no own fields to set, so only the state inherited from DrFault exists.
     */
    public MissingCustomizationFilename() {
    }

    /**
     * Output has exactly two properties, faultCause and faultMessage, each printed as null when it
     * is absent.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.MissingCustomizationFilename) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For a single message, the line holds the message with no trailing comma, because
            // index 0 is also the last index.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last property, so the brace follows it directly with no comma.
        objString.append("\n}");
        return objString.toString();
    }

}
