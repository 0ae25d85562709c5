/*
 * Models a failure while exporting a data package. It inherits cause and message from ImpexFault
 * and overrides only toString, producing a readable multi-line dump of them.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that happened while exporting a data package.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultExportFault")
@fullyQualifiedEvdatixName("dr.impex.fault.ExportFault")
public class ExportFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.impex.fault.ExportFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        // A missing cause is written as the word null without calling StringUtil.indent.
        if (getFaultCause() == null) {
           objString.append("null");
        } else
        objString.append(StringUtil.indent("" +
                             String.valueOf(getFaultCause()), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage" + " = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else{
           // The fixed type tag comes before the elements. Each element is rendered from its own
           // toString and passed to StringUtil.indent with true.
           objString.append("(evdatix.LocalizableMessage) [\n");
           for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
              if (i < getFaultMessage().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ");
           objString.append("]");
        }
        // The final newline and brace close the block opened by the label line, so the result
        // always ends with a closing brace on its own line.
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;
}
