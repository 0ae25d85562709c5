/*
 * Signals a failure while importing a data package. As an ImpexFault subtype with no extra fields,
 * its one notable member is toString, which prints the inherited cause and message list as an
 * indented block headed by its qualified name.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that happened while importing a data package.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultImportFault")
@fullyQualifiedEvdatixName("dr.impex.fault.ImportFault")
public class ImportFault extends ImpexFault {

    @Override
    public String toString() {
        // The builder starts at capacity 80 and expands as the cause and messages are appended.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.impex.fault.ImportFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else
        objString.append(StringUtil.indent("" +
                             String.valueOf(getFaultCause()), false));
        // This separator is written whether or not the cause was null.
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage" + " = ");
        // A null array prints "null", while an empty array prints "(evdatix.LocalizableMessage) ["
        // followed by a line of "   ]".
        if (getFaultMessage() == null) {
           objString.append("null");
        } else{
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
              // The comma test uses length minus one, so for two messages only index 0 is followed
              // by a comma.
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
}
