/*
 * Reports a failure while asking the remote pair to abort an operation in progress. It extends
 * ImpexFault with no state and overrides toString to lay out the inherited faultCause and
 * faultMessage. The cause is indented once and each message sits on its own line.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that has happened while asking the remote pair to abort an
 * in-progress operation.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultInterruptedFault")
@fullyQualifiedEvdatixName("dr.impex.fault.InterruptedFault")
public class InterruptedFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // Opens the block with the type label; the matching closing brace is appended last.
        objString.append("(dr.impex.fault.InterruptedFault) {\n");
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
        // A null message array prints null, whereas any non-null array, even an empty one, prints
        // the bracketed list.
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
              // Every element line ends with a newline, including the last, so the closing bracket
              // starts on a fresh line.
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
