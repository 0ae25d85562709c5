/*
 * Reports that the upload path is not configured. Unlike ExportFault or ImportFault, it extends
 * DrFault directly rather than ImpexFault, so code that checks for ImpexFault will not match it.
 * Its toString still prints faultCause and faultMessage in the same indented layout.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that the upload path is not configured.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultUploadPathNotConfig")
@fullyQualifiedEvdatixName("dr.impex.fault.UploadPathNotConfig")
public class UploadPathNotConfig extends DrFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The label uses this class's name, and nothing else in the output identifies the type.
        objString.append("(dr.impex.fault.UploadPathNotConfig) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        // Only the cause and messages are printed. With both null, the result runs over four
        // lines: the label, faultCause = null with a comma, faultMessage = null, and the closing
        // brace.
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
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;
}
