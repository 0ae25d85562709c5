/*
 * Declares a fault that carries nothing beyond what DrFault provides and prints it through
 * toString. The cause and the localizable messages are read back through the inherited getters and
 * laid out as one indented block. The annotations tie the type to its wsdl name, its qualified
 * name and the version0 version class.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The UnableToCreateTempFile is thrown when there is an error creating a local
 * temp file.
 */
@versionClass(version0.class)
@wsdlName("DrFaultUnableToCreateTempFile")
@fullyQualifiedEvdatixName("dr.fault.UnableToCreateTempFile")
public class UnableToCreateTempFile
    extends DrFault
{
    private static final long serialVersionUID = 1L;


    @Override
    public String toString() {
        // 80 is only the builder's starting capacity; longer output makes it grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.UnableToCreateTempFile) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The length is read again on each pass, and the comma test uses length-1. For three
            // messages, indexes 0 and 1 get a trailing comma and index 2 does not.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last field closes with a newline and brace and no trailing comma, so the block ends
        // cleanly.
        objString.append("\n}");
        return objString.toString();
    }
}
