/*
 * Describes a failure while setting the log level on the remote pair. It adds no state to
 * ImpexFault and overrides only toString, rendering the inherited cause and message array as an
 * indented block that begins with the qualified type label.
 */
package com.vmware.vim.binding.dr.impex.fault;

import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault represents an error that has happened while configuring the remote log level on remote
 * pair.
 */
@versionClass(version19.class)
@wsdlName("DrImpexFaultConfigureLogFault")
@fullyQualifiedEvdatixName("dr.impex.fault.ConfigureLogFault")
public class ConfigureLogFault extends ImpexFault {

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The label repeats the fullyQualifiedEvdatixName value, so a rename must update both.
        objString.append("(dr.impex.fault.ConfigureLogFault) {\n");
        objString.append("   ");
        objString.append("faultCause" + " = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else
        objString.append(StringUtil.indent("" +
                             String.valueOf(getFaultCause()), false));
        // The comma after faultCause is always written, since faultMessage always follows it.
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
              // Only elements before the last get a trailing comma. With three messages, indices 0
              // and 1 get one and index 2 does not.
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
