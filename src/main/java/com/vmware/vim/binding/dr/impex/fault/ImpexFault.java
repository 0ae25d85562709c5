/*
 * Serves as the common parent for the import/export faults, extending DrFault without adding
 * fields. Its toString renders faultCause and faultMessage in an indented layout. Subclasses such
 * as ExportFault and ImportFault override it only to change the label on the first line.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base fault for the import/export (impex) faults.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultImpexFault")
@fullyQualifiedEvdatixName("dr.impex.fault.ImpexFault")
public class ImpexFault extends DrFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // A subclass that does not override toString prints this base label rather than its own
        // name.
        objString.append("(dr.impex.fault.ImpexFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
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
           // For a one-element array the loop runs once and writes no comma. The block is then the
           // tag line, that element on a six-space line, and the closing bracket.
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
